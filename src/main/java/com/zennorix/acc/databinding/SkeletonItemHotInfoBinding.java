/*
 * Base binding type for the skeleton_item_hot_info layout. It exposes that layout's three
 * ImageFilterView children, anchor1 to anchor3, as final fields and offers static factories to
 * create an instance. The inflate overloads build the view tree through inflateInternal, and the
 * bind overloads wrap a view that is already inflated. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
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

public abstract class SkeletonItemHotInfoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView anchor1;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView anchor2;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView anchor3;
    protected SkeletonItemHotInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView anchor1
        , androidx.constraintlayout.utils.widget.ImageFilterView anchor2
        , androidx.constraintlayout.utils.widget.ImageFilterView anchor3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor1 = anchor1;
        this.anchor2 = anchor2;
        this.anchor3 = anchor3;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters for the new view; when it
     * is true, the inflated view is also added to root.
     */
    @NonNull
    public static SkeletonItemHotInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonItemHotInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SkeletonItemHotInfoBinding)inflateInternal(inflater, R.layout.skeleton_item_hot_info, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the new root gets no layout parameters
     * from a container until it is added to one.
     */
    @NonNull
    public static SkeletonItemHotInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonItemHotInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SkeletonItemHotInfoBinding)inflateInternal(inflater, R.layout.skeleton_item_hot_info, null, false, component);
    }

    /**
     * The view should come from skeleton_item_hot_info; if the binding found for it is of another
     * class, the cast throws ClassCastException.
     */
    public static SkeletonItemHotInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkeletonItemHotInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (SkeletonItemHotInfoBinding)bind(component, view, R.layout.skeleton_item_hot_info);
    }
}
