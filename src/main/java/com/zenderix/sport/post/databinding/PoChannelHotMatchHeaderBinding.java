/*
 * Binds the hot match channel header: a match list with its background and group, a menu grid, a
 * hot label and indicator, two spacers and two entry backgrounds. Inflate produces the
 * ConstraintLayout root and bind resolves all ten children beneath it in field order. Bind stops
 * at the first absent id and reports its resource name, so the binding is only built when every
 * required view exists.
 */
package com.zenderix.sport.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.GridLayoutView;
import com.zenderix.sport.post.R;

public final class PoChannelHotMatchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gMatch;

  @NonNull
  public final GridLayoutView glMenu;

  @NonNull
  public final AppCompatImageView ivHotIndicator;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceDiv;

  @NonNull
  public final AppCompatTextView tvHotLabel;

  @NonNull
  public final View vEntryBg;

  @NonNull
  public final View vEntryShadowBg;

  @NonNull
  public final View vMatchBg;

  private PoChannelHotMatchHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Group gMatch,
      @NonNull GridLayoutView glMenu, @NonNull AppCompatImageView ivHotIndicator,
      @NonNull RecyclerView rvMatch, @NonNull Space spaceBottom, @NonNull Space spaceDiv,
      @NonNull AppCompatTextView tvHotLabel, @NonNull View vEntryBg,
      @NonNull View vEntryShadowBg, @NonNull View vMatchBg) {
    this.rootView = rootView;
    this.gMatch = gMatch;
    this.glMenu = glMenu;
    this.ivHotIndicator = ivHotIndicator;
    this.rvMatch = rvMatch;
    this.spaceBottom = spaceBottom;
    this.spaceDiv = spaceDiv;
    this.tvHotLabel = tvHotLabel;
    this.vEntryBg = vEntryBg;
    this.vEntryShadowBg = vEntryShadowBg;
    this.vMatchBg = vMatchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoChannelHotMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoChannelHotMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; parent only supplies layout parameters until the explicit
    // addView runs.
    View root = inflater.inflate(R.layout.po_channel_hot_match_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoChannelHotMatchHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.gMatch;
      // Group is a ConstraintLayout helper view, and setting its visibility applies to each view
      // it references in the same layout.
      Group gMatch = ViewBindings.findChildViewById(rootView, id);
      if (gMatch == null) {
        break missingId;
      }

      id = R.id.glMenu;
      GridLayoutView glMenu = ViewBindings.findChildViewById(rootView, id);
      if (glMenu == null) {
        break missingId;
      }

      id = R.id.ivHotIndicator;
      // The assigned type decides the expected class, so a plain ImageView with this id would fail
      // with ClassCastException here and not with the missing-view message.
      AppCompatImageView ivHotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHotIndicator == null) {
        break missingId;
      }

      id = R.id.rvMatch;
      RecyclerView rvMatch = ViewBindings.findChildViewById(rootView, id);
      if (rvMatch == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      // Both spacers share one type and are told apart only by id, so swapping the two ids in the
      // layout binds without error but exchanges the fields.
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceDiv;
      Space spaceDiv = ViewBindings.findChildViewById(rootView, id);
      if (spaceDiv == null) {
        break missingId;
      }

      id = R.id.tvHotLabel;
      AppCompatTextView tvHotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotLabel == null) {
        break missingId;
      }

      id = R.id.vEntryBg;
      // Fields typed as plain View, like the three backgrounds, accept a view of any class with
      // the matching id.
      View vEntryBg = ViewBindings.findChildViewById(rootView, id);
      if (vEntryBg == null) {
        break missingId;
      }

      id = R.id.vEntryShadowBg;
      View vEntryShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (vEntryShadowBg == null) {
        break missingId;
      }

      id = R.id.vMatchBg;
      View vMatchBg = ViewBindings.findChildViewById(rootView, id);
      if (vMatchBg == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed. The cast then requires a
      // ConstraintLayout root.
      return new PoChannelHotMatchHeaderBinding((ConstraintLayout) rootView, gMatch, glMenu,
          ivHotIndicator, rvMatch, spaceBottom, spaceDiv, tvHotLabel, vEntryBg, vEntryShadowBg,
          vMatchBg);
    }
    // Only the first gap is reported. If vEntryBg and vMatchBg are both absent, the eighth check
    // fails, id holds R.id.vEntryBg, and vMatchBg is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
