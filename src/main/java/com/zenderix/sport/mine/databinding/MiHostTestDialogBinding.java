/*
 * Holds typed references to the eleven views of the mi_host_test_dialog layout: two text inputs, a
 * button, an image view, six text views and a constraint Group. inflate loads the layout and
 * passes the root to bind. bind looks up each view by id in a fixed order and either returns a
 * finished holder or throws, naming the first id it cannot find, so a holder never has a null
 * field. The private constructor sets every field once.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;

public final class MiHostTestDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references at once, so showing
   * or hiding customGroup changes those views together.
   */
  @NonNull
  public final Group customGroup;

  @NonNull
  public final AppCompatEditText etHost;

  @NonNull
  public final AppCompatEditText etUploadHost;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvApi;

  @NonNull
  public final AppCompatTextView tvCustomDomain;

  @NonNull
  public final AppCompatTextView tvProdDomain;

  @NonNull
  public final AppCompatTextView tvSelectTitle;

  @NonNull
  public final AppCompatTextView tvTestDomain;

  @NonNull
  public final AppCompatTextView tvUpload;

  private MiHostTestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btConfirm, @NonNull Group customGroup,
      @NonNull AppCompatEditText etHost, @NonNull AppCompatEditText etUploadHost,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvApi,
      @NonNull AppCompatTextView tvCustomDomain, @NonNull AppCompatTextView tvProdDomain,
      @NonNull AppCompatTextView tvSelectTitle, @NonNull AppCompatTextView tvTestDomain,
      @NonNull AppCompatTextView tvUpload) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.customGroup = customGroup;
    this.etHost = etHost;
    this.etUploadHost = etUploadHost;
    this.ivBack = ivBack;
    this.tvApi = tvApi;
    this.tvCustomDomain = tvCustomDomain;
    this.tvProdDomain = tvProdDomain;
    this.tvSelectTitle = tvSelectTitle;
    this.tvTestDomain = tvTestDomain;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiHostTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given parent layout params;
    // the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiHostTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only shapes the root's layout params. addView
    // below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mi_host_test_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiHostTestDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each missing view breaks straight to the throw with id left on the failed lookup, so the
    // order below sets which id is reported: with etHost and tvUpload both missing, the message
    // names etHost.
    missingId: {
      id = R.id.btConfirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.customGroup;
      // The Group sits in the layout under its own id like any other child, so it is found and
      // null-checked by the same lookup.
      Group customGroup = ViewBindings.findChildViewById(rootView, id);
      if (customGroup == null) {
        break missingId;
      }

      id = R.id.etHost;
      AppCompatEditText etHost = ViewBindings.findChildViewById(rootView, id);
      if (etHost == null) {
        break missingId;
      }

      id = R.id.etUploadHost;
      AppCompatEditText etUploadHost = ViewBindings.findChildViewById(rootView, id);
      if (etUploadHost == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvApi;
      AppCompatTextView tvApi = ViewBindings.findChildViewById(rootView, id);
      if (tvApi == null) {
        break missingId;
      }

      id = R.id.tvCustomDomain;
      AppCompatTextView tvCustomDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDomain == null) {
        break missingId;
      }

      id = R.id.tvProdDomain;
      AppCompatTextView tvProdDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvProdDomain == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      AppCompatTextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tvTestDomain;
      AppCompatTextView tvTestDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDomain == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here rather than the missing-view message.
      return new MiHostTestDialogBinding((ConstraintLayout) rootView, btConfirm, customGroup,
          etHost, etUploadHost, ivBack, tvApi, tvCustomDomain, tvProdDomain, tvSelectTitle,
          tvTestDomain, tvUpload);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
