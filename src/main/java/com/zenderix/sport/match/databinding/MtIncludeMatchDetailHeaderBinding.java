/*
 * Binds the mt_include_match_detail_header layout and exposes twenty-one child views plus one
 * nested binding as final fields next to its ConstraintLayout root. Both inflate overloads end in
 * bind, which resolves every child in declaration order and builds the instance only when all
 * lookups succeed. The included icCartoonLive subtree is bound through MtViewCartoonLiveBinding,
 * so this class holds that binding rather than the raw view. A missing child stops the lookups at
 * once and throws a NullPointerException naming that child's id.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;
import com.calnomex.app.ijkplayer.VideoPlayer;

public final class MtIncludeMatchDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed RelativeLayout, so the layout must put a RelativeLayout under this id for
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout clLive;

  @NonNull
  public final ConstraintLayout clLiveVideo;

  @NonNull
  public final ConstraintLayout clScore;

  /**
   * A ConstraintLayout Group references other views by id, and its visibility and elevation
   * setters apply to every view it references.
   */
  @NonNull
  public final Group gNormal;

  @NonNull
  public final Group gScore;

  /**
   * Holds the binding built from the included view, not the View found under this id.
   */
  @NonNull
  public final MtViewCartoonLiveBinding icCartoonLive;

  @NonNull
  public final AppCompatImageView ivMatchLeftTeamIcon;

  @NonNull
  public final AppCompatImageView ivMatchRightTeamIcon;

  @NonNull
  public final AppCompatImageView ivVs;

  /**
   * The binding only finds and stores this VideoPlayer; nothing here configures it or frees it.
   */
  @NonNull
  public final VideoPlayer livePlayer;

  @NonNull
  public final AppCompatTextView tvHalfScore;

  @NonNull
  public final AppCompatTextView tvLeftTeamHome;

  @NonNull
  public final AppCompatTextView tvLeftTeamName;

  @NonNull
  public final AppCompatTextView tvLiveCartoon;

  @NonNull
  public final AppCompatTextView tvLiveVideo;

  @NonNull
  public final AppCompatTextView tvMatchLeftScore;

  @NonNull
  public final AppCompatTextView tvMatchRightScore;

  @NonNull
  public final AppCompatTextView tvMatchState;

  @NonNull
  public final AppCompatTextView tvRightTeamHome;

  @NonNull
  public final AppCompatTextView tvRightTeamName;

  @NonNull
  public final View vLiveLine;

  @NonNull
  public final View vMatchVs;

  /**
   * The constructor is private, so every instance comes from bind, after each of the twenty-two
   * arguments has been found non-null.
   */
  private MtIncludeMatchDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout clLive, @NonNull ConstraintLayout clLiveVideo,
      @NonNull ConstraintLayout clScore, @NonNull Group gNormal, @NonNull Group gScore,
      @NonNull MtViewCartoonLiveBinding icCartoonLive,
      @NonNull AppCompatImageView ivMatchLeftTeamIcon,
      @NonNull AppCompatImageView ivMatchRightTeamIcon, @NonNull AppCompatImageView ivVs,
      @NonNull VideoPlayer livePlayer, @NonNull AppCompatTextView tvHalfScore,
      @NonNull AppCompatTextView tvLeftTeamHome, @NonNull AppCompatTextView tvLeftTeamName,
      @NonNull AppCompatTextView tvLiveCartoon, @NonNull AppCompatTextView tvLiveVideo,
      @NonNull AppCompatTextView tvMatchLeftScore, @NonNull AppCompatTextView tvMatchRightScore,
      @NonNull AppCompatTextView tvMatchState, @NonNull AppCompatTextView tvRightTeamHome,
      @NonNull AppCompatTextView tvRightTeamName, @NonNull View vLiveLine,
      @NonNull View vMatchVs) {
    this.rootView = rootView;
    this.clLive = clLive;
    this.clLiveVideo = clLiveVideo;
    this.clScore = clScore;
    this.gNormal = gNormal;
    this.gScore = gScore;
    this.icCartoonLive = icCartoonLive;
    this.ivMatchLeftTeamIcon = ivMatchLeftTeamIcon;
    this.ivMatchRightTeamIcon = ivMatchRightTeamIcon;
    this.ivVs = ivVs;
    this.livePlayer = livePlayer;
    this.tvHalfScore = tvHalfScore;
    this.tvLeftTeamHome = tvLeftTeamHome;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvLiveCartoon = tvLiveCartoon;
    this.tvLiveVideo = tvLiveVideo;
    this.tvMatchLeftScore = tvMatchLeftScore;
    this.tvMatchRightScore = tvMatchRightScore;
    this.tvMatchState = tvMatchState;
    this.tvRightTeamHome = tvRightTeamHome;
    this.tvRightTeamName = tvRightTeamName;
    this.vLiveLine = vLiveLine;
    this.vMatchVs = vMatchVs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtIncludeMatchDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned here is detached. A caller that needs it on screen must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtIncludeMatchDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only to build LayoutParams. The addView below attaches when
    // requested, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.mt_include_match_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtIncludeMatchDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      id = R.id.clLive;
      // The generic lookup casts to the declared type on assignment. A view of another type under
      // this id therefore raises ClassCastException, not the missing-view message.
      RelativeLayout clLive = ViewBindings.findChildViewById(rootView, id);
      if (clLive == null) {
        break missingId;
      }

      id = R.id.clLiveVideo;
      ConstraintLayout clLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (clLiveVideo == null) {
        break missingId;
      }

      id = R.id.clScore;
      ConstraintLayout clScore = ViewBindings.findChildViewById(rootView, id);
      if (clScore == null) {
        break missingId;
      }

      id = R.id.gNormal;
      Group gNormal = ViewBindings.findChildViewById(rootView, id);
      if (gNormal == null) {
        break missingId;
      }

      id = R.id.gScore;
      Group gScore = ViewBindings.findChildViewById(rootView, id);
      if (gScore == null) {
        break missingId;
      }

      id = R.id.icCartoonLive;
      View icCartoonLive = ViewBindings.findChildViewById(rootView, id);
      if (icCartoonLive == null) {
        break missingId;
      }
      // The include's root is found by the include id, then bound separately. If that bind call
      // throws, the exception leaves this method directly and never reaches the message built
      // below.
      MtViewCartoonLiveBinding binding_icCartoonLive = MtViewCartoonLiveBinding.bind(icCartoonLive);

      id = R.id.ivMatchLeftTeamIcon;
      AppCompatImageView ivMatchLeftTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchLeftTeamIcon == null) {
        break missingId;
      }

      id = R.id.ivMatchRightTeamIcon;
      AppCompatImageView ivMatchRightTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchRightTeamIcon == null) {
        break missingId;
      }

      id = R.id.ivVs;
      AppCompatImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.livePlayer;
      VideoPlayer livePlayer = ViewBindings.findChildViewById(rootView, id);
      if (livePlayer == null) {
        break missingId;
      }

      id = R.id.tvHalfScore;
      AppCompatTextView tvHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfScore == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamHome;
      AppCompatTextView tvLeftTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamHome == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      AppCompatTextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvLiveCartoon;
      AppCompatTextView tvLiveCartoon = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCartoon == null) {
        break missingId;
      }

      id = R.id.tvLiveVideo;
      AppCompatTextView tvLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveVideo == null) {
        break missingId;
      }

      id = R.id.tvMatchLeftScore;
      AppCompatTextView tvMatchLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLeftScore == null) {
        break missingId;
      }

      id = R.id.tvMatchRightScore;
      AppCompatTextView tvMatchRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchRightScore == null) {
        break missingId;
      }

      id = R.id.tvMatchState;
      AppCompatTextView tvMatchState = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchState == null) {
        break missingId;
      }

      id = R.id.tvRightTeamHome;
      AppCompatTextView tvRightTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamHome == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      AppCompatTextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      // vLiveLine and vMatchVs are plain Views, so for these two only the id is checked, not the
      // type.
      id = R.id.vLiveLine;
      View vLiveLine = ViewBindings.findChildViewById(rootView, id);
      if (vLiveLine == null) {
        break missingId;
      }

      id = R.id.vMatchVs;
      View vMatchVs = ViewBindings.findChildViewById(rootView, id);
      if (vMatchVs == null) {
        break missingId;
      }

      // This line is reached only after all twenty-two lookups pass. The root cast runs last, so a
      // root of the wrong type still fails with ClassCastException.
      return new MtIncludeMatchDetailHeaderBinding((ConstraintLayout) rootView, clLive, clLiveVideo,
          clScore, gNormal, gScore, binding_icCartoonLive, ivMatchLeftTeamIcon,
          ivMatchRightTeamIcon, ivVs, livePlayer, tvHalfScore, tvLeftTeamHome, tvLeftTeamName,
          tvLiveCartoon, tvLiveVideo, tvMatchLeftScore, tvMatchRightScore, tvMatchState,
          tvRightTeamHome, tvRightTeamName, vLiveLine, vMatchVs);
    }
    // Example: if livePlayer is absent but every earlier child exists, nine lookups succeed before
    // the break. id then holds R.id.livePlayer, the message ends in id/livePlayer, and later
    // children are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
