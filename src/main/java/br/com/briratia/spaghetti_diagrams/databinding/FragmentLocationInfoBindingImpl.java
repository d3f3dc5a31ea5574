/*
 * Binds a LocationInfoViewModel to the location info screen. Seven LiveData values feed six text
 * views and the update switch, the switch sends toggles to the model, and the clear-map button
 * calls model.clearMap(). Each source owns one bit of mDirtyFlags: 0x1 to 0x40 for LiveData slots
 * 0 to 6, 0x80 for the model and 0x100 for a full invalidation. setModel, invalidateAll and the
 * onChange handlers only set bits and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock, re-reads only the values their masks hit, re-points the LiveData
 * registrations and writes the results into the views.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.briratia.spaghetti_diagrams.BR;
import br.com.briratia.spaghetti_diagrams.R;

/**
 * Implements the click-callback Listener interface, so the clear-map button's listener calls back
 * into _internalCallbackOnClick with its source id.
 */
public class FragmentLocationInfoBindingImpl extends FragmentLocationInfoBinding implements br.com.briratia.spaghetti_diagrams.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no bound value to their slot in the bindings array. Slots
        // 10 to 18 hold the label views and the two take buttons, and slots 0 to 9 hold the root
        // and the views whose properties are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_name_label, 10);
        sViewsWithIds.put(R.id.last_update_label, 11);
        sViewsWithIds.put(R.id.lat_lng_label, 12);
        sViewsWithIds.put(R.id.accuracy_label, 13);
        sViewsWithIds.put(R.id.activity_type_label, 14);
        sViewsWithIds.put(R.id.distance_type_label, 15);
        sViewsWithIds.put(R.id.elapsed_time_label, 16);
        sViewsWithIds.put(R.id.take_config_button, 17);
        sViewsWithIds.put(R.id.take_picture_button, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private OnCheckedChangeListenerImpl mCheckedChangeListener;
    /**
     * This is the only click listener, built with source id 1. It is attached only on a full
     * invalidation (bit 0x100) because it looks up mModel at click time, so a model change never
     * needs it reattached.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 19-slot array (indices 0 to 18), which the private
     * constructor then casts into the view fields.
     */
    public FragmentLocationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLocationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots. It matches cases 0 to 6 in onFieldChange and the ids
        // passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            );
        // Tags serve only while mapBindings locates the bound views, so they are cleared here. The
        // label views found through sViewsWithIds are left alone.
        this.accuracy.setTag(null);
        this.clearMapButton.setTag(null);
        this.latLng.setTag(null);
        this.locationInfoRoot.setTag(null);
        this.locationUpdateSwitch.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new br.com.briratia.spaghetti_diagrams.generated.callback.OnClickListener(this, 1);
        // mCallback4 is assigned above, so the pass scheduled here has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, which also replaces the all-ones
                // start value. 0x100 is in every mask that executeBindings tests, so the next pass
                // refreshes every view and reattaches the click listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass has not run yet, including the 0x100 written by the
        // constructor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the only variable id this layout accepts. Any other id returns false and
        // leaves the binding unchanged.
        if (BR.model == variableId) {
            setModel((br.com.briratia.spaghetti_diagrams.locationinfo.LocationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without reading its LiveData. Bit 0x80 is in every mask except the click
     * listener's, so the next pass re-reads all seven values from this model, moves the
     * registrations to them and rewires the switch listener. With null, every read yields null or
     * false and each slot is registered with null.
     */
    public void setModel(@Nullable br.com.briratia.spaghetti_diagrams.locationinfo.LocationInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        // This only schedules executeBindings, and the views keep their old values until that pass
        // runs.
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData slot changes. The slot id, as given to
     * updateLiveDataRegistration, picks the handler, and true means a dirty bit was set. Any id
     * outside 0 to 6 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDistanceRoute((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeModelLastLocationText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelOperation((androidx.lifecycle.LiveData<br.com.briratia.spaghetti_diagrams.data.Operation>) object, fieldId);
            case 3 :
                return onChangeModelLastLocationAccuracyText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelElapsedTime((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 5 :
                return onChangeModelLocationUpdatesEvent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelLastLocationUpdateText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (distanceRoute) owns bit 0x1. The next six handlers repeat this with bits 0x2, 0x4,
     * 0x8, 0x10, 0x20 and 0x40 for slots 1 to 6.
     */
    private boolean onChangeModelDistanceRoute(androidx.lifecycle.LiveData<java.lang.Double> ModelDistanceRoute, int fieldId) {
        // fieldId BR._all is a change of the whole LiveData value. Anything else is ignored and
        // marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLastLocationText(androidx.lifecycle.LiveData<java.lang.String> ModelLastLocationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOperation(androidx.lifecycle.LiveData<br.com.briratia.spaghetti_diagrams.data.Operation> ModelOperation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLastLocationAccuracyText(androidx.lifecycle.LiveData<java.lang.String> ModelLastLocationAccuracyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelElapsedTime(androidx.lifecycle.LiveData<java.lang.Double> ModelElapsedTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLocationUpdatesEvent(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLocationUpdatesEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLastLocationUpdateText(androidx.lifecycle.LiveData<java.lang.String> ModelLastLocationUpdateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. A change that arrives while the views are
        // being set marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDistanceRouteToString = null;
        java.lang.String modelLastLocationTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> modelDistanceRoute = null;
        androidx.lifecycle.LiveData<java.lang.String> modelLastLocationText = null;
        // mModel is read once, so the whole pass works on one model even if setModel runs
        // meanwhile.
        br.com.briratia.spaghetti_diagrams.locationinfo.LocationInfoViewModel model = mModel;
        OnCheckedChangeListenerImpl modelCheckedChangeListener = null;
        androidx.lifecycle.LiveData<br.com.briratia.spaghetti_diagrams.data.Operation> modelOperation = null;
        java.lang.String modelOperationGetType = null;
        java.lang.String modelLastLocationAccuracyTextGetValue = null;
        java.lang.String modelOperationGetNameActivity = null;
        androidx.lifecycle.LiveData<java.lang.String> modelLastLocationAccuracyText = null;
        java.lang.String modelElapsedTimeToString = null;
        androidx.lifecycle.LiveData<java.lang.Double> modelElapsedTime = null;
        boolean modelLocationUpdatesEventGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelLocationUpdatesEvent = null;
        java.lang.String modelLastLocationUpdateTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelLastLocationUpdateText = null;

        // 0x1ff covers all nine bits. Each inner mask is one LiveData bit plus 0x80 and 0x100, so
        // a model swap or full invalidation refreshes everything, while one LiveData change
        // refreshes only its own value. Example: if only distanceRoute changed, flags = 0x1, so
        // 0x181 matches, 0x182 does not, and only mboundView6 is rewritten.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.distanceRoute
                        modelDistanceRoute = model.getDistanceRoute();
                    }
                    // This runs even when the LiveData is null, so slot 0 always follows the
                    // current model, and its changes return as onFieldChange(0, ...).
                    updateLiveDataRegistration(0, modelDistanceRoute);


                    // A null LiveData or null value leaves the string null. A value such as 3.5
                    // becomes "3.5" through Double.toString, with no unit or rounding; elapsedTime
                    // below is handled the same way.
                    if (modelDistanceRoute != null) {
                        // read model.distanceRoute.getValue()
                        java.lang.Double modelDistanceRouteGetValue = modelDistanceRoute.getValue();


                        if (modelDistanceRouteGetValue != null) {
                            // read model.distanceRoute.getValue().toString()
                            modelDistanceRouteToString = modelDistanceRouteGetValue.toString();
                        }
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.lastLocationText
                        modelLastLocationText = model.getLastLocationText();
                    }
                    updateLiveDataRegistration(1, modelLastLocationText);


                    if (modelLastLocationText != null) {
                        // read model.lastLocationText.getValue()
                        modelLastLocationTextGetValue = modelLastLocationText.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.operation
                        modelOperation = model.getOperation();
                    }
                    updateLiveDataRegistration(2, modelOperation);


                    if (modelOperation != null) {
                        // read model.operation.getValue()
                        br.com.briratia.spaghetti_diagrams.data.Operation modelOperationGetValue = modelOperation.getValue();


                        // Both strings come from the same Operation value, and if that value is
                        // null both stay null.
                        if (modelOperationGetValue != null) {
                            // read model.operation.getValue().getType()
                            modelOperationGetType = modelOperationGetValue.getType();
                            // read model.operation.getValue().getNameActivity()
                            modelOperationGetNameActivity = modelOperationGetValue.getNameActivity();
                        }
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (model != null) {
                        // read model.lastLocationAccuracyText
                        modelLastLocationAccuracyText = model.getLastLocationAccuracyText();
                    }
                    updateLiveDataRegistration(3, modelLastLocationAccuracyText);


                    if (modelLastLocationAccuracyText != null) {
                        // read model.lastLocationAccuracyText.getValue()
                        modelLastLocationAccuracyTextGetValue = modelLastLocationAccuracyText.getValue();
                    }
            }
            // The switch listener depends only on the model, so its mask 0x180 has no LiveData
            // bit.
            if ((dirtyFlags & 0x180L) != 0) {

                    // One OnCheckedChangeListenerImpl is created lazily and reused, and setValue
                    // points it at the current model. With a null model this branch is skipped and
                    // the listener passed to the switch stays null.
                    if (model != null) {
                        // read (OnCheckedChangeListenerImpl) null != (mCheckedChangeListener) ? (mCheckedChangeListener) : (mCheckedChangeListener = new OnCheckedChangeListenerImpl())
                        modelCheckedChangeListener = (((mCheckedChangeListener) == (null)) ? (mCheckedChangeListener = new OnCheckedChangeListenerImpl()) : (mCheckedChangeListener)).setValue(model);
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read model.elapsedTime
                        modelElapsedTime = model.getElapsedTime();
                    }
                    updateLiveDataRegistration(4, modelElapsedTime);


                    if (modelElapsedTime != null) {
                        // read model.elapsedTime.getValue()
                        java.lang.Double modelElapsedTimeGetValue = modelElapsedTime.getValue();


                        if (modelElapsedTimeGetValue != null) {
                            // read model.elapsedTime.getValue().toString()
                            modelElapsedTimeToString = modelElapsedTimeGetValue.toString();
                        }
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read model.locationUpdatesEvent
                        modelLocationUpdatesEvent = model.getLocationUpdatesEvent();
                    }
                    updateLiveDataRegistration(5, modelLocationUpdatesEvent);


                    // safeUnbox turns a null Boolean into false, so an unset value shows the
                    // switch off.
                    if (modelLocationUpdatesEvent != null) {
                        // read model.locationUpdatesEvent.getValue()
                        modelLocationUpdatesEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLocationUpdatesEvent.getValue());
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.lastLocationUpdateText
                        modelLastLocationUpdateText = model.getLastLocationUpdateText();
                    }
                    updateLiveDataRegistration(6, modelLastLocationUpdateText);


                    if (modelLastLocationUpdateText != null) {
                        // read model.lastLocationUpdateText.getValue()
                        modelLastLocationUpdateTextGetValue = modelLastLocationUpdateText.getValue();
                    }
            }
        }
        // This phase writes the views using the same masks as the reads, so each view is set only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accuracy, modelLastLocationAccuracyTextGetValue);
        }
        // Only a full invalidation attaches the click listener.
        if ((dirtyFlags & 0x100L) != 0) {

            this.clearMapButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latLng, modelLastLocationTextGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.locationUpdateSwitch, modelLocationUpdatesEventGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The third argument is null, so the model's checked listener is the only listener
            // passed here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.locationUpdateSwitch, modelCheckedChangeListener, null);
        }
        // Both texts come from one Operation read, so they share mask 0x184.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOperationGetNameActivity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelOperationGetType);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelLastLocationUpdateTextGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelDistanceRouteToString);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelElapsedTimeToString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mModel is read at click time, so the button acts on whichever model is current. sourceId
        // is not checked, and with no model the click does nothing.
        br.com.briratia.spaghetti_diagrams.locationinfo.LocationInfoViewModel model = mModel;
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.clearMap();
        }
    }
    /**
     * Forwards switch toggles to the model. One instance is reused across rebinds, and setValue
     * swaps the model it targets.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private br.com.briratia.spaghetti_diagrams.locationinfo.LocationInfoViewModel value;
        public OnCheckedChangeListenerImpl setValue(br.com.briratia.spaghetti_diagrams.locationinfo.LocationInfoViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener instead of one
            // with no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0,boolean arg1) {
            // Passes the button and its new checked state straight to onToggleLocationUpdates. It
            // expects setValue to have received a non-null model first.
            this.value.onToggleLocationUpdates(arg0, arg1); 
        }
    }
}
