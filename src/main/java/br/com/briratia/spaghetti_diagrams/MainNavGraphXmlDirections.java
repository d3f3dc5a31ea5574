/*
 * Exposes one graph-wide navigation action, an argument-free ActionOnlyNavDirections wrapping only
 * R.id.action_to_userRegisterFragment.
 */
package br.com.briratia.spaghetti_diagrams;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class MainNavGraphXmlDirections {
  private MainNavGraphXmlDirections() {
  }

  @NonNull
  public static NavDirections actionToUserRegisterFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_userRegisterFragment);
  }
}
