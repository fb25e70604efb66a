/*
 * Binds the fo_recommend_focus_item_user layout and exposes an icon image plus two texts, a name
 * and a type. The inflate overloads build the view tree and pass it to bind. bind checks the three
 * children in declaration order and fails fast on the missing id, so a returned binding never
 * holds a null field. getRoot returns the ConstraintLayout root so it can be inserted into a list
 * or container.
 */
package com.zenderix.sport.focus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.focus.R;

public final class FoRecommendFocusItemUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFocusIcon;

  @NonNull
  public final AppCompatTextView tvFocusName;

  @NonNull
  public final AppCompatTextView tvFocusType;

  private FoRecommendFocusItemUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFocusIcon, @NonNull AppCompatTextView tvFocusName,
      @NonNull AppCompatTextView tvFocusType) {
    this.rootView = rootView;
    this.ivFocusIcon = ivFocusIcon;
    this.tvFocusName = tvFocusName;
    this.tvFocusType = tvFocusType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoRecommendFocusItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoRecommendFocusItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fo_recommend_focus_item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoRecommendFocusItemUserBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // The lookup order decides which id the error names when several are missing: the first
      // absent one in this sequence is reported.
      id = R.id.ivFocusIcon;
      AppCompatImageView ivFocusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusIcon == null) {
        break missingId;
      }

      id = R.id.tvFocusName;
      AppCompatTextView tvFocusName = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusName == null) {
        break missingId;
      }

      id = R.id.tvFocusType;
      AppCompatTextView tvFocusType = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusType == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded, but the cast still needs a
      // ConstraintLayout root.
      return new FoRecommendFocusItemUserBinding((ConstraintLayout) rootView, ivFocusIcon,
          tvFocusName, tvFocusType);
    }
    // Example: if tvFocusType is removed from the layout, the message reads Missing required view
    // with ID: followed by the full resource name of tvFocusType's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
