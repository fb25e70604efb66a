/*
 * Wraps an inflated mt_pop_match_act_share layout, whose root must be a LinearLayout, and exposes
 * twenty required descendant views as public final fields. Callers can use inflate, which inflates
 * the layout, optionally attaches it to a parent and then calls bind. They can also call bind
 * directly on a view tree they already hold. The constructor is private, so bind is the only way
 * to get an instance. bind resolves every ID before it builds the object, so a returned binding
 * never has a missing field.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;

public final class MtPopMatchActShareBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it, and this whole tree is what
   * callers attach to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clShareImg;

  @NonNull
  public final AppCompatImageView ivAwayTeamIcon;

  @NonNull
  public final AppCompatImageView ivHomeTeamIcon;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivShareIcon;

  @NonNull
  public final Space spaceImgBottom;

  @NonNull
  public final AppCompatTextView tvAwayScore;

  @NonNull
  public final AppCompatTextView tvAwayTeamName;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvHomeScore;

  @NonNull
  public final AppCompatTextView tvHomeTeamName;

  @NonNull
  public final AppCompatTextView tvMatchName;

  @NonNull
  public final AppCompatTextView tvMatchState;

  /**
   * The six tvShare fields from here down are plain TextView rather than AppCompatTextView. bind
   * assigns each lookup to these declared types, so the view class in the layout must be
   * assignable to them or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView tvShareDownload;

  @NonNull
  public final TextView tvShareQQ;

  @NonNull
  public final TextView tvShareQQZone;

  @NonNull
  public final TextView tvShareSina;

  @NonNull
  public final TextView tvShareWechat;

  @NonNull
  public final TextView tvShareWechatCircle;

  @NonNull
  public final View vMatchState;

  private MtPopMatchActShareBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clShareImg, @NonNull AppCompatImageView ivAwayTeamIcon,
      @NonNull AppCompatImageView ivHomeTeamIcon, @NonNull AppCompatImageView ivQrCode,
      @NonNull AppCompatImageView ivShareIcon, @NonNull Space spaceImgBottom,
      @NonNull AppCompatTextView tvAwayScore, @NonNull AppCompatTextView tvAwayTeamName,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvHomeScore,
      @NonNull AppCompatTextView tvHomeTeamName, @NonNull AppCompatTextView tvMatchName,
      @NonNull AppCompatTextView tvMatchState, @NonNull TextView tvShareDownload,
      @NonNull TextView tvShareQQ, @NonNull TextView tvShareQQZone, @NonNull TextView tvShareSina,
      @NonNull TextView tvShareWechat, @NonNull TextView tvShareWechatCircle,
      @NonNull View vMatchState) {
    this.rootView = rootView;
    this.clShareImg = clShareImg;
    this.ivAwayTeamIcon = ivAwayTeamIcon;
    this.ivHomeTeamIcon = ivHomeTeamIcon;
    this.ivQrCode = ivQrCode;
    this.ivShareIcon = ivShareIcon;
    this.spaceImgBottom = spaceImgBottom;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvCancel = tvCancel;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvMatchName = tvMatchName;
    this.tvMatchState = tvMatchState;
    this.tvShareDownload = tvShareDownload;
    this.tvShareQQ = tvShareQQ;
    this.tvShareQQZone = tvShareQQZone;
    this.tvShareSina = tvShareSina;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatCircle = tvShareWechatCircle;
    this.vMatchState = vMatchState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static MtPopMatchActShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtPopMatchActShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach. The parent only supplies layout params for the
    // root, and attachment is done by hand below. This way the view handed to bind is always the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.mt_pop_match_act_share, parent, false);
    // When this is true, parent must be non-null, since addView is called on it without a check;
    // the root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required ID under rootView in a fixed order and then builds the binding; it
   * works on any tree inflated from this layout, not only ones from inflate.
   */
  @NonNull
  public static MtPopMatchActShareBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so that after a failed lookup the code below the
    // block knows which view was absent.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the remaining lookups and the
    // return, so control reaches the throw only on failure. For example, if tvCancel is absent, id
    // stays at R.id.tvCancel, the eleven later lookups never run, and the message names tvCancel's
    // resource.
    missingId: {
      id = R.id.clShareImg;
      // findChildViewById searches the views below rootView for the ID and yields null when none
      // matches; its generic result takes the declared type of the variable.
      ConstraintLayout clShareImg = ViewBindings.findChildViewById(rootView, id);
      if (clShareImg == null) {
        break missingId;
      }

      id = R.id.ivAwayTeamIcon;
      AppCompatImageView ivAwayTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamIcon == null) {
        break missingId;
      }

      id = R.id.ivHomeTeamIcon;
      AppCompatImageView ivHomeTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamIcon == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivShareIcon;
      AppCompatImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.spaceImgBottom;
      Space spaceImgBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceImgBottom == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      AppCompatTextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamName;
      AppCompatTextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      AppCompatTextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamName;
      AppCompatTextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      AppCompatTextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tvMatchState;
      AppCompatTextView tvMatchState = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchState == null) {
        break missingId;
      }

      id = R.id.tvShareDownload;
      TextView tvShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDownload == null) {
        break missingId;
      }

      id = R.id.tvShareQQ;
      TextView tvShareQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQQ == null) {
        break missingId;
      }

      id = R.id.tvShareQQZone;
      TextView tvShareQQZone = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQQZone == null) {
        break missingId;
      }

      id = R.id.tvShareSina;
      TextView tvShareSina = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSina == null) {
        break missingId;
      }

      id = R.id.tvShareWechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tvShareWechatCircle;
      TextView tvShareWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechatCircle == null) {
        break missingId;
      }

      id = R.id.vMatchState;
      View vMatchState = ViewBindings.findChildViewById(rootView, id);
      if (vMatchState == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a LinearLayout throws ClassCastException
      // here even when every child was found.
      return new MtPopMatchActShareBinding((LinearLayout) rootView, clShareImg, ivAwayTeamIcon,
          ivHomeTeamIcon, ivQrCode, ivShareIcon, spaceImgBottom, tvAwayScore, tvAwayTeamName,
          tvCancel, tvHomeScore, tvHomeTeamName, tvMatchName, tvMatchState, tvShareDownload,
          tvShareQQ, tvShareQQZone, tvShareSina, tvShareWechat, tvShareWechatCircle, vMatchState);
    }
    // getResourceName turns the int ID into its package:type/name form for the message; an ID with
    // no resource entry makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
