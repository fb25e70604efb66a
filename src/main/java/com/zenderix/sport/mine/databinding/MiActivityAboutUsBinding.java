package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;
import com.zenderix.sport.mine.view.RoundProgressBar;

/**
 * Holds the views of mi_activity_about_us: the version rows, the update check spinner and the
 * download ring.
 */
public final class MiActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbCheck;

  @NonNull
  public final RoundProgressBar rpbProgress;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvCurrentVersion;

  @NonNull
  public final AppCompatTextView tvNewVersion;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvUseProtocol;

  private MiActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbCheck,
      @NonNull RoundProgressBar rpbProgress, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvCurrentVersion, @NonNull AppCompatTextView tvNewVersion,
      @NonNull AppCompatTextView tvPolicy, @NonNull AppCompatTextView tvUseProtocol) {
    this.rootView = rootView;
    this.pbCheck = pbCheck;
    this.rpbProgress = rpbProgress;
    this.tvBack = tvBack;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvNewVersion = tvNewVersion;
    this.tvPolicy = tvPolicy;
    this.tvUseProtocol = tvUseProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mi_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiActivityAboutUsBinding bind(@NonNull View rootView) {
    // Lookups stop at the first id not found, and that id is named in the exception.
    int id;
    missingId: {
      id = R.id.pbCheck;
      ProgressBar pbCheck = ViewBindings.findChildViewById(rootView, id);
      if (pbCheck == null) {
        break missingId;
      }

      id = R.id.rpbProgress;
      RoundProgressBar rpbProgress = ViewBindings.findChildViewById(rootView, id);
      if (rpbProgress == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      AppCompatTextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tvNewVersion;
      AppCompatTextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      AppCompatTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvUseProtocol;
      AppCompatTextView tvUseProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUseProtocol == null) {
        break missingId;
      }

      return new MiActivityAboutUsBinding((ConstraintLayout) rootView, pbCheck, rpbProgress, tvBack,
          tvCurrentVersion, tvNewVersion, tvPolicy, tvUseProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
