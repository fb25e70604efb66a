/*
 * Wraps the mi_item_shield_user layout in typed references: the ivUserIcon image view, the
 * tvCreateTime and tvUserName text views, and icShieldButton. icShieldButton is held as a
 * FoCommonShieldButtonBinding from the focus module rather than as a plain view. inflate creates
 * the layout and hands it to bind. bind resolves each child by id, wraps the shield button through
 * that module's own bind, and constructs the instance only if all four children are found.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.focus.databinding.FoCommonShieldButtonBinding;
import com.zenderix.sport.mine.R;

public final class MiItemShieldUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoCommonShieldButtonBinding icShieldButton;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  private MiItemShieldUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoCommonShieldButtonBinding icShieldButton,
      @NonNull AppCompatImageView ivUserIcon, @NonNull AppCompatTextView tvCreateTime,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.icShieldButton = icShieldButton;
    this.ivUserIcon = ivUserIcon;
    this.tvCreateTime = tvCreateTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiItemShieldUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and leaves the root unattached. The caller must add getRoot() to
    // a parent before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiItemShieldUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mi_item_shield_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiItemShieldUserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icShieldButton;
      // This child is looked up as a plain View because its contents are reached through
      // FoCommonShieldButtonBinding, whose bind runs on it next.
      View icShieldButton = ViewBindings.findChildViewById(rootView, id);
      if (icShieldButton == null) {
        break missingId;
      }
      // This runs before the remaining lookups. Anything that bind throws leaves this method
      // before ivUserIcon, tvCreateTime and tvUserName are checked, and it is not turned into this
      // method's missing-id message.
      FoCommonShieldButtonBinding binding_icShieldButton = FoCommonShieldButtonBinding.bind(icShieldButton);

      id = R.id.ivUserIcon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new MiItemShieldUserBinding((ConstraintLayout) rootView, binding_icShieldButton,
          ivUserIcon, tvCreateTime, tvUserName);
    }
    // id still names the last lookup attempted. For example, a layout without tvUserName yields
    // "Missing required view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
