/*
 * Wraps the mi_activity_realname_verify layout in one object holding its root and 23 child views.
 * The children include text inputs, labels, buttons styled as text views, a ProgressBar, a Lottie
 * animation, a nested ConstraintLayout and three plain divider views. inflate builds the tree and
 * calls bind, which resolves every id in a fixed order and fails on the first one missing. A
 * caller can therefore use any public field without a null check once a binding exists.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenderix.sport.mine.R;

/**
 * MiActivityRealnameVerifyBinding
 * 实名认证验证页绑定类
 */
public final class MiActivityRealnameVerifyBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. It is separate from clAuth, which is a
     * ConstraintLayout found inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested under the root, so it can be shown, hidden or changed as a group
     * apart from the rest of the page.
     */
    @NonNull
    public final ConstraintLayout clAuth;

    @NonNull
    public final AppCompatEditText etCard;

    @NonNull
    public final AppCompatEditText etCode;

    @NonNull
    public final AppCompatEditText etRealName;

    @NonNull
    public final AppCompatTextView navBack;

    /**
     * Typed as a plain android ProgressBar, unlike pbLoading below.
     */
    @NonNull
    public final ProgressBar pbCode;

    /**
     * Despite its pb prefix this is a LottieAnimationView from the Lottie library, so animation
     * control goes through that class's API.
     */
    @NonNull
    public final LottieAnimationView pbLoading;

    @NonNull
    public final AppCompatTextView tvContactService;

    @NonNull
    public final AppCompatTextView tvErrorHint;

    @NonNull
    public final AppCompatTextView tvErrorRetry;

    @NonNull
    public final AppCompatTextView tvGetCode;

    @NonNull
    public final AppCompatTextView tvLabelCard;

    @NonNull
    public final AppCompatTextView tvLabelCode;

    @NonNull
    public final AppCompatTextView tvLabelMobile;

    @NonNull
    public final AppCompatTextView tvLabelName;

    @NonNull
    public final AppCompatTextView tvMobile;

    @NonNull
    public final AppCompatTextView tvRealNameHit;

    @NonNull
    public final AppCompatTextView tvResult;

    @NonNull
    public final AppCompatTextView tvRetry;

    @NonNull
    public final AppCompatTextView tvSubmit;

    /**
     * This and the next two views are typed as plain View, so only the base View API is available
     * on them without a cast.
     */
    @NonNull
    public final View vCardLine;

    @NonNull
    public final View vCodeLine;

    @NonNull
    public final View vNameLine;

    /**
     * Private, so the only way to get an instance is through bind, after all 23 lookups have
     * succeeded. The argument order must match the order of the fields it fills.
     */
    private MiActivityRealnameVerifyBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout clAuth,
                                            @NonNull AppCompatEditText etCard,
                                            @NonNull AppCompatEditText etCode,
                                            @NonNull AppCompatEditText etRealName,
                                            @NonNull AppCompatTextView navBack,
                                            @NonNull ProgressBar pbCode,
                                            @NonNull LottieAnimationView pbLoading,
                                            @NonNull AppCompatTextView tvContactService,
                                            @NonNull AppCompatTextView tvErrorHint,
                                            @NonNull AppCompatTextView tvErrorRetry,
                                            @NonNull AppCompatTextView tvGetCode,
                                            @NonNull AppCompatTextView tvLabelCard,
                                            @NonNull AppCompatTextView tvLabelCode,
                                            @NonNull AppCompatTextView tvLabelMobile,
                                            @NonNull AppCompatTextView tvLabelName,
                                            @NonNull AppCompatTextView tvMobile,
                                            @NonNull AppCompatTextView tvRealNameHit,
                                            @NonNull AppCompatTextView tvResult,
                                            @NonNull AppCompatTextView tvRetry,
                                            @NonNull AppCompatTextView tvSubmit,
                                            @NonNull View vCardLine,
                                            @NonNull View vCodeLine,
                                            @NonNull View vNameLine) {
        // Each field is final and assigned exactly once here, so the view references cannot change
        // for the binding's lifetime.
        this.rootView = rootView;
        this.clAuth = clAuth;
        this.etCard = etCard;
        this.etCode = etCode;
        this.etRealName = etRealName;
        this.navBack = navBack;
        this.pbCode = pbCode;
        this.pbLoading = pbLoading;
        this.tvContactService = tvContactService;
        this.tvErrorHint = tvErrorHint;
        this.tvErrorRetry = tvErrorRetry;
        this.tvGetCode = tvGetCode;
        this.tvLabelCard = tvLabelCard;
        this.tvLabelCode = tvLabelCode;
        this.tvLabelMobile = tvLabelMobile;
        this.tvLabelName = tvLabelName;
        this.tvMobile = tvMobile;
        this.tvRealNameHit = tvRealNameHit;
        this.tvResult = tvResult;
        this.tvRetry = tvRetry;
        this.tvSubmit = tvSubmit;
        this.vCardLine = vCardLine;
        this.vCodeLine = vCodeLine;
        this.vNameLine = vNameLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static MiActivityRealnameVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the returned root is neither attached nor
        // given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiActivityRealnameVerifyBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Attaching is never left to the inflater (the third argument is fixed at false). parent,
        // when given, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.mi_activity_realname_verify, parent, false);
        // Adds the root as the last child of parent. A null parent with attachToParent true throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiActivityRealnameVerifyBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after it can still read the id of the
        // view that failed.
        int id;
        // The labeled block acts as an early exit. Any missing view breaks to the throw and skips
        // all later lookups, so only one missing id is ever reported.
        parseIdFailed: {
            // Lookups run in the field order, starting with clAuth. The cast to each declared type
            // happens on assignment, so a view with the right id but the wrong class throws
            // ClassCastException rather than breaking out.
            id = R.id.clAuth;
            ConstraintLayout clAuth = ViewBindings.findChildViewById(rootView, id);
            if (clAuth == null) {
                break parseIdFailed;
            }
            id = R.id.etCard;
            AppCompatEditText etCard = ViewBindings.findChildViewById(rootView, id);
            if (etCard == null) {
                break parseIdFailed;
            }
            id = R.id.etCode;
            AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break parseIdFailed;
            }
            id = R.id.etRealName;
            AppCompatEditText etRealName = ViewBindings.findChildViewById(rootView, id);
            if (etRealName == null) {
                break parseIdFailed;
            }
            // navBack is found only after the nested container and the three inputs, so if several
            // views are missing, one of those earlier ids is the one reported.
            id = R.id.navBack;
            AppCompatTextView navBack = ViewBindings.findChildViewById(rootView, id);
            if (navBack == null) {
                break parseIdFailed;
            }
            id = R.id.pbCode;
            ProgressBar pbCode = ViewBindings.findChildViewById(rootView, id);
            if (pbCode == null) {
                break parseIdFailed;
            }
            // The id must resolve to a LottieAnimationView, or the assignment fails with
            // ClassCastException.
            id = R.id.pbLoading;
            LottieAnimationView pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break parseIdFailed;
            }
            id = R.id.tvContactService;
            AppCompatTextView tvContactService = ViewBindings.findChildViewById(rootView, id);
            if (tvContactService == null) {
                break parseIdFailed;
            }
            id = R.id.tvErrorHint;
            AppCompatTextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorHint == null) {
                break parseIdFailed;
            }
            id = R.id.tvErrorRetry;
            AppCompatTextView tvErrorRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorRetry == null) {
                break parseIdFailed;
            }
            id = R.id.tvGetCode;
            AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break parseIdFailed;
            }
            id = R.id.tvLabelCard;
            AppCompatTextView tvLabelCard = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelCard == null) {
                break parseIdFailed;
            }
            id = R.id.tvLabelCode;
            AppCompatTextView tvLabelCode = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelCode == null) {
                break parseIdFailed;
            }
            id = R.id.tvLabelMobile;
            AppCompatTextView tvLabelMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelMobile == null) {
                break parseIdFailed;
            }
            id = R.id.tvLabelName;
            AppCompatTextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelName == null) {
                break parseIdFailed;
            }
            id = R.id.tvMobile;
            AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break parseIdFailed;
            }
            id = R.id.tvRealNameHit;
            AppCompatTextView tvRealNameHit = ViewBindings.findChildViewById(rootView, id);
            if (tvRealNameHit == null) {
                break parseIdFailed;
            }
            id = R.id.tvResult;
            AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break parseIdFailed;
            }
            id = R.id.tvRetry;
            AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break parseIdFailed;
            }
            id = R.id.tvSubmit;
            AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break parseIdFailed;
            }
            // The last three lookups accept any View subclass, so for these only a missing id can
            // stop the binding.
            id = R.id.vCardLine;
            View vCardLine = ViewBindings.findChildViewById(rootView, id);
            if (vCardLine == null) {
                break parseIdFailed;
            }
            id = R.id.vCodeLine;
            View vCodeLine = ViewBindings.findChildViewById(rootView, id);
            if (vCodeLine == null) {
                break parseIdFailed;
            }
            id = R.id.vNameLine;
            View vNameLine = ViewBindings.findChildViewById(rootView, id);
            if (vNameLine == null) {
                break parseIdFailed;
            }
            // Reached only if all 23 lookups returned non-null. The root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new MiActivityRealnameVerifyBinding((ConstraintLayout) rootView,
                    clAuth,
                    etCard,
                    etCode,
                    etRealName,
                    navBack,
                    pbCode,
                    pbLoading,
                    tvContactService,
                    tvErrorHint,
                    tvErrorRetry,
                    tvGetCode,
                    tvLabelCard,
                    tvLabelCode,
                    tvLabelMobile,
                    tvLabelName,
                    tvMobile,
                    tvRealNameHit,
                    tvResult,
                    tvRetry,
                    tvSubmit,
                    vCardLine,
                    vCodeLine,
                    vNameLine);
        }
        // The message carries the full resource name of the id that failed, taken from the root's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
