/*
 * Binds the ue_ui_set_password layout to typed fields for its password entry, confirmation entry
 * and next text view. Both inflate overloads delegate to bind, which must find all three children
 * under the root, in the order confirmation, password, next, before calling the private
 * constructor. A missing child stops the process with an exception naming that child, so a
 * returned binding can be used without null checks.
 */
package com.briravia.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.user.R;

public final class UeUiSetPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etConfirmPassword;

    @NonNull
    public final AppCompatEditText etPassword;

    @NonNull
    public final AppCompatTextView tvNext;

    private UeUiSetPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etConfirmPassword, @NonNull AppCompatEditText etPassword,
            @NonNull AppCompatTextView tvNext) {
        this.rootView = rootView;
        this.etConfirmPassword = etConfirmPassword;
        this.etPassword = etPassword;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UeUiSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UeUiSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation; the view is attached by
        // addView afterwards, so a caller passing true must provide a non-null parent.
        View root = inflater.inflate(R.layout.ue_ui_set_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UeUiSetPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id left at the missing view's id.
        missingId: {
            id = R.id.etConfirmPassword;
            // The cast relies on the view with this id being an AppCompatEditText; another widget
            // type throws ClassCastException rather than reaching the null check.
            AppCompatEditText etConfirmPassword = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPassword == null) {
                break missingId;
            }

            id = R.id.etPassword;
            AppCompatEditText etPassword = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.tvNext;
            AppCompatTextView tvNext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            // The root of the layout must be a ConstraintLayout for this cast to succeed.
            return new UeUiSetPasswordBinding((ConstraintLayout) rootView, etConfirmPassword,
                    etPassword, tvNext);
        }
        // If both password fields are absent, only etConfirmPassword is reported, because it is
        // looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
