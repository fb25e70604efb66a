/*
 * Binds the po_view_dropdown_text_view layout, whose root is a LinearLayout, to four typed fields:
 * a plain View, a RelativeLayout and two TextViews. inflate builds the layout and passes its root
 * to bind. bind checks each child ID in turn and throws on the first one absent.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.post.R;

public final class PoViewDropdownTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View arrowView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final RelativeLayout panelView;

  @NonNull
  public final TextView titleTextView;

  private PoViewDropdownTextViewBinding(@NonNull LinearLayout rootView, @NonNull View arrowView,
      @NonNull TextView contentTextView, @NonNull RelativeLayout panelView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.contentTextView = contentTextView;
    this.panelView = panelView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoViewDropdownTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoViewDropdownTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after an
    // unattached inflate.
    View root = inflater.inflate(R.layout.po_view_dropdown_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoViewDropdownTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup one shared exit; id keeps the ID being searched,
    // so after a break it names the missing view.
    missingId: {
      id = R.id.arrow_view;
      View arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.panel_view;
      RelativeLayout panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is some other type.
      return new PoViewDropdownTextViewBinding((LinearLayout) rootView, arrowView, contentTextView,
          panelView, titleTextView);
    }
    // Example: with arrow_view and content_text_view present but panel_view missing, the block
    // breaks with id equal to R.id.panel_view, so only that name is reported even if
    // title_text_view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
