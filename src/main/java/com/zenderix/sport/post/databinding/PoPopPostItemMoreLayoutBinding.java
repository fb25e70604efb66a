/*
 * Wraps a layout whose root is a LinearLayout and exposes its children as typed final fields, so
 * callers never look views up by id themselves. Either inflate method builds the tree from
 * R.layout.po_pop_post_item_more_layout and passes it to bind. bind resolves four children by id
 * in a fixed order and reuses the root itself as llPopRootLayout. It calls the private constructor
 * only once every view is found, and the fields are final after that.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.post.R;

public final class PoPopPostItemMoreLayoutBinding implements ViewBinding {
  /**
   * Same object as llPopRootLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPopReport;

  /**
   * Not looked up by id: bind casts the root view into this field, so it is the very object held
   * in rootView.
   */
  @NonNull
  public final LinearLayout llPopRootLayout;

  @NonNull
  public final AppCompatTextView tvDeletePost;

  @NonNull
  public final AppCompatTextView tvPopBlock;

  @NonNull
  public final AppCompatTextView tvPopReport;

  @NonNull
  public final AppCompatTextView tvShieldTopic;

  private PoPopPostItemMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPopReport, @NonNull LinearLayout llPopRootLayout,
      @NonNull AppCompatTextView tvDeletePost, @NonNull AppCompatTextView tvPopBlock,
      @NonNull AppCompatTextView tvPopReport, @NonNull AppCompatTextView tvShieldTopic) {
    this.rootView = rootView;
    this.clPopReport = clPopReport;
    this.llPopRootLayout = llPopRootLayout;
    this.tvDeletePost = tvDeletePost;
    this.tvPopBlock = tvPopBlock;
    this.tvPopReport = tvPopReport;
    this.tvShieldTopic = tvShieldTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoPopPostItemMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoPopPostItemMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root pointing at the
    // inflated layout, because passing true to inflate would return the parent instead. A non-null
    // parent still supplies LayoutParams here. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.po_pop_post_item_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoPopPostItemMoreLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clPopReport;
      // The generic result is cast to the local's type on assignment, so a view of another class
      // under this id throws ClassCastException rather than the missing-view error.
      ConstraintLayout clPopReport = ViewBindings.findChildViewById(rootView, id);
      if (clPopReport == null) {
        break missingId;
      }

      LinearLayout llPopRootLayout = (LinearLayout) rootView;

      id = R.id.tvDeletePost;
      AppCompatTextView tvDeletePost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePost == null) {
        break missingId;
      }

      id = R.id.tvPopBlock;
      AppCompatTextView tvPopBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvPopBlock == null) {
        break missingId;
      }

      id = R.id.tvPopReport;
      AppCompatTextView tvPopReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPopReport == null) {
        break missingId;
      }

      id = R.id.tvShieldTopic;
      AppCompatTextView tvShieldTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvShieldTopic == null) {
        break missingId;
      }

      return new PoPopPostItemMoreLayoutBinding((LinearLayout) rootView, clPopReport,
          llPopRootLayout, tvDeletePost, tvPopBlock, tvPopReport, tvShieldTopic);
    }
    // Only the first missing id in check order is reported. For example, if both tvPopBlock and
    // tvPopReport are absent, the message names tvPopBlock. getResourceName gives the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
