/*
 * Binds the ue_view_one_key_loading layout, whose only required child is a Lottie animation view
 * held in pb, under a RelativeLayout root. The inflate overloads build the layout and hand it to
 * bind, which finds pb by id; if it is absent, bind throws before any binding is created.
 */
package com.briravia.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briravia.app.user.R;

public final class UeViewOneKeyLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView pb;

    private UeViewOneKeyLoadingBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView pb) {
        this.rootView = rootView;
        this.pb = pb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UeViewOneKeyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UeViewOneKeyLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A caller passing attachToParent true must pass a non-null parent, since attachment goes
        // through parent.addView.
        View root = inflater.inflate(R.layout.ue_view_one_key_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UeViewOneKeyLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, a failure report can only name pb.
            id = R.id.pb;
            LottieAnimationView pb = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout.
            return new UeViewOneKeyLoadingBinding((RelativeLayout) rootView, pb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
