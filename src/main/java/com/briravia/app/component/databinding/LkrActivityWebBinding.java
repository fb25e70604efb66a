/*
 * Binds the web-page layout, holding its root ConstraintLayout plus a title group, a progress bar,
 * a spacer view, a back text view and a WebView as final fields. Either inflate overload inflates
 * the layout and delegates to bind. bind looks up the five children in a fixed order and fails on
 * the first absent one.
 */
package com.briravia.app.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.R;

public final class LkrActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gTitle;

  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final View spacer;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final WebView wvWeb;

  /**
   * Private, so instances come only from bind, which makes sure every field is non-null.
   */
  private LkrActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull Group gTitle,
      @NonNull ProgressBar pbWeb, @NonNull View spacer, @NonNull AppCompatTextView tvBack,
      @NonNull WebView wvWeb) {
    this.rootView = rootView;
    this.gTitle = gTitle;
    this.pbWeb = pbWeb;
    this.spacer = spacer;
    this.tvBack = tvBack;
    this.wvWeb = wvWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LkrActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LkrActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below attaches when asked, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lkr_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LkrActivityWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order. If both tvBack and wvWeb are absent, the message names tvBack,
    // because the block exits at the first null and id still holds that resource.
    missingId: {
      id = R.id.gTitle;
      Group gTitle = ViewBindings.findChildViewById(rootView, id);
      if (gTitle == null) {
        break missingId;
      }

      id = R.id.pbWeb;
      ProgressBar pbWeb = ViewBindings.findChildViewById(rootView, id);
      if (pbWeb == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.wvWeb;
      WebView wvWeb = ViewBindings.findChildViewById(rootView, id);
      if (wvWeb == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root; any other type throws ClassCastException.
      return new LkrActivityWebBinding((ConstraintLayout) rootView, gTitle, pbWeb, spacer, tvBack,
          wvWeb);
    }
    // id here is always the resource whose lookup returned null, since it is assigned just before
    // each check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
