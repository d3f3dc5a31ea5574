/*
 * Offers only the shared user-register action, returned exactly as MainNavGraphXmlDirections
 * builds it. The private constructor blocks instantiation.
 */
package br.com.briratia.spaghetti_diagrams.locationinfo;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import br.com.briratia.spaghetti_diagrams.MainNavGraphXmlDirections;

public class LocationInfoFragmentDirections {
  private LocationInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToUserRegisterFragment() {
    return MainNavGraphXmlDirections.actionToUserRegisterFragment();
  }
}
