/*
 * Binds the mt_item_basketball_best_player_contrast layout, whose root is the custom
 * BasketballContrastItemView, and exposes three text views under it. Both inflate overloads pass
 * the root to bind. bind resolves tvAway, tvContrastName and tvHome in that order, then casts the
 * root. A missing child raises a NullPointerException naming its id.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;
import com.zenderix.sport.match.view.BasketballContrastItemView;

public final class MtItemBasketballBestPlayerContrastBinding implements ViewBinding {
  /**
   * The field is typed as the custom view, so getRoot returns it with its own members available
   * and no cast at the call site.
   */
  @NonNull
  private final BasketballContrastItemView rootView;

  @NonNull
  public final AppCompatTextView tvAway;

  @NonNull
  public final AppCompatTextView tvContrastName;

  @NonNull
  public final AppCompatTextView tvHome;

  private MtItemBasketballBestPlayerContrastBinding(@NonNull BasketballContrastItemView rootView,
      @NonNull AppCompatTextView tvAway, @NonNull AppCompatTextView tvContrastName,
      @NonNull AppCompatTextView tvHome) {
    this.rootView = rootView;
    this.tvAway = tvAway;
    this.tvContrastName = tvContrastName;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public BasketballContrastItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemBasketballBestPlayerContrastBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and its layout_* attributes have no parent to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemBasketballBestPlayerContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. The root is attached by the addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mt_item_basketball_best_player_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemBasketballBestPlayerContrastBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      id = R.id.tvAway;
      AppCompatTextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvContrastName;
      AppCompatTextView tvContrastName = ViewBindings.findChildViewById(rootView, id);
      if (tvContrastName == null) {
        break missingId;
      }

      id = R.id.tvHome;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      // The cast to BasketballContrastItemView runs only after all three lookups pass. A layout
      // whose root is another type fails here with ClassCastException.
      return new MtItemBasketballBestPlayerContrastBinding((BasketballContrastItemView) rootView,
          tvAway, tvContrastName, tvHome);
    }
    // If only tvHome is missing, the first two checks pass and id holds R.id.tvHome when the block
    // is left, so the message ends in id/tvHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
