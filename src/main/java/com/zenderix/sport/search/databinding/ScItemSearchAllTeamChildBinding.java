/*
 * Gives typed access to a sc_item_search_all_team_child layout whose root is a SearchAllTeamView,
 * plus its icon and name children. The inflate overloads inflate the layout and pass the root to
 * bind, which finds both children by id and only then builds the instance. getRoot returns the
 * SearchAllTeamView type itself, so callers need no cast.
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
import com.zenderix.sport.search.view.SearchAllTeamView;

public final class ScItemSearchAllTeamChildBinding implements ViewBinding {
  @NonNull
  private final SearchAllTeamView rootView;

  @NonNull
  public final AppCompatImageView ivTeamIcon;

  @NonNull
  public final AppCompatTextView tvTeamName;

  private ScItemSearchAllTeamChildBinding(@NonNull SearchAllTeamView rootView,
      @NonNull AppCompatImageView ivTeamIcon, @NonNull AppCompatTextView tvTeamName) {
    this.rootView = rootView;
    this.ivTeamIcon = ivTeamIcon;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public SearchAllTeamView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemSearchAllTeamChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemSearchAllTeamChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root, not the parent, is what bind receives.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sc_item_search_all_team_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemSearchAllTeamChildBinding bind(@NonNull View rootView) {
    // The first child view not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.ivTeamIcon;
      AppCompatImageView ivTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamIcon == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      AppCompatTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The cast runs after both children are found, so a layout whose root is some other class
      // passes the id checks and then fails with a ClassCastException.
      return new ScItemSearchAllTeamChildBinding((SearchAllTeamView) rootView, ivTeamIcon,
          tvTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
