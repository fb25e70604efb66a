/*
 * Binds the empty state layout for match intelligence, R.layout.mt_view_match_intelligence_empty,
 * to its ConstraintLayout root and a single text view. Inflating hands the tree to bind, which
 * needs that one child to be present.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;

public final class MtViewMatchIntelligenceEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvEmpty;

    /**
     * Only bind constructs this, after tvEmpty was found, so both fields are non-null.
     */
    private MtViewMatchIntelligenceEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvEmpty) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MtViewMatchIntelligenceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for LayoutParams during inflation only, and attaching with addView needs
     * a non-null parent.
     */
    @NonNull
    public static MtViewMatchIntelligenceEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mt_view_match_intelligence_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single child there is no labelled block: the one null check throws directly with the
     * id's resource name. The root must be a ConstraintLayout, or the cast throws.
     */
    @NonNull
    public static MtViewMatchIntelligenceEmptyBinding bind(@NonNull View rootView) {
        int id = R.id.tvEmpty;
        AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
        if (tvEmpty == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new MtViewMatchIntelligenceEmptyBinding((ConstraintLayout) rootView, tvEmpty);
    }
}
