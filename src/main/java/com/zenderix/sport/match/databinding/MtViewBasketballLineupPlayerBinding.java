/*
 * Binds the player slot layout, whose root is a BasketballLineupPlayerView, and exposes its icon,
 * name and position views. MtViewBasketballLineupBinding.bind calls this bind on each of its ten
 * slot views. A slot missing one of these three views therefore makes that outer bind fail with
 * this file's id. The layout can also be inflated on its own through either inflate overload.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;
import com.zenderix.sport.match.view.BasketballLineupPlayerView;

public final class MtViewBasketballLineupPlayerBinding implements ViewBinding {
  @NonNull
  private final BasketballLineupPlayerView rootView;

  @NonNull
  public final AppCompatImageView ivPlayerIcon;

  @NonNull
  public final AppCompatTextView tvPlayerName;

  @NonNull
  public final AppCompatTextView tvPosition;

  private MtViewBasketballLineupPlayerBinding(@NonNull BasketballLineupPlayerView rootView,
      @NonNull AppCompatImageView ivPlayerIcon, @NonNull AppCompatTextView tvPlayerName,
      @NonNull AppCompatTextView tvPosition) {
    this.rootView = rootView;
    this.ivPlayerIcon = ivPlayerIcon;
    this.tvPlayerName = tvPlayerName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public BasketballLineupPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MtViewBasketballLineupPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent afterwards only when attachToParent is true. A
   * true attachToParent needs a non-null parent.
   */
  @NonNull
  public static MtViewBasketballLineupPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mt_view_basketball_lineup_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a BasketballLineupPlayerView, checked only by the cast after all three
   * lookups. Trace: if ivPlayerIcon is found but tvPlayerName is not, the break leaves id as
   * R.id.tvPlayerName, and tvPosition is never looked up.
   */
  @NonNull
  public static MtViewBasketballLineupPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivPlayerIcon;
      AppCompatImageView ivPlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerIcon == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      AppCompatTextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new MtViewBasketballLineupPlayerBinding((BasketballLineupPlayerView) rootView,
          ivPlayerIcon, tvPlayerName, tvPosition);
    }
    // Converts the failed id into its resource name so the exception message identifies which of
    // the three views the slot layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
