/*
 * Binds the letter selection indicator layout: a LetterView root containing a LinearLayout and a
 * text view for the character. inflate creates the tree and passes the root to bind. bind requires
 * both children, checks them in a fixed order, and throws naming the first missing one before
 * casting the root and building the holder.
 */
package com.briravia.app.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.R;
import com.briravia.app.component.widget.LetterView;

/**
 * 字母选中指示器
 */
public final class LkrViewLetterSelectIndicatorBinding implements ViewBinding {
  @NonNull
  private final LetterView rootView;

  @NonNull
  public final LinearLayout llLetter;

  @NonNull
  public final AppCompatTextView tvCharacter;

  private LkrViewLetterSelectIndicatorBinding(@NonNull LetterView rootView,
      @NonNull LinearLayout llLetter, @NonNull AppCompatTextView tvCharacter) {
    this.rootView = rootView;
    this.llLetter = llLetter;
    this.tvCharacter = tvCharacter;
  }

  @Override
  @NonNull
  public LetterView getRoot() {
    return rootView;
  }

  @NonNull
  public static LkrViewLetterSelectIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no container to supply layout
    // params, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkrViewLetterSelectIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LetterView itself. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lkr_view_letter_select_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkrViewLetterSelectIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // llLetter is checked before tvCharacter, so a layout missing both reports llLetter.
    missingId: {
      id = R.id.llLetter;
      LinearLayout llLetter = ViewBindings.findChildViewById(rootView, id);
      if (llLetter == null) {
        break missingId;
      }

      id = R.id.tvCharacter;
      AppCompatTextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LetterView.
      return new LkrViewLetterSelectIndicatorBinding((LetterView) rootView, llLetter, tvCharacter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
