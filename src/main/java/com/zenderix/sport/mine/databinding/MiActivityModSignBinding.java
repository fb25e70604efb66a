/*
 * Gives typed access to the six required views of the mi_activity_mod_sign layout: a sign edit
 * field, a confirm text view, a title, a Space and two count labels. The inflate overloads build
 * the view tree and pass its root to bind. bind finds each child by id, fails on the first absent
 * one, and otherwise creates an immutable holder through the private constructor.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;

public final class MiActivityModSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is declared as AppCompatTextView, so the layout's view under R.id.btConfirm must be of
   * that class for bind's cast to succeed.
   */
  @NonNull
  public final AppCompatTextView btConfirm;

  @NonNull
  public final AppCompatEditText etSign;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final Space spaceEdit;

  @NonNull
  public final AppCompatTextView tvInputCount;

  @NonNull
  public final AppCompatTextView tvMaxCount;

  /**
   * Only bind calls this constructor, after all six lookups are non-null. Four parameters are text
   * views or edit text, so the argument order in bind must stay aligned with this list.
   */
  private MiActivityModSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btConfirm, @NonNull AppCompatEditText etSign,
      @NonNull AppCompatTextView navTitle, @NonNull Space spaceEdit,
      @NonNull AppCompatTextView tvInputCount, @NonNull AppCompatTextView tvMaxCount) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etSign = etSign;
    this.navTitle = navTitle;
    this.spaceEdit = spaceEdit;
    this.tvInputCount = tvInputCount;
    this.tvMaxCount = tvMaxCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiActivityModSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiActivityModSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation. The addView below attaches the root
    // when requested, and it requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.mi_activity_mod_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiActivityModSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups proceed in field order and stop at the first null, leaving id set to that view. For
    // example, if spaceEdit is missing, the first three checks pass and the exception names
    // spaceEdit, while the count labels are never searched.
    missingId: {
      id = R.id.btConfirm;
      AppCompatTextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.etSign;
      AppCompatEditText etSign = ViewBindings.findChildViewById(rootView, id);
      if (etSign == null) {
        break missingId;
      }

      id = R.id.navTitle;
      AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.spaceEdit;
      Space spaceEdit = ViewBindings.findChildViewById(rootView, id);
      if (spaceEdit == null) {
        break missingId;
      }

      id = R.id.tvInputCount;
      AppCompatTextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tvMaxCount;
      AppCompatTextView tvMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCount == null) {
        break missingId;
      }

      // This line is reached only when all six children were found. The root is cast to
      // ConstraintLayout, so the layout's top element must be one.
      return new MiActivityModSignBinding((ConstraintLayout) rootView, btConfirm, etSign, navTitle,
          spaceEdit, tvInputCount, tvMaxCount);
    }
    // The resource name of the first absent view goes into the exception message. No holder is
    // produced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
