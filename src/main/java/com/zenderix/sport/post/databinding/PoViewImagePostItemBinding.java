/*
 * Binds the po_view_image_post_item layout, rooted at a PostChildImageView, to a SquareImageView
 * and an AppCompatTextView. inflate creates the layout and passes its root to bind, which looks up
 * both children by ID and throws, naming the first one that is missing.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.SquareImageView;
import com.zenderix.sport.post.R;
import com.zenderix.sport.post.view.PostChildImageView;

public final class PoViewImagePostItemBinding implements ViewBinding {
  @NonNull
  private final PostChildImageView rootView;

  @NonNull
  public final SquareImageView ivHomeItemChildImg;

  @NonNull
  public final AppCompatTextView tvChildImgCount;

  private PoViewImagePostItemBinding(@NonNull PostChildImageView rootView,
      @NonNull SquareImageView ivHomeItemChildImg, @NonNull AppCompatTextView tvChildImgCount) {
    this.rootView = rootView;
    this.ivHomeItemChildImg = ivHomeItemChildImg;
    this.tvChildImgCount = tvChildImgCount;
  }

  @Override
  @NonNull
  public PostChildImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PoViewImagePostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoViewImagePostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the layout is inflated without parent layout params; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.po_view_image_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoViewImagePostItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the code after this block can name the view that was not
    // found.
    missingId: {
      id = R.id.ivHomeItemChildImg;
      SquareImageView ivHomeItemChildImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeItemChildImg == null) {
        break missingId;
      }

      id = R.id.tvChildImgCount;
      AppCompatTextView tvChildImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildImgCount == null) {
        break missingId;
      }

      // The cast assumes the root element is a PostChildImageView.
      return new PoViewImagePostItemBinding((PostChildImageView) rootView, ivHomeItemChildImg,
          tvChildImgCount);
    }
    // Example: if ivHomeItemChildImg is missing, the block exits with id equal to
    // R.id.ivHomeItemChildImg, and tvChildImgCount is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
