/*
 * Gives typed access to the views of the lo_activity_expert_home layout, so callers never look up
 * ids by hand. Both inflate overloads inflate that layout and pass its root to bind. bind finds
 * nineteen required children in a fixed order and throws a NullPointerException naming the first
 * one that is absent. The included focus-button layout is exposed as its own nested binding rather
 * than as a plain view. Every field is assigned once in the private constructor and never
 * reassigned, so a binding stays tied to the view tree it was built from.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.SportRefreshHeader;
import com.zenderix.sport.focus.databinding.FoCommonFocusButtonBinding;
import com.zenderix.sport.lottery.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances come only from inflate or bind, and these build one
 * only after every lookup has returned a view.
 */
public final class LoActivityExpertHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the passed root to this type, so the
   * layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clMark;

  @NonNull
  public final ClassicsFooter footer;

  /**
   * Nested binding for the included focus-button layout; its inner views are reached through this
   * object, and its root is icExpertFocus.getRoot().
   */
  @NonNull
  public final FoCommonFocusButtonBinding icExpertFocus;

  @NonNull
  public final AppCompatImageView icShare;

  @NonNull
  public final AppCompatImageView ivExpertIcon;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final LinearLayout llHitMark;

  @NonNull
  public final LinearLayout llRedHit;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SportRefreshHeader refreshHeader;

  /**
   * Lookups search the whole tree under the root, so refreshHeader and footer resolve wherever
   * they sit relative to this layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvExpertName;

  @NonNull
  public final AppCompatTextView tvGoodAt;

  @NonNull
  public final AppCompatTextView tvLabelGoodAt;

  @NonNull
  public final AppCompatTextView tvMark;

  @NonNull
  public final AppCompatTextView tvRedMark;

  @NonNull
  public final AppCompatTextView tvSign;

  @NonNull
  public final AppCompatTextView tvSubscribeCount;

  private LoActivityExpertHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clMark, @NonNull ClassicsFooter footer,
      @NonNull FoCommonFocusButtonBinding icExpertFocus, @NonNull AppCompatImageView icShare,
      @NonNull AppCompatImageView ivExpertIcon, @NonNull AppCompatImageView ivTopBg,
      @NonNull LinearLayout llHitMark, @NonNull LinearLayout llRedHit,
      @NonNull AppCompatTextView navTitle, @NonNull RecyclerView recyclerView,
      @NonNull SportRefreshHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvExpertName, @NonNull AppCompatTextView tvGoodAt,
      @NonNull AppCompatTextView tvLabelGoodAt, @NonNull AppCompatTextView tvMark,
      @NonNull AppCompatTextView tvRedMark, @NonNull AppCompatTextView tvSign,
      @NonNull AppCompatTextView tvSubscribeCount) {
    this.rootView = rootView;
    this.clMark = clMark;
    this.footer = footer;
    this.icExpertFocus = icExpertFocus;
    this.icShare = icShare;
    this.ivExpertIcon = ivExpertIcon;
    this.ivTopBg = ivTopBg;
    this.llHitMark = llHitMark;
    this.llRedHit = llRedHit;
    this.navTitle = navTitle;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tvExpertName = tvExpertName;
    this.tvGoodAt = tvGoodAt;
    this.tvLabelGoodAt = tvLabelGoodAt;
    this.tvMark = tvMark;
    this.tvRedMark = tvRedMark;
    this.tvSign = tvSign;
    this.tvSubscribeCount = tvSubscribeCount;
  }

  /**
   * Returns the same stored root on every call; no lookup or inflation happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * attaches it later.
   */
  @NonNull
  public static LoActivityExpertHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoActivityExpertHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent instead of the layout root, and bind needs the root; passing parent still lets the
    // inflater build layout params matching the parent's type.
    View root = inflater.inflate(R.layout.lo_activity_expert_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout; if all lookups pass but the root is not a
   * ConstraintLayout, the cast in the constructor call throws ClassCastException instead.
   */
  @NonNull
  public static LoActivityExpertHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names exactly the view that
      // failed; for example, if tvSign were absent, the first seventeen lookups succeed, id holds
      // R.id.tvSign, and tvSubscribeCount is never checked.
      id = R.id.clMark;
      LinearLayout clMark = ViewBindings.findChildViewById(rootView, id);
      if (clMark == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.icExpertFocus;
      // The included layout is found as a plain View because only its root carries this id; its
      // children are resolved by the nested binding.
      View icExpertFocus = ViewBindings.findChildViewById(rootView, id);
      if (icExpertFocus == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout's own children propagates straight
      // out of this method, bypassing the missingId handling below.
      FoCommonFocusButtonBinding binding_icExpertFocus = FoCommonFocusButtonBinding.bind(icExpertFocus);

      id = R.id.icShare;
      AppCompatImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.ivExpertIcon;
      AppCompatImageView ivExpertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertIcon == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llHitMark;
      LinearLayout llHitMark = ViewBindings.findChildViewById(rootView, id);
      if (llHitMark == null) {
        break missingId;
      }

      id = R.id.llRedHit;
      LinearLayout llRedHit = ViewBindings.findChildViewById(rootView, id);
      if (llRedHit == null) {
        break missingId;
      }

      id = R.id.navTitle;
      AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      SportRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvExpertName;
      AppCompatTextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tvGoodAt;
      AppCompatTextView tvGoodAt = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodAt == null) {
        break missingId;
      }

      id = R.id.tvLabelGoodAt;
      AppCompatTextView tvLabelGoodAt = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGoodAt == null) {
        break missingId;
      }

      id = R.id.tvMark;
      AppCompatTextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvRedMark;
      AppCompatTextView tvRedMark = ViewBindings.findChildViewById(rootView, id);
      if (tvRedMark == null) {
        break missingId;
      }

      id = R.id.tvSign;
      AppCompatTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvSubscribeCount;
      AppCompatTextView tvSubscribeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeCount == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, which is what lets every
      // constructor parameter be marked @NonNull.
      return new LoActivityExpertHomeBinding((ConstraintLayout) rootView, clMark, footer,
          binding_icExpertFocus, icShare, ivExpertIcon, ivTopBg, llHitMark, llRedHit, navTitle,
          recyclerView, refreshHeader, refreshLayout, tvExpertName, tvGoodAt, tvLabelGoodAt, tvMark,
          tvRedMark, tvSign, tvSubscribeCount);
    }
    // Converts the numeric id to its package:type/entry resource name, so the message ends in
    // something like id/tvSign rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
