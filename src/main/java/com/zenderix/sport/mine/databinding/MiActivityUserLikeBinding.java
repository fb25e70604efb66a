/*
 * Holds typed references to the four required views of the mi_activity_user_like layout, whose
 * root is a ConstraintLayout. inflate builds the tree and passes its root to bind. bind finds
 * navTitle, tlTable, vLine and viewpager by id in that order and throws a NullPointerException
 * naming the first one missing; otherwise the private constructor stores them with the root.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.zenderix.sport.mine.R;

public final class MiActivityUserLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final DslTabLayout tlTable;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 viewpager;

  private MiActivityUserLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView navTitle, @NonNull DslTabLayout tlTable, @NonNull View vLine,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.navTitle = navTitle;
    this.tlTable = tlTable;
    this.vLine = vLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiActivityUserLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, since there is no parent
    // to create LayoutParams from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiActivityUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and bound; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mi_activity_user_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiActivityUserLikeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    // If tlTable is missing, navTitle was already found, id is R.id.tlTable on leaving the block,
    // and the message ends with id/tlTable.
    missingId: {
      id = R.id.navTitle;
      AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.tlTable;
      DslTabLayout tlTable = ViewBindings.findChildViewById(rootView, id);
      if (tlTable == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new MiActivityUserLikeBinding((ConstraintLayout) rootView, navTitle, tlTable, vLine,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
