/*
 * Wraps the match list loading layout, R.layout.mt_view_match_list_loading, whose only bound view
 * is its LinearLayout root. inflate builds the tree and bind wraps the root without looking up any
 * children.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.match.R;

/**
 * 比赛列表壳子
 */
public final class MtViewMatchListLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MtViewMatchListLoadingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MtViewMatchListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for LayoutParams unless attachToParent is true, and then it must be
     * non-null for addView.
     */
    @NonNull
    public static MtViewMatchListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.mt_view_match_list_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No children are looked up, so the only checks are the explicit null test and the cast, which
     * throws ClassCastException for a root that is not a LinearLayout.
     */
    @NonNull
    public static MtViewMatchListLoadingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MtViewMatchListLoadingBinding((LinearLayout) rootView);
    }
}
