/*
 * Base binding type for the skeleton_item_vip_combo layout. It exposes three ImageFilterView
 * children, anchor1, anchor2 and tvTotalPrice, as public final fields. The static inflate
 * overloads create the layout through inflateInternal, and the bind overloads wrap a view that
 * already exists. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated versions.
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class SkeletonItemVipComboBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView anchor1;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView anchor2;
    /**
     * Despite the tv prefix, tvTotalPrice is typed as an ImageFilterView, not a TextView.
     */
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView tvTotalPrice;
    /**
     * Stores the three views in the order given; since all share one type, the subclass must keep
     * the parameter order.
     */
    protected SkeletonItemVipComboBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView anchor1
        , androidx.constraintlayout.utils.widget.ImageFilterView anchor2
        , androidx.constraintlayout.utils.widget.ImageFilterView tvTotalPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor1 = anchor1;
        this.anchor2 = anchor2;
        this.tvTotalPrice = tvTotalPrice;
    }

    @NonNull
    public static SkeletonItemVipComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonItemVipComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SkeletonItemVipComboBinding)inflateInternal(inflater, R.layout.skeleton_item_vip_combo, root, attachToRoot, component);
    }
    @NonNull
    public static SkeletonItemVipComboBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, then casts the binding created for
     * R.layout.skeleton_item_vip_combo.
     */
    @NonNull
    @Deprecated
    public static SkeletonItemVipComboBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SkeletonItemVipComboBinding)inflateInternal(inflater, R.layout.skeleton_item_vip_combo, null, false, component);
    }

    /**
     * Wraps an existing view, using the default component.
     */
    public static SkeletonItemVipComboBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkeletonItemVipComboBinding bind(@NonNull View view, @Nullable Object component) {
        return (SkeletonItemVipComboBinding)bind(component, view, R.layout.skeleton_item_vip_combo);
    }
}
