/*
 * Inflates or binds the layout mt_item_fast_category_select, holding its ConstraintLayout root and
 * the single AppCompatTextView tvCategory. bind performs one lookup and either wraps the result or
 * throws a NullPointerException naming tvCategory.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;

public final class MtItemFastCategorySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCategory;

  private MtItemFastCategorySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemFastCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the caller then adds
    // getRoot() to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemFastCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.mt_item_fast_category_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemFastCategorySelectBinding bind(@NonNull View rootView) {
    // On the first missing child the lookup stops; id then holds that child's id.
    int id;
    missingId: {
      id = R.id.tvCategory;
      // findChildViewById looks only below rootView, so a tvCategory that is the root view itself
      // is not found; a found view of another class throws ClassCastException on assignment.
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, else the cast throws ClassCastException.
      return new MtItemFastCategorySelectBinding((ConstraintLayout) rootView, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
