/*
 * Gives typed access to the four required views of the mi_activity_message layout: a title, a
 * DslTabLayout, a line view and a ViewPager2. The inflate overloads produce the view tree and pass
 * its root to bind. bind finds each child by id, throws on the first one it cannot find, and
 * otherwise returns an immutable holder built by the private constructor.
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

public final class MiActivityMessageBinding implements ViewBinding {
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

  private MiActivityMessageBinding(@NonNull ConstraintLayout rootView,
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
  public static MiActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. The root is attached by the explicit addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mi_activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiActivityMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four checks run in field order, and the first null breaks out. id then still holds that
    // view's id for the message below. For example, a missing tlTable leaves id at R.id.tlTable.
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

      // The root is cast to ConstraintLayout, so the layout's top element must be one. Otherwise a
      // ClassCastException is thrown even though all four children were found.
      return new MiActivityMessageBinding((ConstraintLayout) rootView, navTitle, tlTable, vLine,
          viewpager);
    }
    // The full resource name, such as package:id/viewpager, is placed in the message. No holder is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
