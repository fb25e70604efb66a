/*
 * Gives typed, final references to the mi_pop_account_write_off layout under a ConstraintLayout
 * root. The children are ivReadChecked, the tvCancel, tvLabelRead, tvWriteOff and tvWriteOffTitle
 * text views, and wvWeb, a WebViewExt from the com.briravia.app.component.dsl package. inflate
 * creates the layout and hands it to bind. bind resolves each of the six children by id in that
 * order and builds the instance only when all exist; otherwise it throws with the id of the first
 * one missing.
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

import com.briravia.app.component.dsl.WebViewExt;
import com.zenderix.sport.mine.R;

public final class MiPopAccountWriteOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivReadChecked;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvLabelRead;

  @NonNull
  public final AppCompatTextView tvWriteOff;

  @NonNull
  public final AppCompatTextView tvWriteOffTitle;

  /**
   * bind assigns the wvWeb child to WebViewExt, so the layout must declare that class or a
   * subclass of it. A plain WebView there would throw ClassCastException.
   */
  @NonNull
  public final WebViewExt wvWeb;

  private MiPopAccountWriteOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivReadChecked, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvLabelRead, @NonNull AppCompatTextView tvWriteOff,
      @NonNull AppCompatTextView tvWriteOffTitle, @NonNull WebViewExt wvWeb) {
    this.rootView = rootView;
    this.ivReadChecked = ivReadChecked;
    this.tvCancel = tvCancel;
    this.tvLabelRead = tvLabelRead;
    this.tvWriteOff = tvWriteOff;
    this.tvWriteOffTitle = tvWriteOffTitle;
    this.wvWeb = wvWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiPopAccountWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is left unattached and has no layout params from a
    // parent. Add getRoot() to a container before showing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiPopAccountWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    // Attaching, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.mi_pop_account_write_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiPopAccountWriteOffBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the constructor call to the error path after this block, carrying
    // the id last assigned.
    missingId: {
      id = R.id.ivReadChecked;
      AppCompatImageView ivReadChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivReadChecked == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLabelRead;
      AppCompatTextView tvLabelRead = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRead == null) {
        break missingId;
      }

      id = R.id.tvWriteOff;
      AppCompatTextView tvWriteOff = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOff == null) {
        break missingId;
      }

      id = R.id.tvWriteOffTitle;
      AppCompatTextView tvWriteOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffTitle == null) {
        break missingId;
      }

      id = R.id.wvWeb;
      // The lookup runs last. If wvWeb alone is missing, all five earlier references are found and
      // then discarded when the exception is thrown.
      WebViewExt wvWeb = ViewBindings.findChildViewById(rootView, id);
      if (wvWeb == null) {
        break missingId;
      }

      // The root is cast only once every child is found. A root of another class fails here with
      // ClassCastException, not with the missing-id message.
      return new MiPopAccountWriteOffBinding((ConstraintLayout) rootView, ivReadChecked, tvCancel,
          tvLabelRead, tvWriteOff, tvWriteOffTitle, wvWeb);
    }
    // For example, if tvCancel were missing, the break after its lookup leaves id at
    // R.id.tvCancel, and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
