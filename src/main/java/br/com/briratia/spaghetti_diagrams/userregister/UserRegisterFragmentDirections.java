/*
 * Gives the user-register screen the same graph-wide register action, delegated unchanged, with a
 * private constructor keeping the class static-only.
 */
package br.com.briratia.spaghetti_diagrams.userregister;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import br.com.briratia.spaghetti_diagrams.MainNavGraphXmlDirections;

public class UserRegisterFragmentDirections {
  private UserRegisterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToUserRegisterFragment() {
    return MainNavGraphXmlDirections.actionToUserRegisterFragment();
  }
}
