/*
 * Declares the binding type for the running-activity list layout. It exposes the list, refresh
 * layout, tab layout and tab item as final fields and keeps the bound RunningActivityListViewModel
 * in mModel. Subclasses supply setModel. Every static inflate and bind overload resolves to
 * R.layout.fragment_running_activity_list through ViewDataBinding, and the overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package br.com.briratia.spaghetti_diagrams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.briratia.spaghetti_diagrams.R;
import br.com.briratia.spaghetti_diagrams.runningactivitylist.RunningActivityListViewModel;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRunningActivityListBinding extends ViewDataBinding {

    // Variables
    @Bindable
    protected RunningActivityListViewModel mModel;

    // Views
    @NonNull
    public final RecyclerView activityListRunning;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TabItem tabRunning;

    /**
     * _localFieldCount is the number of observable slots the concrete binding tracks. The view
     * references are stored as given and never reassigned.
     */
    protected FragmentRunningActivityListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView activityListRunning, SwipeRefreshLayout refresh,
        TabLayout tabLayout, TabItem tabRunning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityListRunning = activityListRunning;
        this.refresh = refresh;
        this.tabLayout = tabLayout;
        this.tabRunning = tabRunning;
    }

    public abstract void setModel(@Nullable RunningActivityListViewModel model);

    @Nullable
    public RunningActivityListViewModel getModel() {
        // Returns what setModel last stored, or null before any model is set.
        return mModel;
    }

    @NonNull
    public static FragmentRunningActivityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, keeping the caller's
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRunningActivityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentRunningActivityListBinding>inflateInternal(inflater, R.layout.fragment_running_activity_list, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FragmentRunningActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRunningActivityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentRunningActivityListBinding>inflateInternal(inflater, R.layout.fragment_running_activity_list, null, false, _bindingComponent);
    }

    @NonNull
    public static FragmentRunningActivityListBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRunningActivityListBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (FragmentRunningActivityListBinding)bind(_bindingComponent, view, R.layout.fragment_running_activity_list);
    }
}
