/*
 * Binds the lco_view_expression_select layout, whose root is an ExpressionSelectView, to a delete
 * icon, a SquareImageView and a text view. Callers use inflate for a new root or bind for an
 * existing one. bind resolves ivDelete, rivExpression and tvGif in that order and throws
 * NullPointerException naming the first one absent, so a returned binding holds all three
 * non-null.
 */
package com.zenderix.sport.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.SquareImageView;
import com.zenderix.sport.comment.R;
import com.zenderix.sport.comment.view.ExpressionSelectView;

public final class LcoViewExpressionSelectBinding implements ViewBinding {
  @NonNull
  private final ExpressionSelectView rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SquareImageView rivExpression;

  @NonNull
  public final TextView tvGif;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private LcoViewExpressionSelectBinding(@NonNull ExpressionSelectView rootView,
      @NonNull ImageView ivDelete, @NonNull SquareImageView rivExpression,
      @NonNull TextView tvGif) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rivExpression = rivExpression;
    this.tvGif = tvGif;
  }

  @Override
  @NonNull
  public ExpressionSelectView getRoot() {
    return rootView;
  }

  @NonNull
  public static LcoViewExpressionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, which the caller attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcoViewExpressionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, which bind casts; the parent only informs
    // the layout params.
    View root = inflater.inflate(R.layout.lco_view_expression_select, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcoViewExpressionSelectBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rivExpression;
      SquareImageView rivExpression = ViewBindings.findChildViewById(rootView, id);
      if (rivExpression == null) {
        break missingId;
      }

      id = R.id.tvGif;
      TextView tvGif = ViewBindings.findChildViewById(rootView, id);
      if (tvGif == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an ExpressionSelectView.
      return new LcoViewExpressionSelectBinding((ExpressionSelectView) rootView, ivDelete,
          rivExpression, tvGif);
    }
    // If rivExpression and tvGif are both absent, the message names rivExpression, the earlier
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
