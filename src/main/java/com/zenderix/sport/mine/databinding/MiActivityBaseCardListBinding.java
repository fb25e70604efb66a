/*
 * Gives typed access to the views of the mi_activity_base_card_list layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id, stops at the first one it cannot find, and otherwise builds one immutable holder through the
 * private constructor.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;

public final class MiActivityBaseCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final View vNavLine;

  private MiActivityBaseCardListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView navTitle, @NonNull View vNavLine) {
    this.rootView = rootView;
    this.navTitle = navTitle;
    this.vNavLine = vNavLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiActivityBaseCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiActivityBaseCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only supplies layout parameters. Attaching happens just
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mi_activity_base_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiActivityBaseCardListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id checked last, so a break leaves it naming the first absent view. For
    // example, a layout with navTitle but no vNavLine breaks at the second check, and the
    // exception names vNavLine.
    missingId: {
      id = R.id.navTitle;
      AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.vNavLine;
      View vNavLine = ViewBindings.findChildViewById(rootView, id);
      if (vNavLine == null) {
        break missingId;
      }

      return new MiActivityBaseCardListBinding((LinearLayout) rootView, navTitle, vNavLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
