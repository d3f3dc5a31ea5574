package androidx.navigation.common;

public final class R {
  private R() {}

  public static final class attr {
    public static final int action = 0x7f010002;

    public static final int argType = 0x7f01003e;

    public static final int destination = 0x7f010197;

    public static final int enterAnim = 0x7f0101cd;

    public static final int exitAnim = 0x7f0101d8;

    public static final int launchSingleTop = 0x7f010295;

    public static final int mimeType = 0x7f01033e;

    public static final int nullable = 0x7f010383;

    public static final int popEnterAnim = 0x7f0103af;

    public static final int popExitAnim = 0x7f0103b0;

    public static final int popUpTo = 0x7f0103b1;

    public static final int popUpToInclusive = 0x7f0103b2;

    public static final int popUpToSaveState = 0x7f0103b3;

    public static final int restoreState = 0x7f0103d6;

    public static final int route = 0x7f0103dc;

    public static final int startDestination = 0x7f010425;

    public static final int uri = 0x7f010506;

    private attr() {}
  }

  public static final class styleable {
    public static final int[] NavAction = {
      0x10100d0, 0x7f010197, 0x7f0101cd, 0x7f0101d8, 0x7f010295, 0x7f0103af, 0x7f0103b0,
      0x7f0103b1, 0x7f0103b2, 0x7f0103b3, 0x7f0103d6,
    };

    public static final int NavAction_android_id = 0;

    public static final int NavAction_destination = 1;

    public static final int NavAction_enterAnim = 2;

    public static final int NavAction_exitAnim = 3;

    public static final int NavAction_launchSingleTop = 4;

    public static final int NavAction_popEnterAnim = 5;

    public static final int NavAction_popExitAnim = 6;

    public static final int NavAction_popUpTo = 7;

    public static final int NavAction_popUpToInclusive = 8;

    public static final int NavAction_popUpToSaveState = 9;

    public static final int NavAction_restoreState = 10;

    public static final int[] NavArgument = {
      0x1010003, 0x10101ed, 0x7f01003e, 0x7f010383,
    };

    public static final int NavArgument_android_defaultValue = 1;

    public static final int NavArgument_android_name = 0;

    public static final int NavArgument_argType = 2;

    public static final int NavArgument_nullable = 3;

    public static final int[] NavDeepLink = {
      0x10104ee, 0x7f010002, 0x7f01033e, 0x7f010506,
    };

    public static final int NavDeepLink_action = 1;

    public static final int NavDeepLink_android_autoVerify = 0;

    public static final int NavDeepLink_mimeType = 2;

    public static final int NavDeepLink_uri = 3;

    public static final int[] NavGraphNavigator = {
      0x7f010425,
    };

    public static final int NavGraphNavigator_startDestination = 0;

    public static final int[] Navigator = {
      0x1010001, 0x10100d0, 0x7f0103dc,
    };

    public static final int Navigator_android_id = 1;

    public static final int Navigator_android_label = 0;

    public static final int Navigator_route = 2;

    private styleable() {}
  }
}
