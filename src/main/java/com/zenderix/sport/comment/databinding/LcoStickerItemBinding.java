/*
 * Binds the lco_sticker_item layout, rooted in a StickerItemView, to an image view and a text
 * view. Both inflate overloads funnel into bind, which finds rivSticker and then tag by id and
 * throws NullPointerException naming the first one absent.
 */
package com.zenderix.sport.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.SquareImageView;
import com.zenderix.sport.comment.R;
import com.zenderix.sport.comment.view.StickerItemView;

public final class LcoStickerItemBinding implements ViewBinding {
  @NonNull
  private final StickerItemView rootView;

  @NonNull
  public final SquareImageView rivSticker;

  /**
   * Despite its name, this field is a TextView child and is unrelated to View.getTag.
   */
  @NonNull
  public final TextView tag;

  private LcoStickerItemBinding(@NonNull StickerItemView rootView,
      @NonNull SquareImageView rivSticker, @NonNull TextView tag) {
    this.rootView = rootView;
    this.rivSticker = rivSticker;
    this.tag = tag;
  }

  @Override
  @NonNull
  public StickerItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LcoStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcoStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself, which bind casts to StickerItemView; attaching
    // is then done by hand.
    View root = inflater.inflate(R.layout.lco_sticker_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcoStickerItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rivSticker;
      SquareImageView rivSticker = ViewBindings.findChildViewById(rootView, id);
      if (rivSticker == null) {
        break missingId;
      }

      id = R.id.tag;
      // The generic lookup casts to TextView on assignment, so a child with this id of an
      // unrelated type throws ClassCastException rather than breaking out of the block.
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a StickerItemView.
      return new LcoStickerItemBinding((StickerItemView) rootView, rivSticker, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
