/*
 * Holds typed references to the eleven child views of the sc_activity_search_main layout and to
 * its ConstraintLayout root, so callers skip repeated id lookups. Both inflate overloads build the
 * layout without letting the inflater attach it, add the root to the parent themselves only when
 * asked, and then hand the root to bind. bind looks up each child by id in a fixed order. It
 * returns an instance only when every lookup succeeds, and otherwise throws an exception that
 * names the first id not found.
 */
package com.zenderix.sport.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.search.R;

/**
 * Holds the views of sc_activity_search_main. searchChannel is the container of the search
 * result fragment.
 */
public final class ScActivitySearchMainBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout only after all children are found, so a layout
   * whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * A ConstraintLayout Group, whose visibility is applied to all the views it references, so a
   * whole section is shown or hidden with one call.
   */
  @NonNull
  public final Group gHistory;

  @NonNull
  public final Group gHotTopic;

  @NonNull
  public final AppCompatImageView ivClearKey;

  @NonNull
  public final AppCompatImageView navBack;

  @NonNull
  public final ProgressBar pbHotTopic;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHotTopic;

  @NonNull
  public final FrameLayout searchChannel;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private ScActivitySearchMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull Group gHistory, @NonNull Group gHotTopic,
      @NonNull AppCompatImageView ivClearKey, @NonNull AppCompatImageView navBack,
      @NonNull ProgressBar pbHotTopic, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvHotTopic, @NonNull FrameLayout searchChannel,
      @NonNull AppCompatTextView tvClear, @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.gHistory = gHistory;
    this.gHotTopic = gHotTopic;
    this.ivClearKey = ivClearKey;
    this.navBack = navBack;
    this.pbHotTopic = pbHotTopic;
    this.rvHistory = rvHistory;
    this.rvHotTopic = rvHotTopic;
    this.searchChannel = searchChannel;
    this.tvClear = tvClear;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot resolve the root's layout_ attributes against a
    // container, so those attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params of the parent's type
    // without attaching the root.
    View root = inflater.inflate(R.layout.sc_activity_search_main, parent, false);
    // When attachToParent is true, parent must be non-null despite its Nullable mark, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScActivitySearchMainBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // A labeled block: each failed lookup breaks out to the code after it while id still holds the
    // failing id, and the return inside is reached only when all lookups succeed.
    missingId: {
      id = R.id.etInput;
      // The generic result is assigned to the declared type, so a view of another class under this
      // id raises ClassCastException here rather than a missing-view error.
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.gHistory;
      Group gHistory = ViewBindings.findChildViewById(rootView, id);
      if (gHistory == null) {
        break missingId;
      }

      id = R.id.gHotTopic;
      Group gHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (gHotTopic == null) {
        break missingId;
      }

      id = R.id.ivClearKey;
      AppCompatImageView ivClearKey = ViewBindings.findChildViewById(rootView, id);
      if (ivClearKey == null) {
        break missingId;
      }

      id = R.id.navBack;
      AppCompatImageView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.pbHotTopic;
      ProgressBar pbHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (pbHotTopic == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvHotTopic;
      RecyclerView rvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvHotTopic == null) {
        break missingId;
      }

      id = R.id.searchChannel;
      FrameLayout searchChannel = ViewBindings.findChildViewById(rootView, id);
      if (searchChannel == null) {
        break missingId;
      }

      id = R.id.tvClear;
      AppCompatTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Example: if only tvSearch is absent, the ten lookups before it pass, the last one breaks
      // out, this line is skipped, and the exception names R.id.tvSearch.
      return new ScActivitySearchMainBinding((ConstraintLayout) rootView, etInput, gHistory,
          gHotTopic, ivClearKey, navBack, pbHotTopic, rvHistory, rvHotTopic, searchChannel, tvClear,
          tvSearch);
    }
    // getResourceName returns the full package:type/entry form, so the message shows both the
    // package and the id entry of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks a required view fails at inflate or bind
    // time, before any field can be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
