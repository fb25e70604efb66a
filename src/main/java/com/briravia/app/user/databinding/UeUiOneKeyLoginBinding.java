/*
 * Gives typed access to the ue_ui_one_key_login layout: a login button and two text views under a
 * ConstraintLayout root. Each inflate overload builds the tree from the layout resource and
 * finishes in bind, which resolves the three children by id in declaration order. If any is absent
 * bind throws before a binding exists, so the fields of a returned binding are never null. Callers
 * keep the returned object and use getRoot to place the layout.
 */
package com.briravia.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.user.R;

public final class UeUiOneKeyLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btOneKeyLogin;

    @NonNull
    public final AppCompatTextView tvMobile;

    @NonNull
    public final AppCompatTextView tvOtherMobile;

    private UeUiOneKeyLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btOneKeyLogin, @NonNull AppCompatTextView tvMobile,
            @NonNull AppCompatTextView tvOtherMobile) {
        this.rootView = rootView;
        this.btOneKeyLogin = btOneKeyLogin;
        this.tvMobile = tvMobile;
        this.tvOtherMobile = tvOtherMobile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UeUiOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UeUiOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because attachment happens through
        // parent.addView rather than inside inflate.
        View root = inflater.inflate(R.layout.ue_ui_one_key_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UeUiOneKeyLoginBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, on break, it names exactly the view that
        // was not found; later views are not searched.
        missingId: {
            id = R.id.btOneKeyLogin;
            AppCompatButton btOneKeyLogin = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btOneKeyLogin == null) {
                break missingId;
            }

            id = R.id.tvMobile;
            AppCompatTextView tvMobile = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tvOtherMobile;
            AppCompatTextView tvOtherMobile = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOtherMobile == null) {
                break missingId;
            }

            // This cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new UeUiOneKeyLoginBinding((ConstraintLayout) rootView, btOneKeyLogin, tvMobile,
                    tvOtherMobile);
        }
        // For instance, when only tvMobile is missing, the message is the fixed prefix followed by
        // the full resource name ending in id/tvMobile.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
