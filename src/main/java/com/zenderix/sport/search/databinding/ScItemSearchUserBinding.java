/*
 * Binds the views of the sc_item_search_user layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up each required child
 * by id in a fixed order, wraps the included focus button in its own binding, and builds the
 * instance only once every lookup succeeds. The first id that finds nothing is turned into its
 * resource name and thrown in a NullPointerException, so a binding either holds every view or is
 * never created.
 */
package com.zenderix.sport.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.focus.databinding.FoCommonFocusButtonBinding;
import com.zenderix.sport.search.R;

public final class ScItemSearchUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the nested binding of the included focus button rather than the bare view, so that
     * button's children are reached through it.
     */
    @NonNull
    public final FoCommonFocusButtonBinding icBarFocusButton;

    @NonNull
    public final AppCompatImageView ivUserIcon;

    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final AppCompatTextView tvFansCount;

    @NonNull
    public final AppCompatTextView tvPostCount;

    @NonNull
    public final AppCompatTextView tvUserName;

    private ScItemSearchUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull FoCommonFocusButtonBinding icBarFocusButton,
            @NonNull AppCompatImageView ivUserIcon, @NonNull Space spaceBottom,
            @NonNull AppCompatTextView tvFansCount, @NonNull AppCompatTextView tvPostCount,
            @NonNull AppCompatTextView tvUserName) {
        this.rootView = rootView;
        this.icBarFocusButton = icBarFocusButton;
        this.ivUserIcon = ivUserIcon;
        this.spaceBottom = spaceBottom;
        this.tvFansCount = tvFansCount;
        this.tvPostCount = tvPostCount;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, even when a parent is given. A true attachToParent adds the
        // view by hand, so it needs a non-null parent.
        View root = inflater.inflate(R.layout.sc_item_search_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScItemSearchUserBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Lookups run in field order. If, say, both ivUserIcon and tvUserName are absent, id still
        // holds ivUserIcon when the block is left, so only that one is named in the error.
        missingId: {
            id = R.id.icBarFocusButton;
            View icBarFocusButton = ViewBindings.findChildViewById(rootView, id);
            if (icBarFocusButton == null) {
                break missingId;
            }
            // The include is bound as soon as it is found, before any later id is looked up.
            FoCommonFocusButtonBinding binding_icBarFocusButton = FoCommonFocusButtonBinding.bind(icBarFocusButton);

            id = R.id.ivUserIcon;
            AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserIcon == null) {
                break missingId;
            }

            id = R.id.spaceBottom;
            Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (spaceBottom == null) {
                break missingId;
            }

            id = R.id.tvFansCount;
            AppCompatTextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFansCount == null) {
                break missingId;
            }

            id = R.id.tvPostCount;
            AppCompatTextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPostCount == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other root type
            // fails here with a ClassCastException rather than the missing-view message.
            return new ScItemSearchUserBinding((ConstraintLayout) rootView, binding_icBarFocusButton,
                    ivUserIcon, spaceBottom, tvFansCount, tvPostCount, tvUserName);
        }
        // This is reached only through a break, so id is the first id whose lookup came back null.
        // Its resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
