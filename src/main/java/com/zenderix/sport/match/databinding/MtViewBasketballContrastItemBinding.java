/*
 * Binds a contrast item layout whose root is a BasketBestPlayerChannelView to its name text and
 * indicator view. inflate inflates the layout, optionally adds it to a parent and passes the root
 * to bind; bind finds the two children in order, throws a NullPointerException naming the first
 * missing id, and otherwise builds the binding with the root cast to BasketBestPlayerChannelView.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;
import com.zenderix.sport.match.view.BasketBestPlayerChannelView;

public final class MtViewBasketballContrastItemBinding implements ViewBinding {
    @NonNull
    private final BasketBestPlayerChannelView rootView;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final View vIndicator;

    private MtViewBasketballContrastItemBinding(@NonNull BasketBestPlayerChannelView rootView,
                                                @NonNull AppCompatTextView tvName, @NonNull View vIndicator) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.vIndicator = vIndicator;
    }

    @Override
    @NonNull
    public BasketBestPlayerChannelView getRoot() {
        return rootView;
    }

    @NonNull
    public static MtViewBasketballContrastItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MtViewBasketballContrastItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root that bind casts; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.mt_view_basketball_contrast_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MtViewBasketballContrastItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // If tvName is absent the break happens before vIndicator is looked up, so only tvName is
        // named even if both are missing.
        missingId: {
            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.vIndicator;
            View vIndicator = ViewBindings.findChildViewById(rootView, id);
            if (vIndicator == null) {
                break missingId;
            }

            // A root of any other class throws ClassCastException here, after both lookups have
            // already succeeded.
            return new MtViewBasketballContrastItemBinding((BasketBestPlayerChannelView) rootView,
                    tvName, vIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
