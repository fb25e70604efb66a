/*
 * Binds the lo_activity_expert_mine_center layout to twenty typed, non-null view fields. inflate
 * creates the layout and forwards its root to bind, which checks each required id in turn. The
 * first id that cannot be found stops the process with a NullPointerException that carries its
 * resource name. All children here are plain views; no included layout is wrapped as a nested
 * binding. The binding holds only final references, so it reflects the tree passed to bind for as
 * long as it lives.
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
import com.zenderix.sport.lottery.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * No public constructor; the only way to obtain an instance is through inflate or bind, both of
 * which guarantee every field is populated.
 */
public final class LoActivityExpertMineCenterBinding implements ViewBinding {
  /**
   * Private root, cast from the view passed to bind; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clMark;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final AppCompatImageView ivExpertIcon;

  /**
   * Resolved third-to-fifth in bind's order with the other image views; if this id is absent, the
   * message reports ivGoodEntry after clMark, footer and ivExpertIcon have already been found.
   */
  @NonNull
  public final AppCompatImageView ivGoodEntry;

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

  /**
   * tvProfile and tvPublish are checked right after tvMark and before tvRedMark, so a missing
   * tvProfile hides whether any later view is also absent.
   */
  @NonNull
  public final AppCompatTextView tvProfile;

  @NonNull
  public final AppCompatTextView tvPublish;

  @NonNull
  public final AppCompatTextView tvRedMark;

  @NonNull
  public final AppCompatTextView tvSign;

  @NonNull
  public final AppCompatTextView tvSubscribeCount;

  private LoActivityExpertMineCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clMark, @NonNull ClassicsFooter footer,
      @NonNull AppCompatImageView ivExpertIcon, @NonNull AppCompatImageView ivGoodEntry,
      @NonNull AppCompatImageView ivTopBg, @NonNull LinearLayout llHitMark,
      @NonNull LinearLayout llRedHit, @NonNull AppCompatTextView navTitle,
      @NonNull RecyclerView recyclerView, @NonNull SportRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvExpertName,
      @NonNull AppCompatTextView tvGoodAt, @NonNull AppCompatTextView tvLabelGoodAt,
      @NonNull AppCompatTextView tvMark, @NonNull AppCompatTextView tvProfile,
      @NonNull AppCompatTextView tvPublish, @NonNull AppCompatTextView tvRedMark,
      @NonNull AppCompatTextView tvSign, @NonNull AppCompatTextView tvSubscribeCount) {
    this.rootView = rootView;
    this.clMark = clMark;
    this.footer = footer;
    this.ivExpertIcon = ivExpertIcon;
    this.ivGoodEntry = ivGoodEntry;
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
    this.tvProfile = tvProfile;
    this.tvPublish = tvPublish;
    this.tvRedMark = tvRedMark;
    this.tvSign = tvSign;
    this.tvSubscribeCount = tvSubscribeCount;
  }

  /**
   * Hands back the stored ConstraintLayout without any further work.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching; the root is left for the caller to
   * place.
   */
  @NonNull
  public static LoActivityExpertMineCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoActivityExpertMineCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, since that would make inflate return the
    // parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.lo_activity_expert_mine_center, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException, so
    // callers must supply a parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere; the root must be a ConstraintLayout, or the final cast
   * throws ClassCastException once all twenty lookups have passed.
   */
  @NonNull
  public static LoActivityExpertMineCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is overwritten before every lookup; the break leaves it holding the id of the view that
      // failed, and no later id is checked. For example, if tvPublish were missing, sixteen
      // lookups succeed and the exception names tvPublish.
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

      id = R.id.ivExpertIcon;
      AppCompatImageView ivExpertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertIcon == null) {
        break missingId;
      }

      id = R.id.ivGoodEntry;
      AppCompatImageView ivGoodEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodEntry == null) {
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
      // findChildViewById walks the descendants of rootView, so nesting depth inside the layout
      // does not matter, only the id.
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

      id = R.id.tvProfile;
      AppCompatTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      AppCompatTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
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

      // Reached only when all twenty lookups succeeded, so every @NonNull argument holds a real
      // view.
      return new LoActivityExpertMineCenterBinding((ConstraintLayout) rootView, clMark, footer,
          ivExpertIcon, ivGoodEntry, ivTopBg, llHitMark, llRedHit, navTitle, recyclerView,
          refreshHeader, refreshLayout, tvExpertName, tvGoodAt, tvLabelGoodAt, tvMark, tvProfile,
          tvPublish, tvRedMark, tvSign, tvSubscribeCount);
    }
    // Resource name lookup gives a readable package:type/entry string, such as one ending in
    // id/tvPublish, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
