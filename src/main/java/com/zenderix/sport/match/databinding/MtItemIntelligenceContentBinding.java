/*
 * Binds the intelligence content item layout: one text view and two plain views under a
 * ConstraintLayout root. inflate creates the root and hands it to bind. bind checks the three ids
 * in turn and either returns a filled binding or throws, naming the absent id.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;

public final class MtItemIntelligenceContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final View vLine;

  private MtItemIntelligenceContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull View vIndicator, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.vIndicator = vIndicator;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemIntelligenceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemIntelligenceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the layout parameters without
    // adding the view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.mt_item_intelligence_content, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemIntelligenceContentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Checks run tvContent, vIndicator, vLine in that order. If tvContent exists but vIndicator
    // does not, the break leaves id at R.id.vIndicator and vLine is never looked up.
    missingId: {
      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even when all
      // three children were found.
      return new MtItemIntelligenceContentBinding((ConstraintLayout) rootView, tvContent, vIndicator,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
