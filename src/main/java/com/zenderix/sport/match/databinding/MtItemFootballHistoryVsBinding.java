/*
 * Inflates or binds the row layout mt_item_football_history_vs and keeps six AppCompatTextView
 * children, including tvHalfScore, as final fields next to a private ConstraintLayout root. The
 * inflate overloads create the row unattached, optionally add it to a parent, and then hand it to
 * bind, which resolves the six ids in turn. A binding is constructed only when every id resolves;
 * otherwise bind throws with the resource name of the first unresolved id.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;

public final class MtItemFootballHistoryVsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAwayTeamName;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvHalfScore;

  @NonNull
  public final AppCompatTextView tvHomeTeamName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvScore;

  private MtItemFootballHistoryVsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAwayTeamName, @NonNull AppCompatTextView tvData,
      @NonNull AppCompatTextView tvHalfScore, @NonNull AppCompatTextView tvHomeTeamName,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvScore) {
    this.rootView = rootView;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvData = tvData;
    this.tvHalfScore = tvHalfScore;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemFootballHistoryVsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemFootballHistoryVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row instead of parent while parent still
    // provides layout params; parent may be null only when attachToParent is false.
    @NonNull View root = inflater.inflate(R.layout.mt_item_football_history_vs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemFootballHistoryVsBinding bind(@NonNull View rootView) {
    // On the first missing child the lookup stops; id then holds that child's id.
    int id;
    missingId: {
      // Order matters for error reports: a layout missing both tvHalfScore and tvScore passes the
      // tvAwayTeamName and tvData checks and then breaks at tvHalfScore, so tvScore is never
      // looked up.
      id = R.id.tvAwayTeamName;
      AppCompatTextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tvData;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvHalfScore;
      AppCompatTextView tvHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfScore == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamName;
      AppCompatTextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Fields are assigned once here from the resolved views; the cast demands a ConstraintLayout
      // root and throws ClassCastException for any other class.
      return new MtItemFootballHistoryVsBinding((ConstraintLayout) rootView, tvAwayTeamName, tvData,
          tvHalfScore, tvHomeTeamName, tvName, tvScore);
    }
    // getResourceName converts the int id into its package:type/entry name, and concat appends it
    // to the fixed prefix, so the error names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
