/*
 * Gives typed access to the nine required views of the mi_activity_mod_name layout: an edit field,
 * a confirm text view, count labels, rule labels, a hint and a background view. The inflate
 * overloads create the view tree and pass its root to bind. bind locates each child by id in a
 * fixed order and returns an immutable holder only when all nine are present. Otherwise it throws,
 * naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;

public final class MiActivityModNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btConfirm is declared as an AppCompatTextView, not a button, so the view under this id in the
   * layout must be one. Otherwise the cast in bind fails.
   */
  @NonNull
  public final AppCompatTextView btConfirm;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final AppCompatTextView tvHintInput;

  @NonNull
  public final AppCompatTextView tvInputCount;

  @NonNull
  public final AppCompatTextView tvInputCountIndicator;

  @NonNull
  public final AppCompatTextView tvNameRule;

  @NonNull
  public final AppCompatTextView tvNameRuleTitle;

  @NonNull
  public final View vInputBg;

  /**
   * Only bind calls this constructor, so every field is checked non-null before it is stored.
   * Eight parameters are text views or edit text, so their order must match the call in bind.
   */
  private MiActivityModNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btConfirm, @NonNull AppCompatEditText etName,
      @NonNull AppCompatTextView navTitle, @NonNull AppCompatTextView tvHintInput,
      @NonNull AppCompatTextView tvInputCount, @NonNull AppCompatTextView tvInputCountIndicator,
      @NonNull AppCompatTextView tvNameRule, @NonNull AppCompatTextView tvNameRuleTitle,
      @NonNull View vInputBg) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etName = etName;
    this.navTitle = navTitle;
    this.tvHintInput = tvHintInput;
    this.tvInputCount = tvInputCount;
    this.tvInputCountIndicator = tvInputCountIndicator;
    this.tvNameRule = tvNameRule;
    this.tvNameRuleTitle = tvNameRuleTitle;
    this.vInputBg = vInputBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiActivityModNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied. A caller adding the root
    // somewhere must provide LayoutParams itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiActivityModNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams here. Attachment is done by the
    // addView call below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.mi_activity_mod_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiActivityModNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order, and the first null breaks out with id still set to that view.
    // For example, a layout lacking tvInputCountIndicator passes the first five checks, and the
    // exception names tvInputCountIndicator.
    missingId: {
      id = R.id.btConfirm;
      // findChildViewById casts to the declared type on assignment. A mismatched class under this
      // id throws ClassCastException rather than breaking to the missing-view path.
      AppCompatTextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.navTitle;
      AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.tvHintInput;
      AppCompatTextView tvHintInput = ViewBindings.findChildViewById(rootView, id);
      if (tvHintInput == null) {
        break missingId;
      }

      id = R.id.tvInputCount;
      AppCompatTextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tvInputCountIndicator;
      AppCompatTextView tvInputCountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCountIndicator == null) {
        break missingId;
      }

      id = R.id.tvNameRule;
      AppCompatTextView tvNameRule = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRule == null) {
        break missingId;
      }

      id = R.id.tvNameRuleTitle;
      AppCompatTextView tvNameRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRuleTitle == null) {
        break missingId;
      }

      id = R.id.vInputBg;
      View vInputBg = ViewBindings.findChildViewById(rootView, id);
      if (vInputBg == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeeded. The root must be a
      // ConstraintLayout for the cast to hold.
      return new MiActivityModNameBinding((ConstraintLayout) rootView, btConfirm, etName, navTitle,
          tvHintInput, tvInputCount, tvInputCountIndicator, tvNameRule, tvNameRuleTitle, vInputBg);
    }
    // The message includes the full package:type/entry resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
