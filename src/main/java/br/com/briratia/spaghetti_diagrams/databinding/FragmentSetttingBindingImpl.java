/*
 * Keeps four text fields and a SettingViewModel's settings LiveData in step in both directions.
 * mDirtyFlags is a bitmask guarded by synchronizing on the binding: 0x1 marks a LiveData emission,
 * 0x4 a new view model and 0x8 a call to invalidateAll. executeBindings takes and clears the mask,
 * reads four strings from viewModel.settings.value and pushes them into the fields. On a full
 * invalidation it also attaches text watchers. Each watcher's listener copies edited text back
 * into the current Setting object in place.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import br.com.briratia.spaghetti_diagrams.BR;
import br.com.briratia.spaghetti_diagrams.R;
import br.com.briratia.spaghetti_diagrams.data.Setting;
import br.com.briratia.spaghetti_diagrams.setting.SettingViewModel;

public class FragmentSetttingBindingImpl extends FragmentSetttingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives layout slots to views that have ids but no binding expression, here slots 5 to 9.
   * mapBindings fills slots 0 to 4 with the root and the four bound edit texts.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.button_edit_setting, 5);
    sViewsWithIds.put(R.id.et_interval_layout, 6);
    sViewsWithIds.put(R.id.et_fastest_interval_layout, 7);
    sViewsWithIds.put(R.id.et_priority_layout, 8);
    sViewsWithIds.put(R.id.et_smallest_displacement_layout, 9);
  }

  /**
   * The CoordinatorLayout root, taken from slot 0. It is kept so its tag can be cleared in the
   * constructor.
   */
  @NonNull
  private final CoordinatorLayout mboundView0;
  /**
   * Runs on each text change in the fastest-interval field. It walks viewModel, then settings,
   * then settings.getValue(), and stops at the first null. Text typed before a view model and a
   * loaded Setting exist is therefore dropped, not stored. The write sets no dirty bit, so it
   * triggers no rebind.
   */
  @NonNull
  private InverseBindingListener etSettingFastestIntervalandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.settings.value.fastestInterval
      //         is viewModel.settings.value.setFastestInterval((java.lang.String) newValue)
      String fastestIntervalValue = TextViewBindingAdapter.getTextString(etSettingFastestInterval);
      // viewModel
      SettingViewModel viewModel = mViewModel;
      if (viewModel != null) {
        // viewModel.settings
        LiveData<Setting> viewModelSettings = viewModel.getSettings();
        if (viewModelSettings != null) {
                    // viewModel.settings.getValue()
          Setting settings = viewModelSettings.getValue();

          if (settings != null) {
            // viewModel.settings.value.fastestInterval = (java.lang.String) newValue
            settings.setFastestInterval(fastestIntervalValue);

                    }
                }
            }
        }
    };
    /**
     * Follows the same null-guarded path as the fastest-interval listener, writing the interval
     * field's text through setInterval.
     */
    @NonNull
    private InverseBindingListener etSettingIntervalandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.settings.value.interval
      //         is viewModel.settings.value.setInterval((java.lang.String) newValue)
      String intervalValue = TextViewBindingAdapter.getTextString(etSettingInterval);
      // viewModel
      SettingViewModel viewModel = mViewModel;
      if (viewModel != null) {
        // viewModel.settings
        LiveData<Setting> viewModelSettings = viewModel.getSettings();
        if (viewModelSettings != null) {
                    // viewModel.settings.getValue()
          Setting settings = viewModelSettings.getValue();

          if (settings != null) {
            // viewModel.settings.value.interval = (java.lang.String) newValue
            settings.setInterval(intervalValue);

                    }
                }
            }
        }
    };
    /**
     * Follows the same null-guarded path, writing the priority field's text through setPriority.
     */
    @NonNull
    private InverseBindingListener etSettingPriorityandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.settings.value.priority
      //         is viewModel.settings.value.setPriority((java.lang.String) newValue)
      String priorityValue = TextViewBindingAdapter.getTextString(etSettingPriority);
      // viewModel
      SettingViewModel viewModel = mViewModel;
      if (viewModel != null) {
        // viewModel.settings
        LiveData<Setting> viewModelSettings = viewModel.getSettings();
        if (viewModelSettings != null) {
                    // viewModel.settings.getValue()
          Setting settings = viewModelSettings.getValue();

          if (settings != null) {
            // viewModel.settings.value.priority = (java.lang.String) newValue
            settings.setPriority(priorityValue);

                    }
                }
            }
        }
    };
    /**
     * Follows the same null-guarded path, writing the smallest-displacement field's text through
     * setSmallestDisplacement.
     */
    @NonNull
    private InverseBindingListener etSettingSmallestDisplacementandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.settings.value.smallestDisplacement
      //         is viewModel.settings.value.setSmallestDisplacement((java.lang.String) newValue)
      String smallestDisplacementValue = TextViewBindingAdapter.getTextString(etSettingSmallestDisplacement);
      // viewModel
      SettingViewModel viewModel = mViewModel;
      if (viewModel != null) {
        // viewModel.settings
        LiveData<Setting> viewModelSettings = viewModel.getSettings();
        if (viewModelSettings != null) {
                    // viewModel.settings.getValue()
          Setting settings = viewModelSettings.getValue();

          if (settings != null) {
            // viewModel.settings.value.smallestDisplacement = (java.lang.String) newValue
            settings.setSmallestDisplacement(smallestDisplacementValue);

                    }
                }
            }
        }
    };

    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll then replaces it with 0x8,
     * so the first executeBindings both fills the texts and attaches the watchers.
     */
    private long mDirtyFlags = -1L;

  public FragmentSetttingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns 10 slots: the root, the four bound edit
    // texts and the five id-only views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentSetttingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0, which executeBindings uses to observe
    // viewModel.settings. The array indices here must agree with sViewsWithIds. For example, slot
    // 7 is et_fastest_interval_layout, and it is passed as etFastestIntervalLayout.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        );
    // Clears the tags that mapBindings used to find the bound views, so those tags are free
    // afterwards.
    this.etSettingFastestInterval.setTag(null);
    this.etSettingInterval.setTag(null);
    this.etSettingPriority.setTag(null);
    this.etSettingSmallestDisplacement.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
        // Ties this binding to root, so a later lookup of the binding for that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of ORing it in. 0x8 alone already selects both branches in
                // executeBindings: 0x8 & 0xd and 0x8 & 0x8 are both nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means executeBindings still has work to do. This includes the
            // starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not taken. BR.viewModel
        // is the same id setViewModel passes to notifyPropertyChanged.
        if (BR.setting == variableId) {
            setSetting((Setting) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable Setting Setting) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings reads its text from viewModel.settings, not from this field.
        this.mSetting = Setting;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd is nonzero, so the next pass re-reads settings and rewrites all four
            // texts. 0x4 & 0x8 is zero, so the watchers are not attached again.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own viewModel property. This is separate from the
        // rebind requested on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the settings LiveData registered in executeBindings.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettings((LiveData<Setting>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all, a change of the LiveData value, marks the text stale. Other ids return
     * false and trigger no rebind.
     */
    private boolean onChangeViewModelSettings(LiveData<Setting> ViewModelSettings, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. Bits set while the pass runs
            // therefore survive and cause another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSettingFastestInterval = null;
        androidx.lifecycle.LiveData<Setting> viewModelSettings = null;
        br.com.briratia.spaghetti_diagrams.setting.SettingViewModel viewModel = mViewModel;
        br.com.briratia.spaghetti_diagrams.data.Setting viewModelSettingsValueSetting = null;
        java.lang.String viewModelSettingInterval = null;
        java.lang.String viewModelSettingSmallestDisplacement = null;
        java.lang.String viewModelSettingPriority = null;

        // 0xd covers 0x1, 0x4 and 0x8. A new settings value, a new view model or a full
        // invalidation each force the settings to be read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.settings
                    viewModelSettings = viewModel.getSettings();
                }
                // Runs even when viewModelSettings is null. Slot 0 then stops observing the
                // previous LiveData, and a non-null value starts a new observation.
                updateLiveDataRegistration(0, viewModelSettings);


                if (viewModelSettings != null) {
                    // read viewModel.settings.getValue()
                    viewModelSettingsValueSetting = viewModelSettings.getValue();
                }

                // If the view model, the LiveData or its value is missing, all four strings stay
                // null and are passed as null to setText below.
                if (viewModelSettingsValueSetting != null) {
                    // read viewModel.settings.value.fastestInterval
                    viewModelSettingFastestInterval = viewModelSettingsValueSetting.getFastestInterval();
                    // read viewModel.settings.value.interval
                    viewModelSettingInterval = viewModelSettingsValueSetting.getInterval();
                    // read viewModel.settings.value.priority
                    viewModelSettingPriority = viewModelSettingsValueSetting.getPriority();
                    // read viewModel.settings.value.smallestDisplacement
                    viewModelSettingSmallestDisplacement = viewModelSettingsValueSetting.getSmallestDisplacement();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the field's contents have not
            // changed. This keeps a value the watcher just stored from being written back over the
            // user's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSettingFastestInterval, viewModelSettingFastestInterval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSettingInterval, viewModelSettingInterval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSettingPriority, viewModelSettingPriority);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSettingSmallestDisplacement, viewModelSettingSmallestDisplacement);
        }
        // Runs only on a full invalidation, normally once after construction. The watchers feed
        // edits into Setting through the four listeners declared above.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSettingFastestInterval, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSettingFastestIntervalandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSettingInterval, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSettingIntervalandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSettingPriority, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSettingPriorityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSettingSmallestDisplacement, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSettingSmallestDisplacementandroidTextAttrChanged);
        }
    }
}
