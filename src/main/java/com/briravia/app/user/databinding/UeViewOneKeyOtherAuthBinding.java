/*
 * Binds the ue_view_one_key_other_auth layout, whose root is the custom OneKeyOtherAuthView,
 * exposing two image views and a label text view. Both inflate overloads build the tree and bind
 * looks up the three children in order, constructing the binding only when all are found. getRoot
 * returns the root typed as OneKeyOtherAuthView, so callers get that type without casting.
 */
package com.briravia.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.user.R;
import com.briravia.app.user.view.OneKeyOtherAuthView;

public final class UeViewOneKeyOtherAuthBinding implements ViewBinding {
    @NonNull
    private final OneKeyOtherAuthView rootView;

    @NonNull
    public final AppCompatImageView ivAutQQ;

    @NonNull
    public final AppCompatImageView ivAuthWeChat;

    @NonNull
    public final AppCompatTextView tvLabelAuth;

    private UeViewOneKeyOtherAuthBinding(@NonNull OneKeyOtherAuthView rootView,
            @NonNull AppCompatImageView ivAutQQ, @NonNull AppCompatImageView ivAuthWeChat,
            @NonNull AppCompatTextView tvLabelAuth) {
        this.rootView = rootView;
        this.ivAutQQ = ivAutQQ;
        this.ivAuthWeChat = ivAuthWeChat;
        this.tvLabelAuth = tvLabelAuth;
    }

    @Override
    @NonNull
    public OneKeyOtherAuthView getRoot() {
        return rootView;
    }

    @NonNull
    public static UeViewOneKeyOtherAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UeViewOneKeyOtherAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; addView does the attaching, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.ue_view_one_key_other_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UeViewOneKeyOtherAuthBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id left at the missing view's id.
        missingId: {
            id = R.id.ivAutQQ;
            // A view with this id that is not an AppCompatImageView throws ClassCastException
            // before the null check.
            AppCompatImageView ivAutQQ = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAutQQ == null) {
                break missingId;
            }

            id = R.id.ivAuthWeChat;
            AppCompatImageView ivAuthWeChat = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAuthWeChat == null) {
                break missingId;
            }

            id = R.id.tvLabelAuth;
            AppCompatTextView tvLabelAuth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabelAuth == null) {
                break missingId;
            }

            // The layout's root must be an OneKeyOtherAuthView, otherwise this cast throws
            // ClassCastException.
            return new UeViewOneKeyOtherAuthBinding((OneKeyOtherAuthView) rootView, ivAutQQ,
                    ivAuthWeChat, tvLabelAuth);
        }
        // Example: if ivAuthWeChat is missing, ivAutQQ is found first, tvLabelAuth is never
        // searched, and the message ends in id/ivAuthWeChat.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
