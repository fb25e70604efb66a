/*
 * Binds po_stub_post_detail_video, a ConstraintLayout root with one VideoPlayer child. inflate
 * builds the tree, and bind finds detailPlayer by id before calling the private constructor. If
 * the child is absent, bind throws a NullPointerException naming the id, so detailPlayer is never
 * null in a returned binding.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.post.R;
import com.calnomex.app.ijkplayer.VideoPlayer;

public final class PoStubPostDetailVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoPlayer detailPlayer;

  private PoStubPostDetailVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoPlayer detailPlayer) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoStubPostDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoStubPostDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by addView only when attachToParent is true, so bind
    // receives the layout root rather than the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.po_stub_post_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoStubPostDetailVideoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.detailPlayer;
      VideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after detailPlayer is found.
      return new PoStubPostDetailVideoBinding((ConstraintLayout) rootView, detailPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
