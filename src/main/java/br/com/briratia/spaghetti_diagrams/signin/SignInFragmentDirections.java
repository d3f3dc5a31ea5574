/*
 * Gives the sign-in screen its route to user registration by delegating to the graph-wide action,
 * with a private constructor keeping the class static-only.
 */
package br.com.briratia.spaghetti_diagrams.signin;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import br.com.briratia.spaghetti_diagrams.MainNavGraphXmlDirections;

public class SignInFragmentDirections {
  private SignInFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToUserRegisterFragment() {
    return MainNavGraphXmlDirections.actionToUserRegisterFragment();
  }
}
