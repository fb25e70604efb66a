/*
 * Binds the layout R.layout.mt_item_match_team_data to its root MatchTeamActLiveItemView and four
 * child views: a ContrastProgressBar and three text views. inflate builds the tree and passes its
 * root to bind. bind then either returns a binding holding all four children or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.ContrastProgressBar;
import com.zenderix.sport.match.R;
import com.zenderix.sport.match.view.MatchTeamActLiveItemView;

public final class MtItemMatchTeamDataBinding implements ViewBinding {
  @NonNull
  private final MatchTeamActLiveItemView rootView;

  @NonNull
  public final ContrastProgressBar scoreProgress;

  @NonNull
  public final AppCompatTextView tvDataName;

  @NonNull
  public final AppCompatTextView tvLeftScore;

  @NonNull
  public final AppCompatTextView tvRightScore;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private MtItemMatchTeamDataBinding(@NonNull MatchTeamActLiveItemView rootView,
      @NonNull ContrastProgressBar scoreProgress, @NonNull AppCompatTextView tvDataName,
      @NonNull AppCompatTextView tvLeftScore, @NonNull AppCompatTextView tvRightScore) {
    this.rootView = rootView;
    this.scoreProgress = scoreProgress;
    this.tvDataName = tvDataName;
    this.tvLeftScore = tvLeftScore;
    this.tvRightScore = tvRightScore;
  }

  @Override
  @NonNull
  public MatchTeamActLiveItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MtItemMatchTeamDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtItemMatchTeamDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false so bind receives the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.mt_item_match_team_data, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtItemMatchTeamDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. If both tvLeftScore
      // and tvRightScore are absent, the message names tvLeftScore, because it is looked up first.
      id = R.id.scoreProgress;
      ContrastProgressBar scoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (scoreProgress == null) {
        break missingId;
      }

      id = R.id.tvDataName;
      AppCompatTextView tvDataName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataName == null) {
        break missingId;
      }

      id = R.id.tvLeftScore;
      AppCompatTextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tvRightScore;
      AppCompatTextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScore == null) {
        break missingId;
      }

      // The root must actually be a MatchTeamActLiveItemView, or this cast throws
      // ClassCastException even though every child was found.
      return new MtItemMatchTeamDataBinding((MatchTeamActLiveItemView) rootView, scoreProgress,
          tvDataName, tvLeftScore, tvRightScore);
    }
    // The message carries the full resource name of the id left by the last lookup, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
