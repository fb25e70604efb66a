/*
 * Gathers every view of the basketball lineup layout into final fields so callers can reach them
 * without repeated id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind, and bind can also be used on a root inflated elsewhere. bind resolves each child by id and
 * builds a nested MtViewBasketballLineupPlayerBinding for each of the ten player slots. Only after
 * every lookup succeeds does it call the private constructor. Every reference is set once, so a
 * binding reflects the view tree as it stood when bound, and the first absent view is reported by
 * resource name through a NullPointerException.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;

/**
 * Implementing ViewBinding lets code that holds any binding call getRoot. Because the constructor
 * is private, bind, reached directly or through inflate, is the only way to obtain an instance.
 */
public final class MtViewBasketballLineupBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot, whose return type
   * narrows the interface's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerVerticalGuideLine;

  @NonNull
  public final ConstraintLayout clBasketballLineUp;

  /**
   * Each of the five away and five home slots is wrapped in its own nested binding rather than
   * stored as a bare view. The views inside a slot are therefore reached as, for example,
   * icAwayTeamPlayer1.tvPlayerName.
   */
  @NonNull
  public final MtViewBasketballLineupPlayerBinding icAwayTeamPlayer1;

  @NonNull
  public final MtViewBasketballLineupPlayerBinding icAwayTeamPlayer2;

  @NonNull
  public final MtViewBasketballLineupPlayerBinding icAwayTeamPlayer3;

  @NonNull
  public final MtViewBasketballLineupPlayerBinding icAwayTeamPlayer4;

  @NonNull
  public final MtViewBasketballLineupPlayerBinding icAwayTeamPlayer5;

  @NonNull
  public final MtViewBasketballLineupPlayerBinding icHomeTeamPlayer1;

  @NonNull
  public final MtViewBasketballLineupPlayerBinding icHomeTeamPlayer2;

  @NonNull
  public final MtViewBasketballLineupPlayerBinding icHomeTeamPlayer3;

  @NonNull
  public final MtViewBasketballLineupPlayerBinding icHomeTeamPlayer4;

  @NonNull
  public final MtViewBasketballLineupPlayerBinding icHomeTeamPlayer5;

  @NonNull
  public final AppCompatImageView ivLeftTeamIcon;

  @NonNull
  public final AppCompatImageView ivRightTeamIcon;

  /**
   * Typed fields such as these Guidelines make bind fail with a ClassCastException, not a
   * NullPointerException, if the layout puts a different view class under that id, because the
   * generic lookup result is cast on assignment.
   */
  @NonNull
  public final Guideline leftGuideline1;

  @NonNull
  public final Guideline leftGuideline2;

  @NonNull
  public final Guideline leftGuideline3;

  @NonNull
  public final Guideline playerGuideline1;

  @NonNull
  public final Guideline playerGuideline2;

  @NonNull
  public final Guideline rightGuideline1;

  @NonNull
  public final Guideline rightGuideline2;

  @NonNull
  public final Guideline rightGuideline3;

  @NonNull
  public final AppCompatTextView tvShareLineup;

  /**
   * Typed as plain View, so any widget class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View vLineupBg;

  private MtViewBasketballLineupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerVerticalGuideLine, @NonNull ConstraintLayout clBasketballLineUp,
      @NonNull MtViewBasketballLineupPlayerBinding icAwayTeamPlayer1,
      @NonNull MtViewBasketballLineupPlayerBinding icAwayTeamPlayer2,
      @NonNull MtViewBasketballLineupPlayerBinding icAwayTeamPlayer3,
      @NonNull MtViewBasketballLineupPlayerBinding icAwayTeamPlayer4,
      @NonNull MtViewBasketballLineupPlayerBinding icAwayTeamPlayer5,
      @NonNull MtViewBasketballLineupPlayerBinding icHomeTeamPlayer1,
      @NonNull MtViewBasketballLineupPlayerBinding icHomeTeamPlayer2,
      @NonNull MtViewBasketballLineupPlayerBinding icHomeTeamPlayer3,
      @NonNull MtViewBasketballLineupPlayerBinding icHomeTeamPlayer4,
      @NonNull MtViewBasketballLineupPlayerBinding icHomeTeamPlayer5,
      @NonNull AppCompatImageView ivLeftTeamIcon, @NonNull AppCompatImageView ivRightTeamIcon,
      @NonNull Guideline leftGuideline1, @NonNull Guideline leftGuideline2,
      @NonNull Guideline leftGuideline3, @NonNull Guideline playerGuideline1,
      @NonNull Guideline playerGuideline2, @NonNull Guideline rightGuideline1,
      @NonNull Guideline rightGuideline2, @NonNull Guideline rightGuideline3,
      @NonNull AppCompatTextView tvShareLineup, @NonNull View vLineupBg) {
    this.rootView = rootView;
    this.centerVerticalGuideLine = centerVerticalGuideLine;
    this.clBasketballLineUp = clBasketballLineUp;
    this.icAwayTeamPlayer1 = icAwayTeamPlayer1;
    this.icAwayTeamPlayer2 = icAwayTeamPlayer2;
    this.icAwayTeamPlayer3 = icAwayTeamPlayer3;
    this.icAwayTeamPlayer4 = icAwayTeamPlayer4;
    this.icAwayTeamPlayer5 = icAwayTeamPlayer5;
    this.icHomeTeamPlayer1 = icHomeTeamPlayer1;
    this.icHomeTeamPlayer2 = icHomeTeamPlayer2;
    this.icHomeTeamPlayer3 = icHomeTeamPlayer3;
    this.icHomeTeamPlayer4 = icHomeTeamPlayer4;
    this.icHomeTeamPlayer5 = icHomeTeamPlayer5;
    this.ivLeftTeamIcon = ivLeftTeamIcon;
    this.ivRightTeamIcon = ivRightTeamIcon;
    this.leftGuideline1 = leftGuideline1;
    this.leftGuideline2 = leftGuideline2;
    this.leftGuideline3 = leftGuideline3;
    this.playerGuideline1 = playerGuideline1;
    this.playerGuideline2 = playerGuideline2;
    this.rightGuideline1 = rightGuideline1;
    this.rightGuideline2 = rightGuideline2;
    this.rightGuideline3 = rightGuideline3;
    this.tvShareLineup = tvShareLineup;
    this.vLineupBg = vLineupBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was passed to bind, so changes made through it act on the
    // live view tree.
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container. Callers that
   * need those must use the three-argument overload.
   */
  @NonNull
  public static MtViewBasketballLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false and attaches afterwards with addView when
   * attachToParent is true. The root therefore gets layout params from parent either way, and bind
   * receives the layout's own root instead of parent, which inflate returns when it attaches. A
   * true attachToParent needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static MtViewBasketballLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mt_view_basketball_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, but it must be a ConstraintLayout, because the constructor
   * call casts it. Lookups run in the order written, so when several views are absent only the
   * earliest one is named.
   */
  @NonNull
  public static MtViewBasketballLineupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Leaving this block by break skips the return inside it. The lines after the block therefore
    // run only when a lookup failed, and id then holds that lookup's id.
    missingId: {
      id = R.id.centerVerticalGuideLine;
      Guideline centerVerticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalGuideLine == null) {
        break missingId;
      }

      id = R.id.clBasketballLineUp;
      ConstraintLayout clBasketballLineUp = ViewBindings.findChildViewById(rootView, id);
      if (clBasketballLineUp == null) {
        break missingId;
      }

      id = R.id.icAwayTeamPlayer1;
      View icAwayTeamPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (icAwayTeamPlayer1 == null) {
        break missingId;
      }
      // The slot is bound straight after it is found. A slot lacking one of its inner views throws
      // from MtViewBasketballLineupPlayerBinding.bind with that inner id, for example tvPosition,
      // before any later lookup here runs. The slot's root must also be a
      // BasketballLineupPlayerView, because that bind casts it.
      MtViewBasketballLineupPlayerBinding binding_icAwayTeamPlayer1 = MtViewBasketballLineupPlayerBinding.bind(icAwayTeamPlayer1);

      id = R.id.icAwayTeamPlayer2;
      View icAwayTeamPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (icAwayTeamPlayer2 == null) {
        break missingId;
      }
      MtViewBasketballLineupPlayerBinding binding_icAwayTeamPlayer2 = MtViewBasketballLineupPlayerBinding.bind(icAwayTeamPlayer2);

      id = R.id.icAwayTeamPlayer3;
      View icAwayTeamPlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (icAwayTeamPlayer3 == null) {
        break missingId;
      }
      MtViewBasketballLineupPlayerBinding binding_icAwayTeamPlayer3 = MtViewBasketballLineupPlayerBinding.bind(icAwayTeamPlayer3);

      id = R.id.icAwayTeamPlayer4;
      View icAwayTeamPlayer4 = ViewBindings.findChildViewById(rootView, id);
      if (icAwayTeamPlayer4 == null) {
        break missingId;
      }
      MtViewBasketballLineupPlayerBinding binding_icAwayTeamPlayer4 = MtViewBasketballLineupPlayerBinding.bind(icAwayTeamPlayer4);

      id = R.id.icAwayTeamPlayer5;
      View icAwayTeamPlayer5 = ViewBindings.findChildViewById(rootView, id);
      if (icAwayTeamPlayer5 == null) {
        break missingId;
      }
      MtViewBasketballLineupPlayerBinding binding_icAwayTeamPlayer5 = MtViewBasketballLineupPlayerBinding.bind(icAwayTeamPlayer5);

      id = R.id.icHomeTeamPlayer1;
      View icHomeTeamPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (icHomeTeamPlayer1 == null) {
        break missingId;
      }
      MtViewBasketballLineupPlayerBinding binding_icHomeTeamPlayer1 = MtViewBasketballLineupPlayerBinding.bind(icHomeTeamPlayer1);

      id = R.id.icHomeTeamPlayer2;
      View icHomeTeamPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (icHomeTeamPlayer2 == null) {
        break missingId;
      }
      MtViewBasketballLineupPlayerBinding binding_icHomeTeamPlayer2 = MtViewBasketballLineupPlayerBinding.bind(icHomeTeamPlayer2);

      id = R.id.icHomeTeamPlayer3;
      View icHomeTeamPlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (icHomeTeamPlayer3 == null) {
        break missingId;
      }
      MtViewBasketballLineupPlayerBinding binding_icHomeTeamPlayer3 = MtViewBasketballLineupPlayerBinding.bind(icHomeTeamPlayer3);

      id = R.id.icHomeTeamPlayer4;
      View icHomeTeamPlayer4 = ViewBindings.findChildViewById(rootView, id);
      if (icHomeTeamPlayer4 == null) {
        break missingId;
      }
      MtViewBasketballLineupPlayerBinding binding_icHomeTeamPlayer4 = MtViewBasketballLineupPlayerBinding.bind(icHomeTeamPlayer4);

      id = R.id.icHomeTeamPlayer5;
      View icHomeTeamPlayer5 = ViewBindings.findChildViewById(rootView, id);
      if (icHomeTeamPlayer5 == null) {
        break missingId;
      }
      MtViewBasketballLineupPlayerBinding binding_icHomeTeamPlayer5 = MtViewBasketballLineupPlayerBinding.bind(icHomeTeamPlayer5);

      // From here on only plain views are looked up, so no further nested bind can throw.
      id = R.id.ivLeftTeamIcon;
      AppCompatImageView ivLeftTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamIcon == null) {
        break missingId;
      }

      id = R.id.ivRightTeamIcon;
      AppCompatImageView ivRightTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamIcon == null) {
        break missingId;
      }

      id = R.id.leftGuideline1;
      Guideline leftGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline1 == null) {
        break missingId;
      }

      id = R.id.leftGuideline2;
      Guideline leftGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline2 == null) {
        break missingId;
      }

      id = R.id.leftGuideline3;
      Guideline leftGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline3 == null) {
        break missingId;
      }

      id = R.id.playerGuideline1;
      Guideline playerGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (playerGuideline1 == null) {
        break missingId;
      }

      id = R.id.playerGuideline2;
      Guideline playerGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (playerGuideline2 == null) {
        break missingId;
      }

      id = R.id.rightGuideline1;
      Guideline rightGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline1 == null) {
        break missingId;
      }

      id = R.id.rightGuideline2;
      Guideline rightGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline2 == null) {
        break missingId;
      }

      id = R.id.rightGuideline3;
      Guideline rightGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline3 == null) {
        break missingId;
      }

      id = R.id.tvShareLineup;
      AppCompatTextView tvShareLineup = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLineup == null) {
        break missingId;
      }

      id = R.id.vLineupBg;
      View vLineupBg = ViewBindings.findChildViewById(rootView, id);
      if (vLineupBg == null) {
        break missingId;
      }

      // Reached only when every check passed. The root cast happens here, last, so a missing child
      // is reported before a wrong root type would be.
      return new MtViewBasketballLineupBinding((ConstraintLayout) rootView, centerVerticalGuideLine,
          clBasketballLineUp, binding_icAwayTeamPlayer1, binding_icAwayTeamPlayer2,
          binding_icAwayTeamPlayer3, binding_icAwayTeamPlayer4, binding_icAwayTeamPlayer5,
          binding_icHomeTeamPlayer1, binding_icHomeTeamPlayer2, binding_icHomeTeamPlayer3,
          binding_icHomeTeamPlayer4, binding_icHomeTeamPlayer5, ivLeftTeamIcon, ivRightTeamIcon,
          leftGuideline1, leftGuideline2, leftGuideline3, playerGuideline1, playerGuideline2,
          rightGuideline1, rightGuideline2, rightGuideline3, tvShareLineup, vLineupBg);
    }
    // getResourceName turns the numeric id into its readable resource name so the message says
    // which view the layout lacks. Trace: if every view through icHomeTeamPlayer2 is found but
    // icHomeTeamPlayer3 is absent, id here is R.id.icHomeTeamPlayer3, and the message ends with
    // that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result, so a layout that does not match surfaces at bind time
    // rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
