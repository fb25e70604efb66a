/*
 * Wraps the mi_activity_realname_result layout in one object holding its root and four text views.
 * inflate builds the view tree and hands it to bind, which looks up each child id in turn. bind
 * returns a binding only when every lookup succeeds and the root is a ConstraintLayout. Callers
 * show getRoot and reach the views through the public final fields.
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
 * MiActivityRealnameResultBinding
 * 实名认证结果页绑定类
 */
public final class MiActivityRealnameResultBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView navBack;

    @NonNull
    public final AppCompatTextView tvErrorHint;

    @NonNull
    public final AppCompatTextView tvResult;

    @NonNull
    public final AppCompatTextView tvRetry;

    /**
     * Private, so instances come only from bind once every view has been found.
     */
    private MiActivityRealnameResultBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppCompatTextView navBack,
                                            @NonNull AppCompatTextView tvErrorHint,
                                            @NonNull AppCompatTextView tvResult,
                                            @NonNull AppCompatTextView tvRetry) {
        this.rootView = rootView;
        this.navBack = navBack;
        this.tvErrorHint = tvErrorHint;
        this.tvResult = tvResult;
        this.tvRetry = tvRetry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MiActivityRealnameResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiActivityRealnameResultBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The inflater never attaches here (false), so attaching stays a separate, explicit step
        // below. Passing parent still lets the root's layout params be built for that container.
        View root = inflater.inflate(R.layout.mi_activity_realname_result, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiActivityRealnameResultBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching. Breaking out on the first null leaves id naming
        // the missing view; for example, with tvResult absent, tvRetry is never searched.
        parseIdFailed: {
            id = R.id.navBack;
            AppCompatTextView navBack = ViewBindings.findChildViewById(rootView, id);
            if (navBack == null) {
                break parseIdFailed;
            }
            id = R.id.tvErrorHint;
            AppCompatTextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break parseIdFailed;
            }
            id = R.id.tvResult;
            AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break parseIdFailed;
            }
            id = R.id.tvRetry;
            AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break parseIdFailed;
            }
            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new MiActivityRealnameResultBinding((ConstraintLayout) rootView,
                    navBack,
                    tvErrorHint,
                    tvResult,
                    tvRetry);
        }
        // Reached only by a break, and reports the resource name of the first id that could not be
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
