/*
 * Binds the read-hit empty header layout, exposing its single tvEmpty text view and its
 * ConstraintLayout root; inflate builds the tree from lo_view_header_empty_read_hit_expert, and
 * bind throws if tvEmpty is absent.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;

public final class LoViewHeaderEmptyReadHitExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private LoViewHeaderEmptyReadHitExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewHeaderEmptyReadHitExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewHeaderEmptyReadHitExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_view_header_empty_read_hit_expert, parent, false);
    // attachToParent true needs a non-null parent; the inflation above never attaches, so the root
    // is added only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewHeaderEmptyReadHitExpertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.tvEmpty;
      // With one required view, tvEmpty is the only id that can reach the error below.
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a different root type fails with a
      // ClassCastException.
      return new LoViewHeaderEmptyReadHitExpertBinding((ConstraintLayout) rootView, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
