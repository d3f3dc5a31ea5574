// Stand-in for com.github.bradaza.recyclerpickerdialog.DataBinderMapperImpl (the data-binding
// mapper of RecyclerPickerDialog, not served here). The picker stand-in builds its views in code,
// so this mapper knows no layouts; it is here because the app's mapper lists it.
package com.github.bradaza.recyclerpickerdialog;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Every layout lookup answers null or 0, the "not one of this module's" values, so the merged
 * mapper asks the others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns null for an id with no entry in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: Java runs its static block, filling the array, only on the first access, which
   * is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Only the id every module has.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
