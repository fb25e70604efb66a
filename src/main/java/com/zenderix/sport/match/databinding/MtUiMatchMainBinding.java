/*
 * Binds the views of the mt_ui_match_main layout to typed public fields so callers can reach them
 * without their own id lookups. An instance comes either from inflate, which inflates the layout,
 * optionally adds it to a parent and then hands the root to bind, or from bind called directly on
 * a view already inflated from this layout. bind looks up six child views in a fixed order and
 * throws as soon as one is absent, so an object exists only when every view is present.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.briravia.app.component.widget.WarpLinearLayout;
import com.zenderix.sport.match.R;

public final class MtUiMatchMainBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, whose return type is narrowed to ConstraintLayout
     * so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group, so changing its visibility changes every view it references in the
     * layout.
     */
    @NonNull
    public final Group gMatchCategory;

    @NonNull
    public final LottieAnimationView pbLoad;

    @NonNull
    public final AppCompatTextView tvEmpty;

    @NonNull
    public final View vChannelBg;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final WarpLinearLayout wlTopCategory;

    private MtUiMatchMainBinding(@NonNull ConstraintLayout rootView, @NonNull Group gMatchCategory,
                                 @NonNull LottieAnimationView pbLoad, @NonNull AppCompatTextView tvEmpty,
                                 @NonNull View vChannelBg, @NonNull ViewPager viewPager,
                                 @NonNull WarpLinearLayout wlTopCategory) {
        this.rootView = rootView;
        this.gMatchCategory = gMatchCategory;
        this.pbLoad = pbLoad;
        this.tvEmpty = tvEmpty;
        this.vChannelBg = vChannelBg;
        this.viewPager = viewPager;
        this.wlTopCategory = wlTopCategory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MtUiMatchMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MtUiMatchMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Parent is given only so the inflater can build fitting LayoutParams; attaching here
        // would make inflate return the parent instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.mt_ui_match_main, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MtUiMatchMainBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each null lookup breaks out to the throw below, so only the first absent view is
        // reported: if tvEmpty were missing, gMatchCategory and pbLoad would be found, id would
        // hold R.id.tvEmpty, and vChannelBg onward would never be looked up.
        missingId: {
            id = R.id.gMatchCategory;
            Group gMatchCategory = ViewBindings.findChildViewById(rootView, id);
            if (gMatchCategory == null) {
                break missingId;
            }

            id = R.id.pbLoad;
            LottieAnimationView pbLoad = ViewBindings.findChildViewById(rootView, id);
            if (pbLoad == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.vChannelBg;
            View vChannelBg = ViewBindings.findChildViewById(rootView, id);
            if (vChannelBg == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.wlTopCategory;
            WarpLinearLayout wlTopCategory = ViewBindings.findChildViewById(rootView, id);
            if (wlTopCategory == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout; a root of any other type
            // throws ClassCastException even when all six ids are found.
            return new MtUiMatchMainBinding((ConstraintLayout) rootView, gMatchCategory, pbLoad, tvEmpty,
                    vChannelBg, viewPager, wlTopCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
