/*
 * Inflates or wraps the ho_view_sort_category_item layout and keeps typed references to its root
 * and four of its child views. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order and throws on the first one it cannot find. Every field is final and points
 * into the same view tree, so the binding stays valid for as long as that tree is in use.
 */
package com.zenderix.sport.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.home.R;
import com.zenderix.sport.home.view.CategorySortItemView;

/**
 * Holds the views of ho_view_sort_category_item. Its root is a CategorySortItemView, which getRoot
 * returns as that type.
 */
public final class HoViewSortCategoryItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the given view to CategorySortItemView, so a
   * layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final CategorySortItemView rootView;

  @NonNull
  public final AppCompatImageView ivAddOrDelete;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  /**
   * Declared as plain View, so the generic lookup accepts whatever view class the layout uses for
   * this id.
   */
  @NonNull
  public final View vClickMask;

  /**
   * Private, so bind is the only caller, and it calls this only after all four lookups have
   * returned views.
   */
  private HoViewSortCategoryItemBinding(@NonNull CategorySortItemView rootView,
      @NonNull AppCompatImageView ivAddOrDelete, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvCategoryName, @NonNull View vClickMask) {
    this.rootView = rootView;
    this.ivAddOrDelete = ivAddOrDelete;
    this.ivIcon = ivIcon;
    this.tvCategoryName = tvCategoryName;
    this.vClickMask = vClickMask;
  }

  @Override
  @NonNull
  public CategorySortItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static HoViewSortCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoViewSortCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies matching LayoutParams.
    // The attaching is done by hand below, and when attachToParent is true parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.ho_view_sort_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoViewSortCategoryItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.ivAddOrDelete;
      AppCompatImageView ivAddOrDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOrDelete == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.vClickMask;
      View vClickMask = ViewBindings.findChildViewById(rootView, id);
      if (vClickMask == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a wrong root
      // type.
      return new HoViewSortCategoryItemBinding((CategorySortItemView) rootView, ivAddOrDelete,
          ivIcon, tvCategoryName, vClickMask);
    }
    // getResourceName turns the failed id into its package:type/name form. If ivIcon is the first
    // lookup to fail, only ivIcon is named, even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
