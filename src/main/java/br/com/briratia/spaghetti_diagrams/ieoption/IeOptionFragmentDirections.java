/*
 * Provides static factories that each return a NavDirections for one navigation action, to be
 * passed to a NavController to leave this screen. Five of them wrap a fixed action id in an
 * ActionOnlyNavDirections, which carries no arguments. The sixth returns the user-register action
 * built by MainNavGraphXmlDirections.
 */
package br.com.briratia.spaghetti_diagrams.ieoption;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.briratia.spaghetti_diagrams.MainNavGraphXmlDirections;
import br.com.briratia.spaghetti_diagrams.R;

public class IeOptionFragmentDirections {
  /**
   * The private constructor blocks instantiation, so the class is used only through its static
   * factories.
   */
  private IeOptionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionIeOptionFragmentToActivityListFragment() {
    return new ActionOnlyNavDirections(R.id.action_ieOptionFragment_to_activityListFragment);
  }

  @NonNull
  public static NavDirections actionIeOptionFragmentToRunningActivityListFragment() {
    return new ActionOnlyNavDirections(R.id.action_ieOptionFragment_to_runningActivityListFragment);
  }

  @NonNull
  public static NavDirections actionIeOptionFragmentToCompanyFragment2() {
    return new ActionOnlyNavDirections(R.id.action_ieOptionFragment_to_companyFragment2);
  }

  @NonNull
  public static NavDirections actionIeOptionFragmentToAddNewActivityFragment() {
    return new ActionOnlyNavDirections(R.id.action_ieOptionFragment_to_addNewActivityFragment);
  }

  @NonNull
  public static NavDirections actionIeOptionFragmentToStatisticsFragment() {
    return new ActionOnlyNavDirections(R.id.action_ieOptionFragment_to_statisticsFragment);
  }

  /**
   * Returns the object built by MainNavGraphXmlDirections unchanged instead of wrapping an action
   * id of its own, so this action matches what other screens get for the same destination.
   */
  @NonNull
  public static NavDirections actionToUserRegisterFragment() {
    return MainNavGraphXmlDirections.actionToUserRegisterFragment();
  }
}
