/*
 * Wraps the mi_activity_user_focus layout: a ConstraintLayout root with a title, a DslTabLayout, a
 * divider and a ViewPager2. inflate builds the tree and calls bind, which resolves the four ids in
 * field order and throws on the first one missing. The tab layout and pager are only held side by
 * side here; linking them is left to the code that uses this binding.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.zenderix.sport.mine.R;

/**
 * MiActivityUserFocusBinding
 * 用户关注页绑定类
 */
public final class MiActivityUserFocusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView navTitle;

    /**
     * Typed as DslTabLayout from the tablayout library. The id must resolve to that class or the
     * lookup's cast fails.
     */
    @NonNull
    public final DslTabLayout tlTable;

    @NonNull
    public final View vLine;

    /**
     * A ViewPager2, which needs an adapter set by the caller before it shows pages.
     */
    @NonNull
    public final ViewPager2 viewpager;

    private MiActivityUserFocusBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatTextView navTitle,
                                       @NonNull DslTabLayout tlTable,
                                       @NonNull View vLine,
                                       @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.navTitle = navTitle;
        this.tlTable = tlTable;
        this.vLine = vLine;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MiActivityUserFocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiActivityUserFocusBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater is never told to attach. parent only influences the root's layout params
        // here.
        View root = inflater.inflate(R.layout.mi_activity_user_focus, parent, false);
        // Adds the root to parent manually. A null parent with attachToParent true throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiActivityUserFocusBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out on the first null skips the remaining lookups. For example, if tlTable is
        // missing, vLine and viewpager are never searched, and the error names tlTable.
        parseIdFailed: {
            id = R.id.navTitle;
            AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
            if (navTitle == null) {
                break parseIdFailed;
            }
            id = R.id.tlTable;
            DslTabLayout tlTable = ViewBindings.findChildViewById(rootView, id);
            if (tlTable == null) {
                break parseIdFailed;
            }
            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break parseIdFailed;
            }
            // The last lookup, so the pager is checked only after the title, tabs and divider have
            // all been found.
            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break parseIdFailed;
            }
            // Every child is non-null by this point. The root cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new MiActivityUserFocusBinding((ConstraintLayout) rootView,
                    navTitle,
                    tlTable,
                    vLine,
                    viewpager);
        }
        // Builds the message from the resource name of whichever id was set when the block was
        // left.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
