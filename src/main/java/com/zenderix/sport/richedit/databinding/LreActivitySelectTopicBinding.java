/*
 * Binds lre_activity_select_topic to a holder that exposes the back text view and the search field
 * alongside the ConstraintLayout root. inflate creates the tree without attaching it, adds it to
 * the parent only when asked, and delegates to bind. bind looks up the back view first and the
 * search field second, and throws a NullPointerException naming the first id it cannot find.
 */
package com.zenderix.sport.richedit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.richedit.R;

/**
 * Holds lre_activity_select_topic; the list itself comes from the included lkr_base_list_layout.
 */
public final class LreActivitySelectTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatEditText etSearch;

  private LreActivitySelectTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatEditText etSearch) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LreActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LreActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the layout's own root.
    View root = inflater.inflate(R.layout.lre_activity_select_topic, parent, false);
    // Attaching calls addView on parent, so a null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LreActivitySelectTopicBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break out of this block it still names the
    // view that was missing.
    missingId: {
      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      return new LreActivitySelectTopicBinding((ConstraintLayout) rootView, tvBack, etSearch);
    }
    // This line is only reached through a break, so id holds the failed lookup; for example, a
    // missing etSearch gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
