/*
 * Binds the quarter option item, R.layout.mt_view_live_quarter_channel, to a QuarterChannelView
 * root with a name text view and an indicator view. inflate builds the tree and calls bind, which
 * finds both children before constructing the binding.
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
import com.zenderix.sport.match.view.QuarterChannelView;

/**
 * 节次选项条目
 */
public final class MtViewLiveQuarterChannelBinding implements ViewBinding {
    @NonNull
    private final QuarterChannelView rootView;

    @NonNull
    public final AppCompatTextView tvQuarterName;

    @NonNull
    public final View vIndicator;

    /**
     * Only bind calls this constructor, once both lookups have succeeded.
     */
    private MtViewLiveQuarterChannelBinding(@NonNull QuarterChannelView rootView,
            @NonNull AppCompatTextView tvQuarterName, @NonNull View vIndicator) {
        this.rootView = rootView;
        this.tvQuarterName = tvQuarterName;
        this.vIndicator = vIndicator;
    }

    @Override
    @NonNull
    public QuarterChannelView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container LayoutParams.
     */
    @NonNull
    public static MtViewLiveQuarterChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only for LayoutParams during inflation, then adds the root by hand.
     * attachToParent true requires a non-null parent.
     */
    @NonNull
    public static MtViewLiveQuarterChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.mt_view_live_quarter_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in order, tvQuarterName first. If tvQuarterName is absent, the break leaves
     * id as R.id.tvQuarterName and vIndicator is not searched. The root must be a
     * QuarterChannelView, or the cast throws.
     */
    @NonNull
    public static MtViewLiveQuarterChannelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tvQuarterName;
            AppCompatTextView tvQuarterName = ViewBindings.findChildViewById(rootView, id);
            if (tvQuarterName == null) {
                break missingId;
            }

            id = R.id.vIndicator;
            View vIndicator = ViewBindings.findChildViewById(rootView, id);
            if (vIndicator == null) {
                break missingId;
            }

            return new MtViewLiveQuarterChannelBinding((QuarterChannelView) rootView, tvQuarterName, vIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
