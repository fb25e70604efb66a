/*
 * Binds the two children of the lo_item_select_tournament layout, tvName and vClickMask, to typed
 * fields. inflate inflates the layout and passes its root to bind, which finds tvName and then
 * vClickMask by id. bind calls the private constructor only when both are found; otherwise it
 * throws a NullPointerException naming the first id it could not find.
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

public final class LoItemSelectTournamentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Held as a plain View, so the layout may place any View subclass under this id without failing
   * the lookup cast.
   */
  @NonNull
  public final View vClickMask;

  private LoItemSelectTournamentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvName, @NonNull View vClickMask) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vClickMask = vClickMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoItemSelectTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoItemSelectTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so it returns the layout root; addView attaches it afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.lo_item_select_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoItemSelectTournamentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.tvName;
      // Checked first, so a layout missing both ids reports tvName.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vClickMask;
      View vClickMask = ViewBindings.findChildViewById(rootView, id);
      if (vClickMask == null) {
        break missingId;
      }

      // Casting requires the root of lo_item_select_tournament to be a ConstraintLayout.
      return new LoItemSelectTournamentBinding((ConstraintLayout) rootView, tvName, vClickMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
