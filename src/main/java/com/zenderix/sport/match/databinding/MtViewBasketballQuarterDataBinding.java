/*
 * Wraps one inflated layout whose root is a BasketballQuarterScoreView and exposes 28 of its
 * descendants as typed final fields. Callers either use one of the two inflate overloads, which
 * both end in bind, or call bind on a view tree they already hold. bind resolves every child id in
 * a fixed order and builds the binding only once all 28 are found, so no field of a binding
 * instance is ever null. The fields are set once in the private constructor and never reassigned,
 * so they keep pointing at the views found at bind time.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;
import com.zenderix.sport.match.view.BasketballQuarterScoreView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout; instances come only from bind, because the constructor is private.
 */
public final class MtViewBasketballQuarterDataBinding implements ViewBinding {
  /**
   * Private and typed as the custom root class; reached only through getRoot, whose narrowed
   * return type spares callers a cast.
   */
  @NonNull
  private final BasketballQuarterScoreView rootView;

  /**
   * Each public field below is non-null by construction: bind throws instead of building the
   * binding if any lookup fails.
   */
  @NonNull
  public final Space bottomSpace;

  /**
   * A Guideline only anchors constraints and draws nothing, yet it is bound as a required child,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glTeamName;

  @NonNull
  public final AppCompatImageView ivAwayTeamIcon;

  @NonNull
  public final AppCompatImageView ivHomeTeamIcon;

  /**
   * Space views are required too; dropping one from the layout has the same effect as dropping any
   * visible child.
   */
  @NonNull
  public final Space spaceShape;

  @NonNull
  public final AppCompatTextView tvAwayOt;

  @NonNull
  public final AppCompatTextView tvAwayQ1;

  @NonNull
  public final AppCompatTextView tvAwayQ2;

  @NonNull
  public final AppCompatTextView tvAwayQ3;

  @NonNull
  public final AppCompatTextView tvAwayQ4;

  @NonNull
  public final AppCompatTextView tvAwayTeamName;

  @NonNull
  public final AppCompatTextView tvAwayTotal;

  @NonNull
  public final AppCompatTextView tvHomeOt;

  @NonNull
  public final AppCompatTextView tvHomeQ1;

  @NonNull
  public final AppCompatTextView tvHomeQ2;

  @NonNull
  public final AppCompatTextView tvHomeQ3;

  @NonNull
  public final AppCompatTextView tvHomeQ4;

  @NonNull
  public final AppCompatTextView tvHomeTeamName;

  @NonNull
  public final AppCompatTextView tvHomeTotal;

  @NonNull
  public final AppCompatTextView tvLabelOt;

  @NonNull
  public final AppCompatTextView tvLabelQ1;

  @NonNull
  public final AppCompatTextView tvLabelQ2;

  @NonNull
  public final AppCompatTextView tvLabelQ3;

  @NonNull
  public final AppCompatTextView tvLabelQ4;

  @NonNull
  public final AppCompatTextView tvLabelTeam;

  @NonNull
  public final AppCompatTextView tvLabelTotal;

  @NonNull
  public final AppCompatTextView tvTableName;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup; it is also the last
   * id bind checks.
   */
  @NonNull
  public final View vBg;

