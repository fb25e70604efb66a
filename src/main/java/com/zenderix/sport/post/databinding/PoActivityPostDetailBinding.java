/*
 * Binds the post detail layout. It holds two included sections, each wrapped in its own binding
 * class, plus a ViewStub for video content. Inflate produces the root and passes it to bind, which
 * resolves the bottom widget, then the toolbar, then the stub, and fails on the first id it cannot
 * find. Each nested bind must also succeed, so that section's required children are part of this
 * layout's requirements.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.post.R;

public final class PoActivityPostDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PoViewPostBottomWidgetBinding icBottomWidget;

  @NonNull
  public final PoViewPostToolsBarBinding icToolBar;

  @NonNull
  public final ViewStub stubVideo;

  private PoActivityPostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PoViewPostBottomWidgetBinding icBottomWidget,
      @NonNull PoViewPostToolsBarBinding icToolBar, @NonNull ViewStub stubVideo) {
    this.rootView = rootView;
    this.icBottomWidget = icBottomWidget;
    this.icToolBar = icToolBar;
    this.stubVideo = stubVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.po_activity_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoActivityPostDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.icBottomWidget;
      View icBottomWidget = ViewBindings.findChildViewById(rootView, id);
      if (icBottomWidget == null) {
        break missingId;
      }
      // This nested bind runs before the toolbar lookup, so a fault inside the bottom widget is
      // reported ahead of any problem with icToolBar or stubVideo.
      PoViewPostBottomWidgetBinding binding_icBottomWidget = PoViewPostBottomWidgetBinding.bind(icBottomWidget);

      id = R.id.icToolBar;
      View icToolBar = ViewBindings.findChildViewById(rootView, id);
      if (icToolBar == null) {
        break missingId;
      }
      PoViewPostToolsBarBinding binding_icToolBar = PoViewPostToolsBarBinding.bind(icToolBar);

      id = R.id.stubVideo;
      // ViewStub.inflate removes the stub from its parent. This lookup only succeeds while the
      // stub is still in place, and after inflation the field still refers to the detached stub,
      // not to the inflated content.
      ViewStub stubVideo = ViewBindings.findChildViewById(rootView, id);
      if (stubVideo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new PoActivityPostDetailBinding((ConstraintLayout) rootView, binding_icBottomWidget,
          binding_icToolBar, stubVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
