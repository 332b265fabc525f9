/*
 * Base binding type for the skeleton_item_order_list layout. It holds four ImageFilterView
 * placeholders, anchor1 to anchor4, and a plain View named vieLine. The static inflate overloads
 * create the view tree from R.layout.skeleton_item_order_list, and the bind overloads wrap an
 * existing one. Both paths end in a cast to this type, and the component-free overloads forward
 * DataBindingUtil.getDefaultComponent().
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

public abstract class SkeletonItemOrderListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView anchor1;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView anchor2;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView anchor3;
    /**
     * vieLine is typed as a plain View, unlike the four anchors, so code using it only has View
     * methods available.
     */
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView anchor4;
    @NonNull
    public final View vieLine;
    /**
     * The four anchor parameters share one type, so swapping two in a subclass call compiles but
     * binds the wrong view. vieLine comes last and can only take a View.
     */
    protected SkeletonItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView anchor1
        , androidx.constraintlayout.utils.widget.ImageFilterView anchor2
        , androidx.constraintlayout.utils.widget.ImageFilterView anchor3
        , androidx.constraintlayout.utils.widget.ImageFilterView anchor4
        , android.view.View vieLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor1 = anchor1;
        this.anchor2 = anchor2;
        this.anchor3 = anchor3;
        this.anchor4 = anchor4;
        this.vieLine = vieLine;
    }

    @NonNull
    public static SkeletonItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.skeleton_item_order_list into root according to attachToRoot and returns
     * the binding that inflateInternal builds for it.
     */
    @NonNull
    @Deprecated
    public static SkeletonItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SkeletonItemOrderListBinding)inflateInternal(inflater, R.layout.skeleton_item_order_list, root, attachToRoot, component);
    }
    @NonNull
    public static SkeletonItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SkeletonItemOrderListBinding)inflateInternal(inflater, R.layout.skeleton_item_order_list, null, false, component);
    }

    /**
     * Uses the default component and expects a view created from skeleton_item_order_list.
     */
    public static SkeletonItemOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkeletonItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        return (SkeletonItemOrderListBinding)bind(component, view, R.layout.skeleton_item_order_list);
    }
}
