/*
 * Gives typed access to the root and five child views of the sc_item_search_all_post_panel layout,
 * among them a RecyclerView and a plain View. The inflate overloads inflate that layout and hand
 * its root to bind. bind alone builds instances, and only after every child id resolves. A missing
 * id stops bind with a NullPointerException naming it, so these fields and the layout ids must
 * change together.
 */
package com.zenderix.sport.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.search.R;

public final class ScItemSearchAllPostPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final Space spaceItem;

  /**
   * Typed as plain View, so bind accepts any view class under this id; only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View tempLine;

  @NonNull
  public final AppCompatTextView tvPanelMore;

  @NonNull
  public final AppCompatTextView tvPanelTitle;

  private ScItemSearchAllPostPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPost, @NonNull Space spaceItem, @NonNull View tempLine,
      @NonNull AppCompatTextView tvPanelMore, @NonNull AppCompatTextView tvPanelTitle) {
    this.rootView = rootView;
    this.rvPost = rvPost;
    this.spaceItem = spaceItem;
    this.tempLine = tempLine;
    this.tvPanelMore = tvPanelMore;
    this.tvPanelTitle = tvPanelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemSearchAllPostPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's own layout_ attributes are not turned into LayoutParams;
    // the container it is later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemSearchAllPostPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the return value is always this layout's root. The flag is
    // honoured by the addView call below instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_item_search_all_post_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemSearchAllPostPanelBinding bind(@NonNull View rootView) {
    // The first child view not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.rvPost;
      // A null result breaks out at once: with rvPost absent, the error names rvPost and none of
      // the other four children is searched.
      RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.spaceItem;
      Space spaceItem = ViewBindings.findChildViewById(rootView, id);
      if (spaceItem == null) {
        break missingId;
      }

      id = R.id.tempLine;
      View tempLine = ViewBindings.findChildViewById(rootView, id);
      if (tempLine == null) {
        break missingId;
      }

      id = R.id.tvPanelMore;
      AppCompatTextView tvPanelMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelMore == null) {
        break missingId;
      }

      id = R.id.tvPanelTitle;
      AppCompatTextView tvPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelTitle == null) {
        break missingId;
      }

      return new ScItemSearchAllPostPanelBinding((ConstraintLayout) rootView, rvPost, spaceItem,
          tempLine, tvPanelMore, tvPanelTitle);
    }
    // getResourceName turns the int into its package:type/entry form, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
