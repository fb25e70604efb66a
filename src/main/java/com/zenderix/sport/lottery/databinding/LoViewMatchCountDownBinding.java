/*
 * Maps the lo_view_match_count_down layout onto a MatchCountdownView root and nine text views held
 * in public fields. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind finds each child once and builds the object only when all nine exist, so no field is
 * ever null.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;
import com.zenderix.sport.lottery.view.MatchCountdownView;

public final class LoViewMatchCountDownBinding implements ViewBinding {
  /**
   * Typed as MatchCountdownView because bind casts the given root to that class; a root of any
   * other class makes bind throw ClassCastException.
   */
  @NonNull
  private final MatchCountdownView rootView;

  @NonNull
  public final AppCompatTextView tvH1;

  @NonNull
  public final AppCompatTextView tvH2;

  @NonNull
  public final AppCompatTextView tvM1;

  @NonNull
  public final AppCompatTextView tvM2;

  @NonNull
  public final AppCompatTextView tvP1;

  @NonNull
  public final AppCompatTextView tvP2;

  @NonNull
  public final AppCompatTextView tvS1;

  @NonNull
  public final AppCompatTextView tvS2;

  @NonNull
  public final AppCompatTextView tvStartLabel;

  /**
   * Called only from bind, after every lookup succeeded; it just copies each reference into its
   * field.
   */
  private LoViewMatchCountDownBinding(@NonNull MatchCountdownView rootView,
      @NonNull AppCompatTextView tvH1, @NonNull AppCompatTextView tvH2,
      @NonNull AppCompatTextView tvM1, @NonNull AppCompatTextView tvM2,
      @NonNull AppCompatTextView tvP1, @NonNull AppCompatTextView tvP2,
      @NonNull AppCompatTextView tvS1, @NonNull AppCompatTextView tvS2,
      @NonNull AppCompatTextView tvStartLabel) {
    this.rootView = rootView;
    this.tvH1 = tvH1;
    this.tvH2 = tvH2;
    this.tvM1 = tvM1;
    this.tvM2 = tvM2;
    this.tvP1 = tvP1;
    this.tvP2 = tvP2;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
    this.tvStartLabel = tvStartLabel;
  }

  @Override
  @NonNull
  public MatchCountdownView getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is neither attached nor given layout params from a parent, so its
   * layout_ attributes go unresolved until the caller adds it.
   */
  @NonNull
  public static LoViewMatchCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewMatchCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens in the
    // branch below.
    View root = inflater.inflate(R.layout.lo_view_match_count_down, parent, false);
    // A true flag with a null parent cannot work, because addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewMatchCountDownBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    // The lookups run in field order, so the first absent id wins. If tvS1 and tvStartLabel were
    // both missing, the break happens at tvS1 after six successful lookups, and only tvS1 is named
    // in the exception.
    missingId: {
      id = R.id.tvH1;
      AppCompatTextView tvH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvH1 == null) {
        break missingId;
      }

      id = R.id.tvH2;
      AppCompatTextView tvH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvH2 == null) {
        break missingId;
      }

      id = R.id.tvM1;
      AppCompatTextView tvM1 = ViewBindings.findChildViewById(rootView, id);
      if (tvM1 == null) {
        break missingId;
      }

      id = R.id.tvM2;
      AppCompatTextView tvM2 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2 == null) {
        break missingId;
      }

      id = R.id.tvP1;
      AppCompatTextView tvP1 = ViewBindings.findChildViewById(rootView, id);
      if (tvP1 == null) {
        break missingId;
      }

      id = R.id.tvP2;
      AppCompatTextView tvP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvP2 == null) {
        break missingId;
      }

      id = R.id.tvS1;
      AppCompatTextView tvS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvS1 == null) {
        break missingId;
      }

      id = R.id.tvS2;
      AppCompatTextView tvS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvS2 == null) {
        break missingId;
      }

      id = R.id.tvStartLabel;
      AppCompatTextView tvStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLabel == null) {
        break missingId;
      }

      // Only reached once all nine text views were found.
      return new LoViewMatchCountDownBinding((MatchCountdownView) rootView, tvH1, tvH2, tvM1, tvM2,
          tvP1, tvP2, tvS1, tvS2, tvStartLabel);
    }
    // Resolves the id into its package:type/entry name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
