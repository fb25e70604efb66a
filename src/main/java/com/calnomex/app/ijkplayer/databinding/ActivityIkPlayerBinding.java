/*
 * Wraps the inflated activity_ik_player layout, whose root must be a LinearLayout, and holds a
 * typed reference to its single detailPlayer child. Either inflate method builds the view tree and
 * hands it to bind, which looks the child up by ID and fails at once, naming the resource, if it
 * is absent.
 */
package com.calnomex.app.ijkplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnomex.app.ijkplayer.R;
import com.calnomex.app.ijkplayer.VideoPlayer;

public final class ActivityIkPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoPlayer detailPlayer;

  private ActivityIkPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull VideoPlayer detailPlayer) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIkPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIkPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters.
    // Attaching happens by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ik_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIkPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.detailPlayer;
      VideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      return new ActivityIkPlayerBinding((LinearLayout) rootView, detailPlayer);
    }
    // id still holds the lookup that failed, so getResourceName can turn it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
