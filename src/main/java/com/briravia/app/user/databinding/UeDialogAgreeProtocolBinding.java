/*
 * Wraps the ue_dialog_agree_protocol layout, holding its root ConstraintLayout and five required
 * children, two buttons, a text view and two plain views, in final fields. The inflate overloads
 * create the view tree and pass its root to bind. bind searches for each child by id in turn and
 * builds the instance only when all five are found; otherwise it throws with the name of the first
 * missing one. Callers work through the public fields and getRoot.
 */
package com.briravia.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.user.R;

/**
 * A view binding class for the layout ue_dialog_agree_protocol.xml.
 */
public final class UeDialogAgreeProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btAgree;

  @NonNull
  public final AppCompatButton btDisagree;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final View vButtonLine;

  @NonNull
  public final View vTempLine;

  private UeDialogAgreeProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btAgree, @NonNull AppCompatButton btDisagree,
      @NonNull AppCompatTextView tvContent, @NonNull View vButtonLine, @NonNull View vTempLine) {
    this.rootView = rootView;
    this.btAgree = btAgree;
    this.btDisagree = btDisagree;
    this.tvContent = tvContent;
    this.vButtonLine = vButtonLine;
    this.vTempLine = vTempLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UeDialogAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the root is left detached, and because no
    // parent is given, the inflater does not create layout parameters for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UeDialogAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. A true attachToParent adds the root to parent with
    // addView afterwards, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.ue_dialog_agree_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UeDialogAgreeProtocolBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The lookups run in the order btAgree, btDisagree, tvContent, vButtonLine, vTempLine. A null
    // result leaves the block early, so id still holds the view that failed and no later lookups
    // run. With both buttons absent, btAgree is the one reported.
    missingId: {
      id = R.id.btAgree;
      AppCompatButton btAgree = ViewBindings.findChildViewById(rootView, id);
      if (btAgree == null) {
        break missingId;
      }

      id = R.id.btDisagree;
      AppCompatButton btDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btDisagree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vButtonLine;
      View vButtonLine = ViewBindings.findChildViewById(rootView, id);
      if (vButtonLine == null) {
        break missingId;
      }

      id = R.id.vTempLine;
      View vTempLine = ViewBindings.findChildViewById(rootView, id);
      if (vTempLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A root of another class
      // throws ClassCastException here, and that happens only after all five children were found.
      return new UeDialogAgreeProtocolBinding((ConstraintLayout) rootView, btAgree, btDisagree,
          tvContent, vButtonLine, vTempLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
