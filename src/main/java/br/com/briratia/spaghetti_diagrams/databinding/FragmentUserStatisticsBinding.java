/*
 * Declares the typed binding for the user statistics layout: it holds the RecyclerView found in
 * the layout and the two bindable view models, and it creates or attaches instances through static
 * inflate and bind factories. All of these factories go through ViewDataBinding with
 * R.layout.fragment_user_statistics, and the concrete subclass supplies the setters.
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

import br.com.briratia.spaghetti_diagrams.R;

/**
 * Subclasses receive the views from the layout through the constructor and decide how a new model
 * or user view model triggers a rebind.
 */
public abstract class FragmentUserStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUserStatisticList;
    /**
     * Kept as bindable fields so the getters below can return whatever the subclass setters last
     * stored, null included.
     */
    @Bindable
    protected br.com.briratia.spaghetti_diagrams.statistics.StatisticsViewModel mModel;
    @Bindable
    protected br.com.briratia.spaghetti_diagrams.UserViewModel mUserViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, which the base
     * class uses to size its listener slots.
     */
    protected FragmentUserStatisticsBinding(Object _bindingComponent, View _root,
         int _localFieldCount
        ,androidx.recyclerview.widget.RecyclerView rvUserStatisticList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvUserStatisticList = rvUserStatisticList;
    }
    public abstract void setModel(@Nullable br.com.briratia.spaghetti_diagrams.statistics.StatisticsViewModel model);

    @Nullable
    public br.com.briratia.spaghetti_diagrams.statistics.StatisticsViewModel getModel() {
        return mModel;
    }
    public abstract void setUserViewModel(@Nullable br.com.briratia.spaghetti_diagrams.UserViewModel userViewModel);

    @Nullable
    public br.com.briratia.spaghetti_diagrams.UserViewModel getUserViewModel() {
        return mUserViewModel;
    }

    /**
     * With attachToRoot set, the inflated view is added to root; root may be null only when it is
     * not attached.
     */
    @NonNull
    public static FragmentUserStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserStatisticsBinding>inflateInternal(inflater, R.layout.fragment_user_statistics, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a container itself.
     */
    @NonNull
    public static FragmentUserStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserStatisticsBinding>inflateInternal(inflater, R.layout.fragment_user_statistics, null, false, component);
    }
    /**
     * Attaches to a view that already exists and must be inflated from
     * R.layout.fragment_user_statistics.
     */
    public static FragmentUserStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserStatisticsBinding)bind(component, view, R.layout.fragment_user_statistics);
    }
}
