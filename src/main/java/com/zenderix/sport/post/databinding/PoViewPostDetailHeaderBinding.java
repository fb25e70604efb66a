/*
 * Binds the post detail header layout, whose root is a PostDetailHeaderView, to a topic text view,
 * a nested binding for an included user section, and three ViewStubs. inflate builds the layout
 * and hands its root to bind. bind resolves each child in a fixed order and throws on the first
 * one absent, so all fields are non-null once the binding exists.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.post.R;
import com.zenderix.sport.post.view.PostDetailHeaderView;

public final class PoViewPostDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final PostDetailHeaderView rootView;

  /**
   * Holds the included layout's own binding rather than a raw view, so the include's children are
   * reached through icUser's fields.
   */
  @NonNull
  public final PoIncludePostDetailUserBinding icUser;

  @NonNull
  public final AppCompatTextView tvTopic;

  /**
   * The three ViewStubs are stored before they are inflated. Once a stub is inflated it is removed
   * from the hierarchy, so afterwards code must use the view that ViewStub.inflate returned, not
   * these fields.
   */
  @NonNull
  public final ViewStub vsPostContent;

  @NonNull
  public final ViewStub vsPostTitle;

  @NonNull
  public final ViewStub vsWebView;

  private PoViewPostDetailHeaderBinding(@NonNull PostDetailHeaderView rootView,
      @NonNull PoIncludePostDetailUserBinding icUser, @NonNull AppCompatTextView tvTopic,
      @NonNull ViewStub vsPostContent, @NonNull ViewStub vsPostTitle,
      @NonNull ViewStub vsWebView) {
    this.rootView = rootView;
    this.icUser = icUser;
    this.tvTopic = tvTopic;
    this.vsPostContent = vsPostContent;
    this.vsPostTitle = vsPostTitle;
    this.vsWebView = vsWebView;
  }

  @Override
  @NonNull
  public PostDetailHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static PoViewPostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoViewPostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; attaching happens
    // separately so bind gets the right view. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.po_view_post_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoViewPostDetailHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.icUser;
      View icUser = ViewBindings.findChildViewById(rootView, id);
      if (icUser == null) {
        break missingId;
      }
      // The include is bound by its own binding class. Any exception from that bind propagates
      // before tvTopic and the stubs are looked up.
      PoIncludePostDetailUserBinding binding_icUser = PoIncludePostDetailUserBinding.bind(icUser);

      id = R.id.tvTopic;
      AppCompatTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.vsPostContent;
      ViewStub vsPostContent = ViewBindings.findChildViewById(rootView, id);
      if (vsPostContent == null) {
        break missingId;
      }

      id = R.id.vsPostTitle;
      ViewStub vsPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (vsPostTitle == null) {
        break missingId;
      }

      id = R.id.vsWebView;
      ViewStub vsWebView = ViewBindings.findChildViewById(rootView, id);
      if (vsWebView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a PostDetailHeaderView; a different root class
      // throws ClassCastException here.
      return new PoViewPostDetailHeaderBinding((PostDetailHeaderView) rootView, binding_icUser,
          tvTopic, vsPostContent, vsPostTitle, vsWebView);
    }
    // Only a break from the block above gets here, and id then names the child whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
