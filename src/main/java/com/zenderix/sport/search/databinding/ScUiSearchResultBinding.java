/*
 * Wraps the sc_ui_search_result layout, which exposes no child views, so the binding carries only
 * its ConstraintLayout root. Both inflate overloads end in bind, which checks for null and casts.
 */
package com.zenderix.sport.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenderix.sport.search.R;

public final class ScUiSearchResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ScUiSearchResultBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScUiSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScUiSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A true attachToParent adds the view by hand, so it requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.sc_ui_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScUiSearchResultBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no child ids to look up, the only checks are the null test above and this cast,
        // which throws a ClassCastException if the root is not a ConstraintLayout.
        return new ScUiSearchResultBinding((ConstraintLayout) rootView);
    }
}
