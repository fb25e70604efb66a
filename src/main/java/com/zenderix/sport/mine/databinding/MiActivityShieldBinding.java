/*
 * Wraps the mi_activity_shield layout, binding its ConstraintLayout root to a title text view and
 * a divider view. inflate builds the tree and passes it to bind, which returns a binding only if
 * both ids are found under the root.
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

import com.zenderix.sport.mine.R;

/**
 * MiActivityShieldBinding
 * 屏蔽设置页绑定类
 */
public final class MiActivityShieldBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. The title and divider fields are public and final.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView navTitle;
    @NonNull
    public final View vLine;

    /**
     * Private, so instances exist only after bind has found both child views.
     */
    private MiActivityShieldBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatTextView navTitle,
                                    @NonNull View vLine) {
        this.rootView = rootView;
        this.navTitle = navTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MiActivityShieldBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiActivityShieldBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Attachment is never done by the inflater. parent, if given, only supplies layout params,
        // and a null parent with attachToParent true fails on addView.
        View root = inflater.inflate(R.layout.mi_activity_shield, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiActivityShieldBinding bind(@NonNull View rootView) {
        // id holds the most recent lookup so the throw can name the view that was missing.
        int id;
        parseIdFailed: {
            // 导航栏标题
            id = R.id.navTitle;
            AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
            if (navTitle == null) {
                break parseIdFailed;
            }

            // 分割线
            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break parseIdFailed;
            }

            // Requires the layout's root to be a ConstraintLayout; otherwise the cast throws
            // ClassCastException.
            return new MiActivityShieldBinding((ConstraintLayout) rootView, navTitle, vLine);
        }
        // Reached only by a break, naming navTitle or vLine, whichever lookup failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
