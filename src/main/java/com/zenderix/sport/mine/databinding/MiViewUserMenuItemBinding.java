package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;
import com.zenderix.sport.mine.view.MineMenuItemView;

/**
 * Holds the views of mi_view_user_menu_item, whose root is the MineMenuItemView itself.
 */
public final class MiViewUserMenuItemBinding implements ViewBinding {
  @NonNull
  private final MineMenuItemView rootView;

  @NonNull
  public final AppCompatImageView ivMenuIcon;

  @NonNull
  public final AppCompatTextView tvMenuName;

  private MiViewUserMenuItemBinding(@NonNull MineMenuItemView rootView,
      @NonNull AppCompatImageView ivMenuIcon, @NonNull AppCompatTextView tvMenuName) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public MineMenuItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MiViewUserMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiViewUserMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mi_view_user_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiViewUserMenuItemBinding bind(@NonNull View rootView) {
    // Lookups stop at the first id not found, and that id is named in the exception.
    int id;
    missingId: {
      id = R.id.ivMenuIcon;
      AppCompatImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      AppCompatTextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      return new MiViewUserMenuItemBinding((MineMenuItemView) rootView, ivMenuIcon, tvMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
