/*
 * Binds the expert grid cell layout, whose root is an ExpertGridItemView, to typed references for
 * the user icon, name, hit rate, and two label groups with their text views. inflate builds the
 * tree from lo_view_grid_expert and passes it to bind, which resolves seven ids in order and
 * throws naming the first one it cannot find. getRoot returns the custom root type, so callers get
 * that class without casting.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;
import com.zenderix.sport.lottery.view.ExpertGridItemView;

public final class LoViewGridExpertBinding implements ViewBinding {
  /**
   * Typed as the custom item view rather than a plain layout, matching the cast bind applies to
   * the layout's root.
   */
  @NonNull
  private final ExpertGridItemView rootView;

  @NonNull
  public final LinearLayout clMark;

  @NonNull
  public final LinearLayout clRed;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final AppCompatTextView tvHitRate;

  @NonNull
  public final AppCompatTextView tvMark;

  @NonNull
  public final AppCompatTextView tvRedMark;

  @NonNull
  public final AppCompatTextView tvUserName;

  private LoViewGridExpertBinding(@NonNull ExpertGridItemView rootView,
      @NonNull LinearLayout clMark, @NonNull LinearLayout clRed,
      @NonNull AppCompatImageView ivUserIcon, @NonNull AppCompatTextView tvHitRate,
      @NonNull AppCompatTextView tvMark, @NonNull AppCompatTextView tvRedMark,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.clMark = clMark;
    this.clRed = clRed;
    this.ivUserIcon = ivUserIcon;
    this.tvHitRate = tvHitRate;
    this.tvMark = tvMark;
    this.tvRedMark = tvRedMark;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ExpertGridItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewGridExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the cell is built detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewGridExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the cell itself rather than the
    // parent, so bind always receives the cell root.
    View root = inflater.inflate(R.layout.lo_view_grid_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewGridExpertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Seven lookups follow in field order, and each overwrites id first, so a break leaves id on
      // the view that failed.
      id = R.id.clMark;
      LinearLayout clMark = ViewBindings.findChildViewById(rootView, id);
      if (clMark == null) {
        break missingId;
      }

      id = R.id.clRed;
      LinearLayout clRed = ViewBindings.findChildViewById(rootView, id);
      if (clRed == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tvHitRate;
      AppCompatTextView tvHitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate == null) {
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

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast needs the layout root to be an ExpertGridItemView; any other root type fails here
      // with a ClassCastException, not the missing-view error.
      return new LoViewGridExpertBinding((ExpertGridItemView) rootView, clMark, clRed, ivUserIcon,
          tvHitRate, tvMark, tvRedMark, tvUserName);
    }
    // For example, if clMark and clRed resolve but ivUserIcon does not, id equals R.id.ivUserIcon
    // here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
