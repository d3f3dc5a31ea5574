/*
 * Routes data binding requests for this app's layouts to the matching binding class. A static
 * SparseIntArray turns each layout resource id into a local number from 1 to 21. getDataBinder
 * switches on that number, checks that the root view's tag equals the expected "layout/<name>_0"
 * string, and constructs the binding. Two nested holder classes supply the reverse lookups: tag
 * string to layout resource id for getLayoutId, and bindable property number to name for
 * convertBrIdToString. collectDependencies lists two further mappers, and layouts not in the
 * tables come back as null or 0 rather than as an error.
 */
package br.com.briratia.spaghetti_diagrams;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.briratia.spaghetti_diagrams.databinding.ActivityImageCaptureBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.ActivityMainBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.ActivitySplashBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.DrawerHeaderBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.FragmentActivityDetailBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.FragmentActivityListBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.FragmentAddNewActivityBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.FragmentCompanyBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.FragmentIeOptionBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.FragmentLocationInfoBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.FragmentRunningActivityListBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.FragmentSetttingBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.FragmentSignInBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.FragmentUserRegisterBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.FragmentUserStatisticsBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.ImageListItemBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.LayoutCompanyListItemBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.LayoutRouteStatisticListItemBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.LayoutUserStatisticsListItemBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.OperationListItemBindingImpl;
import br.com.briratia.spaghetti_diagrams.databinding.RunningOperationListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once by a static initializer, so all
 * instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not own; a constant of 0 could never reach
   * its switch case.
   */
  private static final int LAYOUT_ACTIVITYIMAGECAPTURE = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_DRAWERHEADER = 4;

  private static final int LAYOUT_FRAGMENTACTIVITYDETAIL = 5;

  private static final int LAYOUT_FRAGMENTACTIVITYLIST = 6;

  private static final int LAYOUT_FRAGMENTADDNEWACTIVITY = 7;

  private static final int LAYOUT_FRAGMENTCOMPANY = 8;

  private static final int LAYOUT_FRAGMENTIEOPTION = 9;

  private static final int LAYOUT_FRAGMENTLOCATIONINFO = 10;

  private static final int LAYOUT_FRAGMENTRUNNINGACTIVITYLIST = 11;

  private static final int LAYOUT_FRAGMENTSETTTING = 12;

  private static final int LAYOUT_FRAGMENTSIGNIN = 13;

  private static final int LAYOUT_FRAGMENTUSERREGISTER = 14;

  private static final int LAYOUT_FRAGMENTUSERSTATISTICS = 15;

  private static final int LAYOUT_IMAGELISTITEM = 16;

  private static final int LAYOUT_LAYOUTCOMPANYLISTITEM = 17;

  private static final int LAYOUT_LAYOUTROUTESTATISTICLISTITEM = 18;

  private static final int LAYOUT_LAYOUTUSERSTATISTICSLISTITEM = 19;

  private static final int LAYOUT_OPERATIONLISTITEM = 20;

  /**
   * Highest local number. The constants run from 1 to 21 without gaps, matching the 21 entries put
   * into the lookup below and the 21 switch cases.
   */
  private static final int LAYOUT_RUNNINGOPERATIONLISTITEM = 21;

  /**
   * Keyed by the app's layout resource ids and valued by the local numbers above; the initial
   * capacity of 21 equals the number of entries the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table. Adding
    // a layout needs a new constant, a put here, a switch case and a tag entry in
    // InnerLayoutIdLookup, all kept in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.activity_image_capture, LAYOUT_ACTIVITYIMAGECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.drawer_header, LAYOUT_DRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.fragment_activity_detail, LAYOUT_FRAGMENTACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.fragment_activity_list, LAYOUT_FRAGMENTACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.fragment_add_new_activity, LAYOUT_FRAGMENTADDNEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.fragment_company, LAYOUT_FRAGMENTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.fragment_ie_option_, LAYOUT_FRAGMENTIEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.fragment_location_info, LAYOUT_FRAGMENTLOCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.fragment_running_activity_list, LAYOUT_FRAGMENTRUNNINGACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.fragment_settting, LAYOUT_FRAGMENTSETTTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.fragment_user_register, LAYOUT_FRAGMENTUSERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.fragment_user_statistics, LAYOUT_FRAGMENTUSERSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.image_list_item, LAYOUT_IMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.layout_company_list_item, LAYOUT_LAYOUTCOMPANYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.layout_route_statistic_list_item, LAYOUT_LAYOUTROUTESTATISTICLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.layout_user_statistics_list_item, LAYOUT_LAYOUTUSERSTATISTICSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.operation_list_item, LAYOUT_OPERATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.briratia.spaghetti_diagrams.R.layout.running_operation_list_item, LAYOUT_RUNNINGOPERATIONLISTITEM);
  }

  /**
   * Builds the binding for a single-root layout: it translates layoutId to the local number,
   * verifies the root view's tag, then constructs the matching binding class with the given
   * component and view. It returns null when layoutId is not one of the 21 layouts, and throws
   * when the layout is known but the tag is missing or different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block yields 0 here, which skips the whole block and falls
    // through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view carries no tag fails with a RuntimeException rather than a
      // null return, so the caller cannot mistake it for a layout this mapper does not handle.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals, so a tag that is not a
      // String never matches. There is no default branch, but every local number from 1 to 21 has
      // a case, so the switch always returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGECAPTURE: {
          // Trace: layoutId R.layout.activity_image_capture maps to 1, so this case runs. A tag of
          // "layout/activity_image_capture_0" returns a new ActivityImageCaptureBindingImpl; any
          // other tag reaches the throw below.
          if("layout/activity_image_capture_0".equals(tag)) {
            return new ActivityImageCaptureBindingImpl(component, view);
          }
          // The message includes the received tag, so the mismatched view can be identified from
          // the exception.
          throw new IllegalArgumentException("The tag for activity_image_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERHEADER: {
          if("layout/drawer_header_0".equals(tag)) {
            return new DrawerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYDETAIL: {
          if("layout/fragment_activity_detail_0".equals(tag)) {
            return new FragmentActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYLIST: {
          if("layout/fragment_activity_list_0".equals(tag)) {
            return new FragmentActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNEWACTIVITY: {
          if("layout/fragment_add_new_activity_0".equals(tag)) {
            return new FragmentAddNewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANY: {
          if("layout/fragment_company_0".equals(tag)) {
            return new FragmentCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIEOPTION: {
          // The layout name ends in an underscore, so the expected tag has two underscores before
          // the 0. This is the same key that InnerLayoutIdLookup stores.
          if("layout/fragment_ie_option__0".equals(tag)) {
            return new FragmentIeOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ie_option_ is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONINFO: {
          if("layout/fragment_location_info_0".equals(tag)) {
            return new FragmentLocationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRUNNINGACTIVITYLIST: {
          if("layout/fragment_running_activity_list_0".equals(tag)) {
            return new FragmentRunningActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_running_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTTING: {
          if("layout/fragment_settting_0".equals(tag)) {
            return new FragmentSetttingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERREGISTER: {
          if("layout/fragment_user_register_0".equals(tag)) {
            return new FragmentUserRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSTATISTICS: {
          if("layout/fragment_user_statistics_0".equals(tag)) {
            return new FragmentUserStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGELISTITEM: {
          if("layout/image_list_item_0".equals(tag)) {
            return new ImageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMPANYLISTITEM: {
          if("layout/layout_company_list_item_0".equals(tag)) {
            return new LayoutCompanyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_company_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROUTESTATISTICLISTITEM: {
          if("layout/layout_route_statistic_list_item_0".equals(tag)) {
            return new LayoutRouteStatisticListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_route_statistic_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUSERSTATISTICSLISTITEM: {
          if("layout/layout_user_statistics_list_item_0".equals(tag)) {
            return new LayoutUserStatisticsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_statistics_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPERATIONLISTITEM: {
          if("layout/operation_list_item_0".equals(tag)) {
            return new OperationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for operation_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RUNNINGOPERATIONLISTITEM: {
          if("layout/running_operation_list_item_0".equals(tag)) {
            return new RunningOperationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for running_operation_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not among this mapper's layouts.
    return null;
  }

  /**
   * Multi-root variant that takes several root views. It returns null for a null or empty array
   * and for unknown layouts. Because its switch has no cases, it also returns null for known
   * layouts once the first view's tag passes the null check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; if that tag is null, a known layout still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it maps a tag such as "layout/fragment_company_0"
   * to R.layout.fragment_company. Null and unknown tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here is what initializes its map. Unboxing is
    // guarded by the null test because HashMap.get returns null for an absent key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property number back into its name through InnerBrLookup, so 5 gives "model".
   * Numbers outside 0 to 12 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two dependency mappers. A fresh instance of each is created on every call, in a
   * list sized for exactly these two.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.bradaza.recyclerpickerdialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lazy holder: Java builds its table the first time convertBrIdToString reads sKeys, not when
   * the outer class loads. Its numbers and names mirror the constants in BR, from 0 to 12.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 13 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "choicePaddingStart");
      sKeys.put(2, "company");
      sKeys.put(3, "item");
      sKeys.put(4, "media");
      sKeys.put(5, "model");
      sKeys.put(6, "operation");
      sKeys.put(7, "routeInfo");
      sKeys.put(8, "selector");
      sKeys.put(9, "setting");
      sKeys.put(10, "userStatistics");
      sKeys.put(11, "userViewModel");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Lazy holder for the tag-to-resource-id map used by getLayoutId. Its keys are the same 21 tag
   * strings the getDataBinder cases accept, so the id found for a tag leads back to that tag's own
   * case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the exact form getDataBinder
      // requires on the root view.
      sKeys.put("layout/activity_image_capture_0", br.com.briratia.spaghetti_diagrams.R.layout.activity_image_capture);
      sKeys.put("layout/activity_main_0", br.com.briratia.spaghetti_diagrams.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", br.com.briratia.spaghetti_diagrams.R.layout.activity_splash);
      sKeys.put("layout/drawer_header_0", br.com.briratia.spaghetti_diagrams.R.layout.drawer_header);
      sKeys.put("layout/fragment_activity_detail_0", br.com.briratia.spaghetti_diagrams.R.layout.fragment_activity_detail);
      sKeys.put("layout/fragment_activity_list_0", br.com.briratia.spaghetti_diagrams.R.layout.fragment_activity_list);
      sKeys.put("layout/fragment_add_new_activity_0", br.com.briratia.spaghetti_diagrams.R.layout.fragment_add_new_activity);
      sKeys.put("layout/fragment_company_0", br.com.briratia.spaghetti_diagrams.R.layout.fragment_company);
      sKeys.put("layout/fragment_ie_option__0", br.com.briratia.spaghetti_diagrams.R.layout.fragment_ie_option_);
      sKeys.put("layout/fragment_location_info_0", br.com.briratia.spaghetti_diagrams.R.layout.fragment_location_info);
      sKeys.put("layout/fragment_running_activity_list_0", br.com.briratia.spaghetti_diagrams.R.layout.fragment_running_activity_list);
      sKeys.put("layout/fragment_settting_0", br.com.briratia.spaghetti_diagrams.R.layout.fragment_settting);
      sKeys.put("layout/fragment_sign_in_0", br.com.briratia.spaghetti_diagrams.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_user_register_0", br.com.briratia.spaghetti_diagrams.R.layout.fragment_user_register);
      sKeys.put("layout/fragment_user_statistics_0", br.com.briratia.spaghetti_diagrams.R.layout.fragment_user_statistics);
      sKeys.put("layout/image_list_item_0", br.com.briratia.spaghetti_diagrams.R.layout.image_list_item);
      sKeys.put("layout/layout_company_list_item_0", br.com.briratia.spaghetti_diagrams.R.layout.layout_company_list_item);
      sKeys.put("layout/layout_route_statistic_list_item_0", br.com.briratia.spaghetti_diagrams.R.layout.layout_route_statistic_list_item);
      sKeys.put("layout/layout_user_statistics_list_item_0", br.com.briratia.spaghetti_diagrams.R.layout.layout_user_statistics_list_item);
      sKeys.put("layout/operation_list_item_0", br.com.briratia.spaghetti_diagrams.R.layout.operation_list_item);
      sKeys.put("layout/running_operation_list_item_0", br.com.briratia.spaghetti_diagrams.R.layout.running_operation_list_item);
    }
  }
}
