/*
 * Binds the lco_pop_item_reason layout, rooted in a LinearLayout, to its single text view
 * tvReasonTitle. Both inflate overloads end in bind, which throws NullPointerException with the
 * resource name when that child is not found.
 */
package com.zenderix.sport.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.comment.R;

public final class LcoPopItemReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvReasonTitle;

  private LcoPopItemReasonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvReasonTitle) {
    this.rootView = rootView;
    this.tvReasonTitle = tvReasonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcoPopItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcoPopItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, comes back for bind's cast.
    View root = inflater.inflate(R.layout.lco_pop_item_reason, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcoPopItemReasonBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvReasonTitle;
      // Only views below the root are searched, so a root that itself carried this id would not
      // match.
      AppCompatTextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new LcoPopItemReasonBinding((LinearLayout) rootView, tvReasonTitle);
    }
    // Reached only when tvReasonTitle was not found, so id still holds its value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
