/*
 * Binds the mi_view_feedback_type_item layout, whose root is a FeedbackItemView holding a single
 * text view, tvFeedbackTypeName. inflate hands the created root to bind, which performs the one
 * lookup and either builds the binding or throws naming that id. getRoot returns the root as
 * FeedbackItemView, so callers get that type without casting.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;
import com.zenderix.sport.mine.view.FeedbackItemView;

public final class MiViewFeedbackTypeItemBinding implements ViewBinding {
  @NonNull
  private final FeedbackItemView rootView;

  @NonNull
  public final AppCompatTextView tvFeedbackTypeName;

  private MiViewFeedbackTypeItemBinding(@NonNull FeedbackItemView rootView,
      @NonNull AppCompatTextView tvFeedbackTypeName) {
    this.rootView = rootView;
    this.tvFeedbackTypeName = tvFeedbackTypeName;
  }

  @Override
  @NonNull
  public FeedbackItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MiViewFeedbackTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiViewFeedbackTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params but attaches only through
    // addView below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.mi_view_feedback_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiViewFeedbackTypeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With a single lookup, the id reported on failure is always R.id.tvFeedbackTypeName.
    missingId: {
      id = R.id.tvFeedbackTypeName;
      AppCompatTextView tvFeedbackTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTypeName == null) {
        break missingId;
      }

      // The root must be a FeedbackItemView, or this cast throws ClassCastException.
      return new MiViewFeedbackTypeItemBinding((FeedbackItemView) rootView, tvFeedbackTypeName);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
