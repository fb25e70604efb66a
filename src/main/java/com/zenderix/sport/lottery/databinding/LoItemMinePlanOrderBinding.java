/*
 * Binds the lo_item_mine_plan_order layout to typed fields so callers can reach its thirteen child
 * views without repeating lookups. Both inflate overloads lead into the three-argument one, which
 * inflates the layout and passes the result to bind. bind looks up every required id in a fixed
 * order and builds the instance only when all of them are found. Each instance is immutable: the
 * root and children are fixed at construction, and getRoot returns the same ConstraintLayout that
 * bind was given.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoItemMinePlanOrderBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind. It stays private and is exposed only through
   * getRoot, so callers see it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space gapBottom;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final AppCompatTextView tvMatchName;

  @NonNull
  public final AppCompatTextView tvMatchType;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvPlanMatchCount;

  @NonNull
  public final AppCompatTextView tvPlanTitle;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vShadowBg;

  /**
   * The constructor is private, so instances come only from bind, which has found every argument
   * in the layout before it gets here.
   */
  private LoItemMinePlanOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Space gapBottom,
      @NonNull AppCompatImageView ivUserIcon, @NonNull LinearLayout llMatch,
      @NonNull AppCompatTextView tvMatchName, @NonNull AppCompatTextView tvMatchType,
      @NonNull AppCompatTextView tvOrderTime, @NonNull AppCompatTextView tvPlanMatchCount,
      @NonNull AppCompatTextView tvPlanTitle, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvUserName,
      @NonNull View vBg, @NonNull View vShadowBg) {
    this.rootView = rootView;
    this.gapBottom = gapBottom;
    this.ivUserIcon = ivUserIcon;
    this.llMatch = llMatch;
    this.tvMatchName = tvMatchName;
    this.tvMatchType = tvMatchType;
    this.tvOrderTime = tvOrderTime;
    this.tvPlanMatchCount = tvPlanMatchCount;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPrice = tvPrice;
    this.tvResult = tvResult;
    this.tvUserName = tvUserName;
    this.vBg = vBg;
    this.vShadowBg = vShadowBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoItemMinePlanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that depend on a parent are not generated for
    // the root, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoItemMinePlanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. The parent only supplies layout params, and
    // attaching is done by hand below, so bind always gets the layout root instead of the parent
    // the inflater would otherwise return.
    View root = inflater.inflate(R.layout.lo_item_mine_plan_order, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoItemMinePlanOrderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was not found, and
    // the error message below depends on that.
    int id;
    // A labeled block: any failed lookup breaks out to the throw, so the constructor runs only
    // after every lookup has succeeded.
    missingId: {
      id = R.id.gapBottom;
      // The generic lookup is cast to the declared type on assignment. A view with this id but a
      // different class therefore fails with ClassCastException instead of returning null.
      Space gapBottom = ViewBindings.findChildViewById(rootView, id);
      if (gapBottom == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.llMatch;
      LinearLayout llMatch = ViewBindings.findChildViewById(rootView, id);
      if (llMatch == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      AppCompatTextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tvMatchType;
      AppCompatTextView tvMatchType = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchType == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      AppCompatTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPlanMatchCount;
      AppCompatTextView tvPlanMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanMatchCount == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      AppCompatTextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vShadowBg;
      View vShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (vShadowBg == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LoItemMinePlanOrderBinding((ConstraintLayout) rootView, gapBottom, ivUserIcon,
          llMatch, tvMatchName, tvMatchType, tvOrderTime, tvPlanMatchCount, tvPlanTitle, tvPrice,
          tvResult, tvUserName, vBg, vShadowBg);
    }
    // Example: if tvOrderTime is absent, id is R.id.tvOrderTime here, and getResourceName returns
    // a name of the form package:id/tvOrderTime, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
