package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;

/**
 * Holds the views of mi_activity_app_setting. gUserSetting groups the rows shown only to a
 * logged-in user.
 */
public final class MiActivityAppSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btExitLogin;

  @NonNull
  public final Group gUserSetting;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAccountSafe;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llMdBg;

  @NonNull
  public final LinearLayout llPlayerSet;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llShiedSet;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final AppCompatTextView settingTest;

  private MiActivityAppSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btExitLogin, @NonNull Group gUserSetting,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llAccountSafe,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llMdBg,
      @NonNull LinearLayout llPlayerSet, @NonNull LinearLayout llRate,
      @NonNull LinearLayout llShiedSet, @NonNull AppCompatTextView navTitle,
      @NonNull AppCompatTextView settingTest) {
    this.rootView = rootView;
    this.btExitLogin = btExitLogin;
    this.gUserSetting = gUserSetting;
    this.llAbout = llAbout;
    this.llAccountSafe = llAccountSafe;
    this.llFeedback = llFeedback;
    this.llMdBg = llMdBg;
    this.llPlayerSet = llPlayerSet;
    this.llRate = llRate;
    this.llShiedSet = llShiedSet;
    this.navTitle = navTitle;
    this.settingTest = settingTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mi_activity_app_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiActivityAppSettingBinding bind(@NonNull View rootView) {
    // Lookups stop at the first id not found, and that id is named in the exception.
    int id;
    missingId: {
      id = R.id.btExitLogin;
      AppCompatTextView btExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (btExitLogin == null) {
        break missingId;
      }

      id = R.id.gUserSetting;
      Group gUserSetting = ViewBindings.findChildViewById(rootView, id);
      if (gUserSetting == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llAccountSafe;
      LinearLayout llAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSafe == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llMdBg;
      LinearLayout llMdBg = ViewBindings.findChildViewById(rootView, id);
      if (llMdBg == null) {
        break missingId;
      }

      id = R.id.llPlayerSet;
      LinearLayout llPlayerSet = ViewBindings.findChildViewById(rootView, id);
      if (llPlayerSet == null) {
        break missingId;
      }

      id = R.id.llRate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.llShiedSet;
      LinearLayout llShiedSet = ViewBindings.findChildViewById(rootView, id);
      if (llShiedSet == null) {
        break missingId;
      }

      id = R.id.navTitle;
      AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.settingTest;
      AppCompatTextView settingTest = ViewBindings.findChildViewById(rootView, id);
      if (settingTest == null) {
        break missingId;
      }

      return new MiActivityAppSettingBinding((ConstraintLayout) rootView, btExitLogin, gUserSetting,
          llAbout, llAccountSafe, llFeedback, llMdBg, llPlayerSet, llRate, llShiedSet, navTitle,
          settingTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
