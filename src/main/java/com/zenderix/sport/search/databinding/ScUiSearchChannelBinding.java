/*
 * Binds the sc_ui_search_channel layout: an included channel layout, a plain view and a ViewPager.
 * bind checks the three ids in order and binds the include into its own
 * ScViewSearchChannelLayoutBinding as soon as it is found. It throws a NullPointerException naming
 * the first absent id instead of returning a partial binding.
 */
package com.zenderix.sport.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenderix.sport.search.R;

public final class ScUiSearchChannelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included channel layout. Its bind runs on the include's view, so that
     * view must be a SearchChannelView, and a child missing inside it is reported by that binding.
     */
    @NonNull
    public final ScViewSearchChannelLayoutBinding includeSearchChannel;

    @NonNull
    public final View tempLine;

    @NonNull
    public final ViewPager vpSearchResult;

    private ScUiSearchChannelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ScViewSearchChannelLayoutBinding includeSearchChannel, @NonNull View tempLine,
            @NonNull ViewPager vpSearchResult) {
        this.rootView = rootView;
        this.includeSearchChannel = includeSearchChannel;
        this.tempLine = tempLine;
        this.vpSearchResult = vpSearchResult;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScUiSearchChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScUiSearchChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the parent only supplies layout params. The manual
        // addView afterwards needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sc_ui_search_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScUiSearchChannelBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.includeSearchChannel;
            View includeSearchChannel = ViewBindings.findChildViewById(rootView, id);
            if (includeSearchChannel == null) {
                break missingId;
            }
            // Hands the include's own view to the nested binding, which then searches its ids
            // inside that subtree.
            ScViewSearchChannelLayoutBinding binding_includeSearchChannel = ScViewSearchChannelLayoutBinding.bind(includeSearchChannel);

            id = R.id.tempLine;
            View tempLine = ViewBindings.findChildViewById(rootView, id);
            if (tempLine == null) {
                break missingId;
            }

            id = R.id.vpSearchResult;
            ViewPager vpSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (vpSearchResult == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws a ClassCastException if the layout's
            // root is of another type.
            return new ScUiSearchChannelBinding((ConstraintLayout) rootView, binding_includeSearchChannel,
                    tempLine, vpSearchResult);
        }
        // id holds the id whose lookup broke out of the block, turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