  /**
   * Takes the root and all 28 children in the order bind resolves them; adding a child means
   * extending this signature, the field list and the constructor call in bind together.
   */
  private MtViewBasketballQuarterDataBinding(@NonNull BasketballQuarterScoreView rootView,
      @NonNull Space bottomSpace, @NonNull Guideline glTeamName,
      @NonNull AppCompatImageView ivAwayTeamIcon, @NonNull AppCompatImageView ivHomeTeamIcon,
      @NonNull Space spaceShape, @NonNull AppCompatTextView tvAwayOt,
      @NonNull AppCompatTextView tvAwayQ1, @NonNull AppCompatTextView tvAwayQ2,
      @NonNull AppCompatTextView tvAwayQ3, @NonNull AppCompatTextView tvAwayQ4,
      @NonNull AppCompatTextView tvAwayTeamName, @NonNull AppCompatTextView tvAwayTotal,
      @NonNull AppCompatTextView tvHomeOt, @NonNull AppCompatTextView tvHomeQ1,
      @NonNull AppCompatTextView tvHomeQ2, @NonNull AppCompatTextView tvHomeQ3,
      @NonNull AppCompatTextView tvHomeQ4, @NonNull AppCompatTextView tvHomeTeamName,
      @NonNull AppCompatTextView tvHomeTotal, @NonNull AppCompatTextView tvLabelOt,
      @NonNull AppCompatTextView tvLabelQ1, @NonNull AppCompatTextView tvLabelQ2,
      @NonNull AppCompatTextView tvLabelQ3, @NonNull AppCompatTextView tvLabelQ4,
      @NonNull AppCompatTextView tvLabelTeam, @NonNull AppCompatTextView tvLabelTotal,
      @NonNull AppCompatTextView tvTableName, @NonNull View vBg) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.glTeamName = glTeamName;
    this.ivAwayTeamIcon = ivAwayTeamIcon;
    this.ivHomeTeamIcon = ivHomeTeamIcon;
    this.spaceShape = spaceShape;
    this.tvAwayOt = tvAwayOt;
    this.tvAwayQ1 = tvAwayQ1;
    this.tvAwayQ2 = tvAwayQ2;
    this.tvAwayQ3 = tvAwayQ3;
    this.tvAwayQ4 = tvAwayQ4;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvAwayTotal = tvAwayTotal;
    this.tvHomeOt = tvHomeOt;
    this.tvHomeQ1 = tvHomeQ1;
    this.tvHomeQ2 = tvHomeQ2;
    this.tvHomeQ3 = tvHomeQ3;
    this.tvHomeQ4 = tvHomeQ4;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTotal = tvHomeTotal;
    this.tvLabelOt = tvLabelOt;
    this.tvLabelQ1 = tvLabelQ1;
    this.tvLabelQ2 = tvLabelQ2;
    this.tvLabelQ3 = tvLabelQ3;
    this.tvLabelQ4 = tvLabelQ4;
    this.tvLabelTeam = tvLabelTeam;
    this.tvLabelTotal = tvLabelTotal;
    this.tvTableName = tvTableName;
    this.vBg = vBg;
  }

  /**
   * Returns the same root instance on every call; the narrower return type is a covariant override
   * of the ViewBinding method.
   */
  @Override
  @NonNull
  public BasketballQuarterScoreView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater generates no parent layout params for the root and nothing
   * is attached.
   */
  @NonNull
  public static MtViewBasketballQuarterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static MtViewBasketballQuarterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view, and makes inflate return the layout root itself rather than parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.mt_view_basketball_quarter_data, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing child, the root has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree, not only ones inflated here, as long as the root is a
   * BasketballQuarterScoreView and every id below exists beneath it; each successful call returns
   * a new binding.
   */
  @NonNull
  public static MtViewBasketballQuarterDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first one missing.
    int id;
    // The labeled block gives every failed lookup one shared exit: breaking out leaves id naming
    // the view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.bottomSpace;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing matches; the result is cast to the local's type, so a view of the wrong
      // class under this id fails with ClassCastException rather than null.
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.glTeamName;
      Guideline glTeamName = ViewBindings.findChildViewById(rootView, id);
      if (glTeamName == null) {
        break missingId;
      }

      id = R.id.ivAwayTeamIcon;
      AppCompatImageView ivAwayTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamIcon == null) {
        break missingId;
      }

      id = R.id.ivHomeTeamIcon;
      AppCompatImageView ivHomeTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamIcon == null) {
        break missingId;
      }

      id = R.id.spaceShape;
      Space spaceShape = ViewBindings.findChildViewById(rootView, id);
      if (spaceShape == null) {
        break missingId;
      }

      id = R.id.tvAwayOt;
      AppCompatTextView tvAwayOt = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayOt == null) {
        break missingId;
      }

      id = R.id.tvAwayQ1;
      AppCompatTextView tvAwayQ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayQ1 == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent only the earliest is
      // reported: with tvAwayQ2 and vBg both missing, the block exits here and vBg is never
      // checked.
      id = R.id.tvAwayQ2;
      AppCompatTextView tvAwayQ2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayQ2 == null) {
        break missingId;
      }

      id = R.id.tvAwayQ3;
      AppCompatTextView tvAwayQ3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayQ3 == null) {
        break missingId;
      }

      id = R.id.tvAwayQ4;
      AppCompatTextView tvAwayQ4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayQ4 == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamName;
      AppCompatTextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tvAwayTotal;
      AppCompatTextView tvAwayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTotal == null) {
        break missingId;
      }

      id = R.id.tvHomeOt;
      AppCompatTextView tvHomeOt = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeOt == null) {
        break missingId;
      }

      id = R.id.tvHomeQ1;
      AppCompatTextView tvHomeQ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeQ1 == null) {
        break missingId;
      }

      id = R.id.tvHomeQ2;
      AppCompatTextView tvHomeQ2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeQ2 == null) {
        break missingId;
      }

      id = R.id.tvHomeQ3;
      AppCompatTextView tvHomeQ3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeQ3 == null) {
        break missingId;
      }

      id = R.id.tvHomeQ4;
      AppCompatTextView tvHomeQ4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeQ4 == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamName;
      AppCompatTextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tvHomeTotal;
      AppCompatTextView tvHomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTotal == null) {
        break missingId;
      }

      id = R.id.tvLabelOt;
      AppCompatTextView tvLabelOt = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOt == null) {
        break missingId;
      }

      id = R.id.tvLabelQ1;
      AppCompatTextView tvLabelQ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelQ1 == null) {
        break missingId;
      }

      id = R.id.tvLabelQ2;
      AppCompatTextView tvLabelQ2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelQ2 == null) {
        break missingId;
      }

      id = R.id.tvLabelQ3;
      AppCompatTextView tvLabelQ3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelQ3 == null) {
        break missingId;
      }

      id = R.id.tvLabelQ4;
      AppCompatTextView tvLabelQ4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelQ4 == null) {
        break missingId;
      }

      id = R.id.tvLabelTeam;
      AppCompatTextView tvLabelTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTeam == null) {
        break missingId;
      }

      id = R.id.tvLabelTotal;
      AppCompatTextView tvLabelTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotal == null) {
        break missingId;
      }

      id = R.id.tvTableName;
      AppCompatTextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 28 lookups succeeded.
      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root cast is checked only here, after every child was found, so a tree with the right
      // ids but a different root class fails with ClassCastException instead of the missing-view
      // message.
      return new MtViewBasketballQuarterDataBinding((BasketballQuarterScoreView) rootView, bottomSpace,
          glTeamName, ivAwayTeamIcon, ivHomeTeamIcon, spaceShape, tvAwayOt, tvAwayQ1, tvAwayQ2,
          tvAwayQ3, tvAwayQ4, tvAwayTeamName, tvAwayTotal, tvHomeOt, tvHomeQ1, tvHomeQ2, tvHomeQ3,
          tvHomeQ4, tvHomeTeamName, tvHomeTotal, tvLabelOt, tvLabelQ1, tvLabelQ2, tvLabelQ3,
          tvLabelQ4, tvLabelTeam, tvLabelTotal, tvTableName, vBg);
    }
    // id still holds the lookup that broke out of the block; getResourceName turns it into the
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as an unchecked NullPointerException naming the id; no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
