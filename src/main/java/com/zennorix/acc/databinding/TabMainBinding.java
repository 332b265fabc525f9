/*
 * Base binding type for the tab_main layout, which has five tabs: Acc, Game, Info, Member and
 * Mine. Each tab contributes three views: a ShakeImageView icon, a LinearLayoutCompat container
 * and a TextView label. That gives fifteen public final fields in total. The static inflate
 * overloads create the view tree from R.layout.tab_main through inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent().
 */
package com.zennorix.acc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennorix.acc.R;

public abstract class TabMainBinding extends ViewDataBinding {

    /**
     * The five icons use the project's ShakeImageView class, so views with these ids in tab_main
     * must be of that class for the cast in a subclass to succeed.
     */
    @NonNull
    public final com.zennorix.acc.tools.ShakeImageView ivAcc;
    @NonNull
    public final com.zennorix.acc.tools.ShakeImageView ivGame;
    @NonNull
    public final com.zennorix.acc.tools.ShakeImageView ivInfo;
    @NonNull
    public final com.zennorix.acc.tools.ShakeImageView ivMember;
    @NonNull
    public final com.zennorix.acc.tools.ShakeImageView ivMine;
    /**
     * Containers for the five tabs, typed as LinearLayoutCompat.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutAcc;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutGame;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutInfo;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutMember;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutMine;
    /**
     * Text labels for the five tabs.
     */
    @NonNull
    public final TextView tvAcc;
    @NonNull
    public final TextView tvGame;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvMember;
    @NonNull
    public final TextView tvMine;
    /**
     * The parameters come in three same-typed groups of five (icons, containers, labels), each in
     * the order Acc, Game, Info, Member, Mine. Swapping two tabs within a group still compiles but
     * wires the wrong views.
     */
    protected TabMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zennorix.acc.tools.ShakeImageView ivAcc
        , com.zennorix.acc.tools.ShakeImageView ivGame
        , com.zennorix.acc.tools.ShakeImageView ivInfo
        , com.zennorix.acc.tools.ShakeImageView ivMember
        , com.zennorix.acc.tools.ShakeImageView ivMine
        , androidx.appcompat.widget.LinearLayoutCompat layoutAcc
        , androidx.appcompat.widget.LinearLayoutCompat layoutGame
        , androidx.appcompat.widget.LinearLayoutCompat layoutInfo
        , androidx.appcompat.widget.LinearLayoutCompat layoutMember
        , androidx.appcompat.widget.LinearLayoutCompat layoutMine
        , TextView tvAcc
        , TextView tvGame
        , TextView tvInfo
        , TextView tvMember
        , TextView tvMine
    ) {
        // The fields are final, so these assignments are the only time the views are set; each
        // later access reads the view found when the binding was built.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAcc = ivAcc;
        this.ivGame = ivGame;
        this.ivInfo = ivInfo;
        this.ivMember = ivMember;
        this.ivMine = ivMine;
        this.layoutAcc = layoutAcc;
        this.layoutGame = layoutGame;
        this.layoutInfo = layoutInfo;
        this.layoutMember = layoutMember;
        this.layoutMine = layoutMine;
        this.tvAcc = tvAcc;
        this.tvGame = tvGame;
        this.tvInfo = tvInfo;
        this.tvMember = tvMember;
        this.tvMine = tvMine;
    }

    /**
     * With attachToRoot true the tab row is added to root; with false, root only supplies its
     * layout parameters.
     */
    @NonNull
    public static TabMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TabMainBinding)inflateInternal(inflater, R.layout.tab_main, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must add the returned root view to a container.
     */
    @NonNull
    public static TabMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TabMainBinding)inflateInternal(inflater, R.layout.tab_main, null, false, component);
    }

    /**
     * Expects a view inflated from tab_main; if the binding returned for it is of another class,
     * the cast throws ClassCastException.
     */
    public static TabMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (TabMainBinding)bind(component, view, R.layout.tab_main);
    }
}
