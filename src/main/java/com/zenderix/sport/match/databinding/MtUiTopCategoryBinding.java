/*
 * Binds the image view, tab layout and pager of the mt_ui_top_category layout to typed fields.
 * inflate builds the layout and passes its root to bind, while bind can also wrap a view inflated
 * elsewhere; it looks up the three children in order and fails with a NullPointerException naming
 * the first id it cannot find.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.briravia.app.component.widget.LkrTabLayout;
import com.zenderix.sport.match.R;

public final class MtUiTopCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCategoryManager;

    @NonNull
    public final LkrTabLayout tlChannel;

    @NonNull
    public final ViewPager viewPager;

    private MtUiTopCategoryBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AppCompatImageView ivCategoryManager,
                                   @NonNull LkrTabLayout tlChannel, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivCategoryManager = ivCategoryManager;
        this.tlChannel = tlChannel;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MtUiTopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view; the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MtUiTopCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is kept false so inflate returns the layout root for bind; adding to parent
        // happens separately below.
        View root = inflater.inflate(R.layout.mt_ui_top_category, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MtUiTopCategoryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // If ivCategoryManager is found but tlChannel is not, id stays R.id.tlChannel at the
        // break, viewPager is never looked up, and that name goes into the message.
        missingId: {
            id = R.id.ivCategoryManager;
            AppCompatImageView ivCategoryManager = ViewBindings.findChildViewById(rootView, id);
            if (ivCategoryManager == null) {
                break missingId;
            }

            id = R.id.tlChannel;
            LkrTabLayout tlChannel = ViewBindings.findChildViewById(rootView, id);
            if (tlChannel == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws.
            return new MtUiTopCategoryBinding((ConstraintLayout) rootView, ivCategoryManager, tlChannel,
                    viewPager);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
