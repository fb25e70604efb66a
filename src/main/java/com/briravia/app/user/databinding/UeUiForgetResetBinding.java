/*
 * Wraps the ue_ui_forget_reset layout so callers reach its button, two password fields and two eye
 * icons through typed final fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind, which looks up each child by id in a fixed order and only
 * constructs the binding once all five are found. The private constructor is called only from
 * bind, so a returned binding always holds non-null references. getRoot returns the
 * ConstraintLayout root, which is what a caller places on screen.
 */
package com.briravia.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.user.R;

public final class UeUiForgetResetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btLogin;

    @NonNull
    public final AppCompatEditText etConfirmPd;

    @NonNull
    public final AppCompatEditText etPd;

    @NonNull
    public final AppCompatImageView ivShowPd;

    @NonNull
    public final AppCompatImageView ivShowPdConfirm;

    private UeUiForgetResetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btLogin, @NonNull AppCompatEditText etConfirmPd,
            @NonNull AppCompatEditText etPd, @NonNull AppCompatImageView ivShowPd,
            @NonNull AppCompatImageView ivShowPdConfirm) {
        this.rootView = rootView;
        this.btLogin = btLogin;
        this.etConfirmPd = etConfirmPd;
        this.etPd = etPd;
        this.ivShowPd = ivShowPd;
        this.ivShowPdConfirm = ivShowPdConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UeUiForgetResetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment, so the root's layout_
        // attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UeUiForgetResetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation; attachment is done by
        // addView below, so a caller passing attachToParent true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.ue_ui_forget_reset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UeUiForgetResetBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id still holding the id that failed,
        // skipping every later lookup.
        missingId: {
            id = R.id.btLogin;
            AppCompatButton btLogin = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btLogin == null) {
                break missingId;
            }

            id = R.id.etConfirmPd;
            AppCompatEditText etConfirmPd = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPd == null) {
                break missingId;
            }

            id = R.id.etPd;
            AppCompatEditText etPd = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPd == null) {
                break missingId;
            }

            id = R.id.ivShowPd;
            AppCompatImageView ivShowPd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShowPd == null) {
                break missingId;
            }

            id = R.id.ivShowPdConfirm;
            AppCompatImageView ivShowPdConfirm = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShowPdConfirm == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type fails here with a ClassCastException.
            return new UeUiForgetResetBinding((ConstraintLayout) rootView, btLogin, etConfirmPd,
                    etPd, ivShowPd, ivShowPdConfirm);
        }
        // Example: if etConfirmPd is absent, btLogin is found, id stays at R.id.etConfirmPd, and
        // the message ends with the full resource name ending in id/etConfirmPd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
