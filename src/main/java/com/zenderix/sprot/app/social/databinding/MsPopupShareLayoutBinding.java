/*
 * Binds the ms_popup_share_layout layout, a LinearLayout root with five text views named for share
 * targets, to typed fields. Either inflate overload builds the view tree, attaches it to the
 * parent only when asked and passes the root to bind. bind looks up the five children in a fixed
 * order and returns an instance only when all exist. Otherwise it throws with the resource name of
 * the first missing one. Every field is final and set once by the private constructor.
 */
package com.zenderix.sprot.app.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sprot.app.social.R;

/**
 * A view binding class for the layout ms_popup_share_layout.xml.
 */
public final class MsPopupShareLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. The five share text views are its descendants, found by bind through
   * their ids.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvShareQQ;

  @NonNull
  public final AppCompatTextView tvShareQQZone;

  @NonNull
  public final AppCompatTextView tvShareSina;

  @NonNull
  public final AppCompatTextView tvShareWechat;

  @NonNull
  public final AppCompatTextView tvShareWechatCircle;

  /**
   * Private, so only bind creates instances, after checking each of the five references.
   */
  private MsPopupShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvShareQQ, @NonNull AppCompatTextView tvShareQQZone,
      @NonNull AppCompatTextView tvShareSina, @NonNull AppCompatTextView tvShareWechat,
      @NonNull AppCompatTextView tvShareWechatCircle) {
    this.rootView = rootView;
    this.tvShareQQ = tvShareQQ;
    this.tvShareQQZone = tvShareQQZone;
    this.tvShareSina = tvShareSina;
    this.tvShareWechat = tvShareWechat;
    this.tvShareWechatCircle = tvShareWechatCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsPopupShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsPopupShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the attach below is the only place the root joins
    // the parent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.ms_popup_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsPopupShareLayoutBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    // Each lookup sets id first, so a break carries the failing id to the code after this block.
    missingId: {
      id = R.id.tvShareQQ;
      AppCompatTextView tvShareQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQQ == null) {
        break missingId;
      }

      id = R.id.tvShareQQZone;
      AppCompatTextView tvShareQQZone = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQQZone == null) {
        break missingId;
      }

      // Example: with tvShareSina absent, the first two lookups pass, this one breaks out, and the
      // exception names R.id.tvShareSina.
      id = R.id.tvShareSina;
      AppCompatTextView tvShareSina = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSina == null) {
        break missingId;
      }

      id = R.id.tvShareWechat;
      AppCompatTextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      id = R.id.tvShareWechatCircle;
      AppCompatTextView tvShareWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechatCircle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed, so a wrong root
      // class surfaces as ClassCastException, not as the missing-view error.
      return new MsPopupShareLayoutBinding((LinearLayout) rootView, tvShareQQ, tvShareQQZone,
          tvShareSina, tvShareWechat, tvShareWechatCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:type/entry resource name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
