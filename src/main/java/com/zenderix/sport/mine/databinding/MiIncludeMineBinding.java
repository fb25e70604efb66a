/*
 * Binds the views of the mi_include_mine layout to typed public fields, so callers reach each
 * child without doing their own lookups. A caller either uses one of the two inflate overloads,
 * which pass the new root to bind, or calls bind directly on a root that is already inflated. bind
 * looks up every child id in a fixed order beneath the root and builds an instance only when all
 * of them are found. Otherwise it throws, naming the first id that is missing. All fields are
 * final and set once, so they point at the views that were present at bind time.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ixderia.banner.BannerView;

import com.airbnb.lottie.LottieAnimationView;
import com.briravia.app.component.widget.GridLayoutView;
import com.zenderix.sport.mine.R;

public final class MiIncludeMineBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to ConstraintLayout in bind and handed back by getRoot. Every
   * public field below is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView bvMine;

  @NonNull
  public final ConstraintLayout clExpert;

  @NonNull
  public final ConstraintLayout clExpertApply;

  @NonNull
  public final ConstraintLayout clKebi;

  /**
   * Typed as the androidx.legacy Space, so the view with this id must be that class; the
   * assignment in bind fails with ClassCastException otherwise.
   */
  @NonNull
  public final Space gapKebi;

  @NonNull
  public final GridLayoutView gvMenu;

  @NonNull
  public final AppCompatImageView icApply;

  @NonNull
  public final AppCompatImageView icExpert;

  @NonNull
  public final AppCompatImageView icKebi;

  @NonNull
  public final AppCompatImageView ivMsg;

  /**
   * A plain ImageView rather than the AppCompat variant used by the other icons, so any ImageView
   * subclass with this id satisfies bind.
   */
  @NonNull
  public final ImageView ivMsgDot;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final LottieAnimationView pbMenu;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final Space spaceService;

  @NonNull
  public final AppCompatTextView tvApplyLabel;

  @NonNull
  public final AppCompatTextView tvCNY;

  @NonNull
  public final AppCompatTextView tvCommission;

  @NonNull
  public final AppCompatTextView tvEntryHome;

  @NonNull
  public final AppCompatTextView tvExpertBalance;

  @NonNull
  public final AppCompatTextView tvExpertBalanceDetail;

  @NonNull
  public final AppCompatTextView tvExpertLabel;

  @NonNull
  public final AppCompatTextView tvFansCount;

  @NonNull
  public final AppCompatTextView tvFocusCount;

  @NonNull
  public final AppCompatTextView tvJoinDay;

  @NonNull
  public final AppCompatTextView tvKebiBalance;

  @NonNull
  public final AppCompatTextView tvKebiLabel;

  @NonNull
  public final AppCompatTextView tvMenuRetry;

  @NonNull
  public final AppCompatTextView tvPostCount;

  @NonNull
  public final AppCompatTextView tvPullEntry;

  @NonNull
  public final AppCompatTextView tvServiceLabel;

  @NonNull
  public final AppCompatTextView tvTopup;

  @NonNull
  public final AppCompatTextView tvTrendsLabel;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * This field and the four after it are typed only as View, so bind accepts any view class
   * carrying these ids.
   */
  @NonNull
  public final View vExpertBg;

  @NonNull
  public final View vFansMask;

  @NonNull
  public final View vFocusMask;

  @NonNull
  public final View vServiceBg;

  @NonNull
  public final View vTrendsMask;

  @NonNull
  public final Guideline verticalLine;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * succeeded. No field can therefore hold null.
   */
  private MiIncludeMineBinding(@NonNull ConstraintLayout rootView, @NonNull BannerView bvMine,
      @NonNull ConstraintLayout clExpert, @NonNull ConstraintLayout clExpertApply,
      @NonNull ConstraintLayout clKebi, @NonNull Space gapKebi, @NonNull GridLayoutView gvMenu,
      @NonNull AppCompatImageView icApply, @NonNull AppCompatImageView icExpert,
      @NonNull AppCompatImageView icKebi, @NonNull AppCompatImageView ivMsg,
      @NonNull ImageView ivMsgDot, @NonNull AppCompatImageView ivSetting,
      @NonNull AppCompatImageView ivUserIcon, @NonNull LottieAnimationView pbMenu,
      @NonNull RelativeLayout rlMenu, @NonNull Space spaceService,
      @NonNull AppCompatTextView tvApplyLabel, @NonNull AppCompatTextView tvCNY,
      @NonNull AppCompatTextView tvCommission, @NonNull AppCompatTextView tvEntryHome,
      @NonNull AppCompatTextView tvExpertBalance, @NonNull AppCompatTextView tvExpertBalanceDetail,
      @NonNull AppCompatTextView tvExpertLabel, @NonNull AppCompatTextView tvFansCount,
      @NonNull AppCompatTextView tvFocusCount, @NonNull AppCompatTextView tvJoinDay,
      @NonNull AppCompatTextView tvKebiBalance, @NonNull AppCompatTextView tvKebiLabel,
      @NonNull AppCompatTextView tvMenuRetry, @NonNull AppCompatTextView tvPostCount,
      @NonNull AppCompatTextView tvPullEntry, @NonNull AppCompatTextView tvServiceLabel,
      @NonNull AppCompatTextView tvTopup, @NonNull AppCompatTextView tvTrendsLabel,
      @NonNull AppCompatTextView tvUserName, @NonNull View vExpertBg, @NonNull View vFansMask,
      @NonNull View vFocusMask, @NonNull View vServiceBg, @NonNull View vTrendsMask,
      @NonNull Guideline verticalLine) {
    // Assignments follow parameter order. bind must pass its arguments in exactly this order,
    // because many parameters share a type and a swapped pair would still compile.
    this.rootView = rootView;
    this.bvMine = bvMine;
    this.clExpert = clExpert;
    this.clExpertApply = clExpertApply;
    this.clKebi = clKebi;
    this.gapKebi = gapKebi;
    this.gvMenu = gvMenu;
    this.icApply = icApply;
    this.icExpert = icExpert;
    this.icKebi = icKebi;
    this.ivMsg = ivMsg;
    this.ivMsgDot = ivMsgDot;
    this.ivSetting = ivSetting;
    this.ivUserIcon = ivUserIcon;
    this.pbMenu = pbMenu;
    this.rlMenu = rlMenu;
    this.spaceService = spaceService;
    this.tvApplyLabel = tvApplyLabel;
    this.tvCNY = tvCNY;
    this.tvCommission = tvCommission;
    this.tvEntryHome = tvEntryHome;
    this.tvExpertBalance = tvExpertBalance;
    this.tvExpertBalanceDetail = tvExpertBalanceDetail;
    this.tvExpertLabel = tvExpertLabel;
    this.tvFansCount = tvFansCount;
    this.tvFocusCount = tvFocusCount;
    this.tvJoinDay = tvJoinDay;
    this.tvKebiBalance = tvKebiBalance;
    this.tvKebiLabel = tvKebiLabel;
    this.tvMenuRetry = tvMenuRetry;
    this.tvPostCount = tvPostCount;
    this.tvPullEntry = tvPullEntry;
    this.tvServiceLabel = tvServiceLabel;
    this.tvTopup = tvTopup;
    this.tvTrendsLabel = tvTrendsLabel;
    this.tvUserName = tvUserName;
    this.vExpertBg = vExpertBg;
    this.vFansMask = vFansMask;
    this.vFocusMask = vFocusMask;
    this.vServiceBg = vServiceBg;
    this.vTrendsMask = vTrendsMask;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, the inflater builds no LayoutParams
   * for the root from its layout_ attributes, so the container that later adds it supplies them.
   */
  @NonNull
  public static MiIncludeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiIncludeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's LayoutParams from the parent's
    // type. Attaching is left to addView below, because inflating with attach set to true would
    // return the parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.mi_include_mine, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child beneath rootView and returns a binding holding them all, or throws
   * NullPointerException naming the first id it could not find.
   */
  @NonNull
  public static MiIncludeMineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup tried most recently, so after a break it identifies exactly the
    // view that was missing.
    int id;
    // Any break leaves this whole labeled block, skipping the return and reaching the throw after
    // it.
    missingId: {
      // The lookup order decides which id gets reported when several are missing. For example, if
      // both tvCNY and tvUserName are absent, the message names tvCNY, because its check runs
      // first and breaks out.
      id = R.id.bvMine;
      BannerView bvMine = ViewBindings.findChildViewById(rootView, id);
      if (bvMine == null) {
        break missingId;
      }

      id = R.id.clExpert;
      ConstraintLayout clExpert = ViewBindings.findChildViewById(rootView, id);
      if (clExpert == null) {
        break missingId;
      }

      id = R.id.clExpertApply;
      ConstraintLayout clExpertApply = ViewBindings.findChildViewById(rootView, id);
      if (clExpertApply == null) {
        break missingId;
      }

      id = R.id.clKebi;
      ConstraintLayout clKebi = ViewBindings.findChildViewById(rootView, id);
      if (clKebi == null) {
        break missingId;
      }

      // The else branch only nests the remaining lookups. Control flow is the same as the flat
      // checks above, since each break still exits the labeled block.
      id = R.id.gapKebi;
      Space gapKebi = ViewBindings.findChildViewById(rootView, id);
      if (gapKebi == null) {
        break missingId;
      } else {
        // From here on, id is assigned inside the call argument. That assignment happens before
        // findChildViewById runs, so id still names this view if it is absent.
        GridLayoutView gvMenu = ViewBindings.findChildViewById(rootView, id = R.id.gvMenu);
        if (gvMenu == null) {
          break missingId;
        }

        AppCompatImageView icApply = ViewBindings.findChildViewById(rootView, id = R.id.icApply);
        if (icApply == null) {
          break missingId;
        }

        AppCompatImageView icExpert = ViewBindings.findChildViewById(rootView, id = R.id.icExpert);
        if (icExpert == null) {
          break missingId;
        }

        AppCompatImageView icKebi = ViewBindings.findChildViewById(rootView, id = R.id.icKebi);
        if (icKebi == null) {
          break missingId;
        }

        AppCompatImageView ivMsg = ViewBindings.findChildViewById(rootView, id = R.id.ivMsg);
        if (ivMsg == null) {
          break missingId;
        }

        ImageView ivMsgDot = ViewBindings.findChildViewById(rootView, id = R.id.ivMsgDot);
        if (ivMsgDot == null) {
          break missingId;
        }

        AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id = R.id.ivSetting);
        if (ivSetting == null) {
          break missingId;
        }

        AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id = R.id.ivUserIcon);
        if (ivUserIcon == null) {
          break missingId;
        }

        // The Lottie animation view is looked up like any other child; this lookup does not check
        // its animation state.
        LottieAnimationView pbMenu = ViewBindings.findChildViewById(rootView, id = R.id.pbMenu);
        if (pbMenu == null) {
          break missingId;
        }

        RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id = R.id.rlMenu);
        if (rlMenu == null) {
          break missingId;
        }

        Space spaceService = ViewBindings.findChildViewById(rootView, id = R.id.spaceService);
        if (spaceService == null) {
          break missingId;
        }

        AppCompatTextView tvApplyLabel = ViewBindings.findChildViewById(rootView, id = R.id.tvApplyLabel);
        if (tvApplyLabel == null) {
          break missingId;
        }

        AppCompatTextView tvCNY = ViewBindings.findChildViewById(rootView, id = R.id.tvCNY);
        if (tvCNY == null) {
          break missingId;
        }

        AppCompatTextView tvCommission = ViewBindings.findChildViewById(rootView, id = R.id.tvCommission);
        if (tvCommission == null) {
          break missingId;
        }

        AppCompatTextView tvEntryHome = ViewBindings.findChildViewById(rootView, id = R.id.tvEntryHome);
        if (tvEntryHome == null) {
          break missingId;
        }

        AppCompatTextView tvExpertBalance = ViewBindings.findChildViewById(rootView, id = R.id.tvExpertBalance);
        if (tvExpertBalance == null) {
          break missingId;
        }

        AppCompatTextView tvExpertBalanceDetail = ViewBindings.findChildViewById(rootView, id = R.id.tvExpertBalanceDetail);
        if (tvExpertBalanceDetail == null) {
          break missingId;
        }

        AppCompatTextView tvExpertLabel = ViewBindings.findChildViewById(rootView, id = R.id.tvExpertLabel);
        if (tvExpertLabel == null) {
          break missingId;
        }

        AppCompatTextView tvFansCount = ViewBindings.findChildViewById(rootView, id = R.id.tvFansCount);
        if (tvFansCount == null) {
          break missingId;
        }

        AppCompatTextView tvFocusCount = ViewBindings.findChildViewById(rootView, id = R.id.tvFocusCount);
        if (tvFocusCount == null) {
          break missingId;
        }

        AppCompatTextView tvJoinDay = ViewBindings.findChildViewById(rootView, id = R.id.tvJoinDay);
        if (tvJoinDay == null) {
          break missingId;
        }

        AppCompatTextView tvKebiBalance = ViewBindings.findChildViewById(rootView, id = R.id.tvKebiBalance);
        if (tvKebiBalance == null) {
          break missingId;
        }

        AppCompatTextView tvKebiLabel = ViewBindings.findChildViewById(rootView, id = R.id.tvKebiLabel);
        if (tvKebiLabel == null) {
          break missingId;
        }

        AppCompatTextView tvMenuRetry = ViewBindings.findChildViewById(rootView, id = R.id.tvMenuRetry);
        if (tvMenuRetry == null) {
          break missingId;
        }

        AppCompatTextView tvPostCount = ViewBindings.findChildViewById(rootView, id = R.id.tvPostCount);
        if (tvPostCount == null) {
          break missingId;
        }

        AppCompatTextView tvPullEntry = ViewBindings.findChildViewById(rootView, id = R.id.tvPullEntry);
        if (tvPullEntry == null) {
          break missingId;
        }

        AppCompatTextView tvServiceLabel = ViewBindings.findChildViewById(rootView, id = R.id.tvServiceLabel);
        if (tvServiceLabel == null) {
          break missingId;
        }

        AppCompatTextView tvTopup = ViewBindings.findChildViewById(rootView, id = R.id.tvTopup);
        if (tvTopup == null) {
          break missingId;
        }

        AppCompatTextView tvTrendsLabel = ViewBindings.findChildViewById(rootView, id = R.id.tvTrendsLabel);
        if (tvTrendsLabel == null) {
          break missingId;
        }

        AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id = R.id.tvUserName);
        if (tvUserName == null) {
          break missingId;
        }

        View vExpertBg = ViewBindings.findChildViewById(rootView, id = R.id.vExpertBg);
        if (vExpertBg == null) {
          break missingId;
        }

        View vFansMask = ViewBindings.findChildViewById(rootView, id = R.id.vFansMask);
        if (vFansMask == null) {
          break missingId;
        }

        View vFocusMask = ViewBindings.findChildViewById(rootView, id = R.id.vFocusMask);
        if (vFocusMask == null) {
          break missingId;
        }

        View vServiceBg = ViewBindings.findChildViewById(rootView, id = R.id.vServiceBg);
        if (vServiceBg == null) {
          break missingId;
        }

        View vTrendsMask = ViewBindings.findChildViewById(rootView, id = R.id.vTrendsMask);
        if (vTrendsMask == null) {
          break missingId;
        }

        // The Guideline is a real child view in the hierarchy, so it is found by id like the rest
        // even though it draws nothing.
        Guideline verticalLine = ViewBindings.findChildViewById(rootView, id = R.id.verticalLine);
        if (verticalLine == null) {
          break missingId;
        }

        // Reached only when all lookups returned non-null. The cast requires the root itself to be
        // a ConstraintLayout; the lookups never checked the root's type, so a different root type
        // fails here with ClassCastException.
        return new MiIncludeMineBinding((ConstraintLayout) rootView, bvMine, clExpert,
            clExpertApply, clKebi, gapKebi, gvMenu, icApply, icExpert, icKebi, ivMsg, ivMsgDot,
            ivSetting, ivUserIcon, pbMenu, rlMenu, spaceService, tvApplyLabel, tvCNY, tvCommission,
            tvEntryHome, tvExpertBalance, tvExpertBalanceDetail, tvExpertLabel, tvFansCount,
            tvFocusCount, tvJoinDay, tvKebiBalance, tvKebiLabel, tvMenuRetry, tvPostCount,
            tvPullEntry, tvServiceLabel, tvTopup, tvTrendsLabel, tvUserName, vExpertBg, vFansMask,
            vFocusMask, vServiceBg, vTrendsMask, verticalLine);
      }
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message shows a
    // readable name such as the entry tvCNY rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch therefore surfaces as NullPointerException, not a dedicated exception
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
