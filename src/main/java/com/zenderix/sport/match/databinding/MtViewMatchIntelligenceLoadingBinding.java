/*
 * Binds the loading layout for match intelligence, R.layout.mt_view_match_intelligence_loading, to
 * its ConstraintLayout root and one LottieAnimationView. inflate builds the tree and bind checks
 * for that single child before building the binding.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.sport.match.R;

public final class MtViewMatchIntelligenceLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView pbLoad;

    /**
     * Called only from bind once pbLoad has been found, so neither field is ever null.
     */
    private MtViewMatchIntelligenceLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView pbLoad) {
        this.rootView = rootView;
        this.pbLoad = pbLoad;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MtViewMatchIntelligenceLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent provides LayoutParams while attachToRoot stays false, and the root is added by
     * hand only when asked, which requires a non-null parent.
     */
    @NonNull
    public static MtViewMatchIntelligenceLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mt_view_match_intelligence_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A single lookup needs no labelled block: a missing pbLoad throws at once with its resource
     * name. A root that is not a ConstraintLayout fails the cast.
     */
    @NonNull
    public static MtViewMatchIntelligenceLoadingBinding bind(@NonNull View rootView) {
        int id = R.id.pbLoad;
        LottieAnimationView pbLoad = ViewBindings.findChildViewById(rootView, id);
        if (pbLoad == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new MtViewMatchIntelligenceLoadingBinding((ConstraintLayout) rootView, pbLoad);
    }
}
