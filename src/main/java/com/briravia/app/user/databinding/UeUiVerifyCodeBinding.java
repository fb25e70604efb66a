/*
 * Exposes the ue_ui_verify_code layout's seven child views: a code entry field, a progress bar,
 * four text views and a plain View. Both inflate overloads produce the tree and pass it to bind,
 * which searches for each child by id in a fixed sequence and only builds the binding if every one
 * is present. Because the constructor is private and only bind calls it, every field of a returned
 * binding refers to a view in the same tree as getRoot. A missing child aborts binding with an
 * exception naming it.
 */
package com.briravia.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.user.R;

public final class UeUiVerifyCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etCode;

    @NonNull
    public final ProgressBar pbCode;

    @NonNull
    public final AppCompatTextView tvGetCode;

    @NonNull
    public final AppCompatTextView tvMobile;

    @NonNull
    public final AppCompatTextView tvNext;

    @NonNull
    public final AppCompatTextView tvVerifyHint;

    /**
     * Typed as View, and bind applies no cast to it, so any widget type carrying this id is
     * accepted.
     */
    @NonNull
    public final View vEditLine;

    private UeUiVerifyCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etCode, @NonNull ProgressBar pbCode,
            @NonNull AppCompatTextView tvGetCode, @NonNull AppCompatTextView tvMobile,
            @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvVerifyHint,
            @NonNull View vEditLine) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.pbCode = pbCode;
        this.tvGetCode = tvGetCode;
        this.tvMobile = tvMobile;
        this.tvNext = tvNext;
        this.tvVerifyHint = tvVerifyHint;
        this.vEditLine = vEditLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UeUiVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UeUiVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below rather than by the inflater, so a caller passing
        // attachToParent true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.ue_ui_verify_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UeUiVerifyCodeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all seven lookups a single error path; id records whichever
        // lookup ran last.
        missingId: {
            id = R.id.etCode;
            AppCompatEditText etCode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.pbCode;
            // A view with this id that is not a ProgressBar throws ClassCastException here instead
            // of reaching the null check.
            ProgressBar pbCode = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbCode == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            AppCompatTextView tvGetCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tvMobile;
            AppCompatTextView tvMobile = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tvNext;
            AppCompatTextView tvNext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvVerifyHint;
            AppCompatTextView tvVerifyHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVerifyHint == null) {
                break missingId;
            }

            id = R.id.vEditLine;
            // Unlike the other lookups this one has no cast, so only absence, not the widget's
            // type, can make it fail.
            View vEditLine = ViewBindings.findChildViewById(rootView, id);
            if (vEditLine == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new UeUiVerifyCodeBinding((ConstraintLayout) rootView, etCode, pbCode, tvGetCode,
                    tvMobile, tvNext, tvVerifyHint, vEditLine);
        }
        // Example: a layout lacking only tvVerifyHint passes the first five lookups and breaks at
        // the sixth; the message ends in id/tvVerifyHint and vEditLine is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
