/*
 * Binds the progress-loading layout: a RelativeLayout root with one required ProgressBar, pb.
 * inflate creates the tree and hands the root to bind. bind finds pb among the root's descendants,
 * throws naming it if absent, and otherwise casts the root and builds the holder.
 */
package com.briravia.app.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.R;

public final class LkrViewProgressLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pb;

  private LkrViewProgressLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.pb = pb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LkrViewProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkrViewProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment waits so that inflate returns this
    // layout's root. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.lkr_view_progress_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkrViewProgressLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // pb is the only required view, so any failure here reports R.id.pb.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout.
      return new LkrViewProgressLoadingBinding((RelativeLayout) rootView, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
