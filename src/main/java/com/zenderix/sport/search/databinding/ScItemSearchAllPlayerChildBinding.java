/*
 * Binds the sc_item_search_all_player_child layout, whose root is a SearchAllPlayerView, to typed
 * fields for its icon and name views. inflate builds the tree without letting the inflater attach
 * it, adds it to the parent only on request and passes the root to bind. bind finds both children
 * in order and throws an exception naming the first id that is missing.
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
import com.zenderix.sport.search.view.SearchAllPlayerView;

/**
 * Holds the views of sc_item_search_all_player_child. Its root is a SearchAllPlayerView, which
 * getRoot returns as that type.
 */
public final class ScItemSearchAllPlayerChildBinding implements ViewBinding {
  /**
   * Typed as SearchAllPlayerView, so if the layout root is any other class, the cast in bind fails
   * with ClassCastException.
   */
  @NonNull
  private final SearchAllPlayerView rootView;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ScItemSearchAllPlayerChildBinding(@NonNull SearchAllPlayerView rootView,
      @NonNull AppCompatImageView ivUserIcon, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public SearchAllPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemSearchAllPlayerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemSearchAllPlayerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false still gives the root layout params of the parent's type.
    // The add below happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_item_search_all_player_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemSearchAllPlayerChildBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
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

      // Reached only when both lookups returned non-null. The root cast happens here, after the
      // children are checked.
      return new ScItemSearchAllPlayerChildBinding((SearchAllPlayerView) rootView, ivUserIcon,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
