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

import com.zenderix.sport.mine.R;

/**
 * Holds the views of mi_activity_account_safe: password, bound mobile and account write-off.
 */
public final class MiActivityAccountSafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final AppCompatTextView tvBindMobile;

  @NonNull
  public final AppCompatTextView tvLoginPd;

  @NonNull
  public final AppCompatTextView tvLoginPdState;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvWriteOffAccount;

  private MiActivityAccountSafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView navTitle, @NonNull AppCompatTextView tvBindMobile,
      @NonNull AppCompatTextView tvLoginPd, @NonNull AppCompatTextView tvLoginPdState,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvWriteOffAccount) {
    this.rootView = rootView;
    this.navTitle = navTitle;
    this.tvBindMobile = tvBindMobile;
    this.tvLoginPd = tvLoginPd;
    this.tvLoginPdState = tvLoginPdState;
    this.tvMobile = tvMobile;
    this.tvWriteOffAccount = tvWriteOffAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mi_activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiActivityAccountSafeBinding bind(@NonNull View rootView) {
    // Lookups stop at the first id not found, and that id is named in the exception.
    int id;
    missingId: {
      id = R.id.navTitle;
      AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.tvBindMobile;
      AppCompatTextView tvBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMobile == null) {
        break missingId;
      }

      id = R.id.tvLoginPd;
      AppCompatTextView tvLoginPd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPd == null) {
        break missingId;
      }

      id = R.id.tvLoginPdState;
      AppCompatTextView tvLoginPdState = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPdState == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvWriteOffAccount;
      AppCompatTextView tvWriteOffAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteOffAccount == null) {
        break missingId;
      }

      return new MiActivityAccountSafeBinding((ConstraintLayout) rootView, navTitle, tvBindMobile,
          tvLoginPd, tvLoginPdState, tvMobile, tvWriteOffAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
