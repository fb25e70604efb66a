/*
 * Binds the new-version update pop-up layout, exposing twelve child views of its root
 * ConstraintLayout: five text views, two guidelines, two images, a progress bar, a relative layout
 * and a scroll view. Inflation goes through bind, which resolves the children one by one in
 * declaration order and aborts on the first absent id. All fields are final and filled in a single
 * constructor call, so a returned binding either has every view or was never created.
 */
package com.briravia.app.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.R;

public final class LkrPopAppNewVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a text view rather than a Button, so any click handling is attached to an
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView btUpdate;

  /**
   * Guidelines are found like any other child, so removing either one from the layout makes bind
   * throw even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline gHVersionName;

  @NonNull
  public final Guideline gVVersionName;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivUpdateTopBg;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final ScrollView scContentView;

  @NonNull
  public final AppCompatTextView tvLabelUpdate;

  @NonNull
  public final AppCompatTextView tvUpdate;

  @NonNull
  public final AppCompatTextView tvUpdateDesc;

  @NonNull
  public final AppCompatTextView tvUpdateVersion;

  /**
   * Takes the views in the same order bind resolves them. Reordering the parameters here requires
   * matching the call at the end of bind.
   */
  private LkrPopAppNewVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btUpdate, @NonNull Guideline gHVersionName,
      @NonNull Guideline gVVersionName, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivUpdateTopBg, @NonNull ProgressBar pbProgress,
      @NonNull RelativeLayout rlUpdate, @NonNull ScrollView scContentView,
      @NonNull AppCompatTextView tvLabelUpdate, @NonNull AppCompatTextView tvUpdate,
      @NonNull AppCompatTextView tvUpdateDesc, @NonNull AppCompatTextView tvUpdateVersion) {
    this.rootView = rootView;
    this.btUpdate = btUpdate;
    this.gHVersionName = gHVersionName;
    this.gVVersionName = gVVersionName;
    this.ivClose = ivClose;
    this.ivUpdateTopBg = ivUpdateTopBg;
    this.pbProgress = pbProgress;
    this.rlUpdate = rlUpdate;
    this.scContentView = scContentView;
    this.tvLabelUpdate = tvLabelUpdate;
    this.tvUpdate = tvUpdate;
    this.tvUpdateDesc = tvUpdateDesc;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent.
   */
  @NonNull
  public static LkrPopAppNewVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkrPopAppNewVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and addView attaches on request. A true
    // attachToParent with a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.lkr_pop_app_new_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkrPopAppNewVersionUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Twelve lookups run in sequence. If both ivClose and tvUpdate are missing, the error names
    // ivClose, since it is checked fourth and the block exits there.
    missingId: {
      id = R.id.btUpdate;
      AppCompatTextView btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.gHVersionName;
      Guideline gHVersionName = ViewBindings.findChildViewById(rootView, id);
      if (gHVersionName == null) {
        break missingId;
      }

      id = R.id.gVVersionName;
      Guideline gVVersionName = ViewBindings.findChildViewById(rootView, id);
      if (gVVersionName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivUpdateTopBg;
      AppCompatImageView ivUpdateTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateTopBg == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rlUpdate;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      // scContentView is bound as a plain ScrollView; its scrolled content is reached through that
      // view's own children, not through a field here.
      id = R.id.scContentView;
      ScrollView scContentView = ViewBindings.findChildViewById(rootView, id);
      if (scContentView == null) {
        break missingId;
      }

      id = R.id.tvLabelUpdate;
      AppCompatTextView tvLabelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdateDesc;
      AppCompatTextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      id = R.id.tvUpdateVersion;
      AppCompatTextView tvUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      // All twelve views are passed by position. The root cast requires a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new LkrPopAppNewVersionUpdateBinding((ConstraintLayout) rootView, btUpdate,
          gHVersionName, gVVersionName, ivClose, ivUpdateTopBg, pbProgress, rlUpdate, scContentView,
          tvLabelUpdate, tvUpdate, tvUpdateDesc, tvUpdateVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
