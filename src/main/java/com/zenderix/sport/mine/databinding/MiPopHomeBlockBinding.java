/*
 * Binds the mi_pop_home_block layout to typed handles on its two text views, tvBlock and tvCancel,
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind looks each id up under
 * the root in a fixed order and either builds the binding or throws, naming the first id it could
 * not find. getRoot then hands back the root so a caller can display it.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;

public final class MiPopHomeBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBlock;

  @NonNull
  public final AppCompatTextView tvCancel;

  private MiPopHomeBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBlock, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiPopHomeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiPopHomeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the parent only supplies layout params. Attaching
    // happens by hand just below, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mi_pop_home_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiPopHomeBlockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the missing view. For example, if tvBlock is found but tvCancel is absent, id is left as
    // R.id.tvCancel.
    missingId: {
      id = R.id.tvBlock;
      AppCompatTextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new MiPopHomeBlockBinding((ConstraintLayout) rootView, tvBlock, tvCancel);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
