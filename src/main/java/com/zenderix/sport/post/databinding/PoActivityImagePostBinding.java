/*
 * Binds the image post layout: a pager, an index text, a back text and an included bottom widget,
 * which is wrapped in its own binding class. Inflate creates the root and defers to bind, which
 * resolves each child beneath that root in field order. It stops at the first missing id and
 * reports it through the resource name. The nested widget binding is built inside this bind, so
 * its own required views must exist as well.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenderix.sport.post.R;

public final class PoActivityImagePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PoIcPostBottomWidgetWhiteBinding icBottomWidget;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvNavBack;

  @NonNull
  public final ViewPager vp;

  private PoActivityImagePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull PoIcPostBottomWidgetWhiteBinding icBottomWidget,
      @NonNull AppCompatTextView tvIndex, @NonNull AppCompatTextView tvNavBack,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.icBottomWidget = icBottomWidget;
    this.tvIndex = tvIndex;
    this.tvNavBack = tvNavBack;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoActivityImagePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoActivityImagePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so the returned binding wraps this layout's root
    // even when it is added to parent just below.
    View root = inflater.inflate(R.layout.po_activity_image_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoActivityImagePostBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.icBottomWidget;
      View icBottomWidget = ViewBindings.findChildViewById(rootView, id);
      if (icBottomWidget == null) {
        break missingId;
      }
      // The nested bind runs before tvIndex, tvNavBack and vp are looked up. A required view
      // missing inside the bottom widget therefore throws from that class first, and the remaining
      // ids here are never checked.
      PoIcPostBottomWidgetWhiteBinding binding_icBottomWidget = PoIcPostBottomWidgetWhiteBinding.bind(icBottomWidget);

      id = R.id.tvIndex;
      AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvNavBack;
      AppCompatTextView tvNavBack = ViewBindings.findChildViewById(rootView, id);
      if (tvNavBack == null) {
        break missingId;
      }

      id = R.id.vp;
      // The type comes from the assignment, so a view of another class carrying this id fails with
      // ClassCastException here rather than with the missing-view error.
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PoActivityImagePostBinding((ConstraintLayout) rootView, binding_icBottomWidget,
          tvIndex, tvNavBack, vp);
    }
    // The id kept here is the first one that failed, for example R.id.vp when the three earlier
    // lookups passed and only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
