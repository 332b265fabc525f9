/*
 * Base binding type for the skeleton_item_mine_game layout. It exposes four ImageFilterView
 * children, anchor1, anchor2, anchor3 and funBtn, as public final fields. Callers get an instance
 * in one of two ways: through an inflate overload, which creates the view tree from
 * R.layout.skeleton_item_mine_game via inflateInternal, or through bind, which wraps an existing
 * view. The short overloads fill in DataBindingUtil.getDefaultComponent(), which may be null, and
 * delegate to the deprecated ones that take an explicit component.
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

public abstract class SkeletonItemMineGameBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView anchor1;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView anchor2;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView anchor3;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView funBtn;
    /**
     * All four parameters share one type, so the compiler cannot catch a subclass that passes them
     * in the wrong order. The fields would then silently point at the wrong views.
     */
    protected SkeletonItemMineGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView anchor1
        , androidx.constraintlayout.utils.widget.ImageFilterView anchor2
        , androidx.constraintlayout.utils.widget.ImageFilterView anchor3
        , androidx.constraintlayout.utils.widget.ImageFilterView funBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor1 = anchor1;
        this.anchor2 = anchor2;
        this.anchor3 = anchor3;
        this.funBtn = funBtn;
    }

    @NonNull
    public static SkeletonItemMineGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of inflateInternal, which inflates by the layout id above; any change to
     * the layout resource name must be made here and in the other factories.
     */
    @NonNull
    @Deprecated
    public static SkeletonItemMineGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SkeletonItemMineGameBinding)inflateInternal(inflater, R.layout.skeleton_item_mine_game, root, attachToRoot, component);
    }
    @NonNull
    public static SkeletonItemMineGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkeletonItemMineGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SkeletonItemMineGameBinding)inflateInternal(inflater, R.layout.skeleton_item_mine_game, null, false, component);
    }

    /**
     * Wraps a view inflated from skeleton_item_mine_game without inflating anything new.
     */
    public static SkeletonItemMineGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkeletonItemMineGameBinding bind(@NonNull View view, @Nullable Object component) {
        return (SkeletonItemMineGameBinding)bind(component, view, R.layout.skeleton_item_mine_game);
    }
}
