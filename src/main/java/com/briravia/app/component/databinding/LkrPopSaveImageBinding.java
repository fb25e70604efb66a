/*
 * Binds the save-image pop-up layout, giving direct access to its title, save and cancel text
 * views under a root ConstraintLayout. Both inflate overloads finish in bind, which looks up the
 * three views in the order cancel, save, title and throws on the first missing one.
 */
package com.briravia.app.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.R;

public final class LkrPopSaveImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after all three lookups succeed, so no field is ever null.
   */
  private LkrPopSaveImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LkrPopSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params, so the root's layout_ attributes
    // are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkrPopSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, which keeps root as the inflated
    // view. attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.lkr_pop_save_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkrPopSaveImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LkrPopSaveImageBinding((ConstraintLayout) rootView, tvCancel, tvSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
