/*
 * Wraps the co_ui_focus_post_list layout so callers get typed references to its footer, channel
 * background image, list, refresh header and refresh layout instead of looking each one up by id.
 * Both inflate overloads lead into bind, which resolves every child once. The resulting object
 * keeps those references for as long as it lives, and getRoot returns the ConstraintLayout at the
 * top of the tree.
 */
package com.zenderix.sport.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.SportRefreshHeader;
import com.zenderix.sport.community.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.raphets.roundimageview.RoundImageView;

public final class CoUiFocusPostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RoundImageView ivChannelBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SportRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CoUiFocusPostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull RoundImageView ivChannelBg,
      @NonNull RecyclerView recyclerView, @NonNull SportRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.footer = footer;
    this.ivChannelBg = ivChannelBg;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoUiFocusPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from the XML and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoUiFocusPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params for that
    // parent, while the returned view stays this layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.co_ui_focus_post_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoUiFocusPostListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each step stores its id in id before searching, so at a break id names exactly the absent
    // view. Example: if footer and ivChannelBg are found but R.id.recyclerView is not, the block
    // exits with id = R.id.recyclerView, and the message ends in that view's resource name, of the
    // form package:id/recyclerView.
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ivChannelBg;
      RoundImageView ivChannelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      SportRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CoUiFocusPostListBinding((ConstraintLayout) rootView, footer, ivChannelBg,
          recyclerView, refreshHeader, refreshLayout);
    }
    // getResourceName expands the int id into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
