/*
 * Offers only the shared user-register action, returned exactly as MainNavGraphXmlDirections
 * builds it. The private constructor blocks instantiation.
 */
package br.com.briratia.spaghetti_diagrams.imagedetail;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import br.com.briratia.spaghetti_diagrams.MainNavGraphXmlDirections;

public class ImagesDetailActivityDirections {
  private ImagesDetailActivityDirections() {
  }

  @NonNull
  public static NavDirections actionToUserRegisterFragment() {
    return MainNavGraphXmlDirections.actionToUserRegisterFragment();
  }
}
