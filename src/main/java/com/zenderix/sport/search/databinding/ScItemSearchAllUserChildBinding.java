/*
 * Gives typed access to a sc_item_search_all_user_child layout whose root is a SearchAllUserView,
 * plus its icon and name children. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the two children by id and builds the instance only when both are present.
 * getRoot returns the SearchAllUserView type directly, so callers can use it without casting.
 */
package com.zenderix.sport.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.search.R;
import com.zenderix.sport.search.view.SearchAllUserView;

public final class ScItemSearchAllUserChildBinding implements ViewBinding {
  @NonNull
  private final SearchAllUserView rootView;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ScItemSearchAllUserChildBinding(@NonNull SearchAllUserView rootView,
      @NonNull AppCompatImageView ivUserIcon, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public SearchAllUserView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemSearchAllUserChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemSearchAllUserChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so bind always receives the layout root. Attaching
    // happens through addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.sc_item_search_all_user_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemSearchAllUserChildBinding bind(@NonNull View rootView) {
    // The first child view not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Both lookups succeed before this cast, so a root of a different class gets past the id
      // checks and then fails with a ClassCastException.
      return new ScItemSearchAllUserChildBinding((SearchAllUserView) rootView, ivUserIcon,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
