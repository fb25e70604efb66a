/*
 * Binds the lo_activity_select_good_at_tournament layout in the same sequence: inflate, optional
 * attach, then bind, which finds 9 child views by id and builds the object only when every one is
 * present. Fields are final references set once; the type holds no other state and does not
 * configure the views.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.briravia.app.component.widget.GridLayoutView;
import com.zenderix.sport.lottery.R;

public final class LoActivitySelectGoodAtTournamentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectCategory;

  /**
   * GridLayoutView is declared in com.briravia.app.component.widget; bind requires the view with
   * id glSelectItem to be an instance of it, otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final GridLayoutView glSelectItem;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final AppCompatTextView tvBasketball;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvFootball;

  @NonNull
  public final AppCompatTextView tvLabelSelect;

  @NonNull
  public final AppCompatTextView tvLabelSelectHint;

  /**
   * Only the ViewPager reference is held; no adapter is set here.
   */
  @NonNull
  public final ViewPager viewPager;

  private LoActivitySelectGoodAtTournamentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectCategory, @NonNull GridLayoutView glSelectItem,
      @NonNull AppCompatTextView navTitle, @NonNull AppCompatTextView tvBasketball,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvFootball,
      @NonNull AppCompatTextView tvLabelSelect, @NonNull AppCompatTextView tvLabelSelectHint,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clSelectCategory = clSelectCategory;
    this.glSelectItem = glSelectItem;
    this.navTitle = navTitle;
    this.tvBasketball = tvBasketball;
    this.tvConfirm = tvConfirm;
    this.tvFootball = tvFootball;
    this.tvLabelSelect = tvLabelSelect;
    this.tvLabelSelectHint = tvLabelSelectHint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no parent layout params for the root and no attaching; the caller must add
   * getRoot() to a window or container itself.
   */
  @NonNull
  public static LoActivitySelectGoodAtTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoActivitySelectGoodAtTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root rather than parent, because attachToRoot is false; attaching,
    // when requested, happens next with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lo_activity_select_good_at_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 9 ids in field order, clSelectCategory first and viewPager last; with both
   * tvConfirm and viewPager absent, the fifth lookup breaks out and the message names tvConfirm.
   */
  @NonNull
  public static LoActivitySelectGoodAtTournamentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.clSelectCategory;
      ConstraintLayout clSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (clSelectCategory == null) {
        break missingId;
      }

      id = R.id.glSelectItem;
      GridLayoutView glSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (glSelectItem == null) {
        break missingId;
      }

      id = R.id.navTitle;
      AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.tvBasketball;
      AppCompatTextView tvBasketball = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketball == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFootball;
      AppCompatTextView tvFootball = ViewBindings.findChildViewById(rootView, id);
      if (tvFootball == null) {
        break missingId;
      }

      id = R.id.tvLabelSelect;
      AppCompatTextView tvLabelSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelect == null) {
        break missingId;
      }

      id = R.id.tvLabelSelectHint;
      AppCompatTextView tvLabelSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSelectHint == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every local passed here is non-null, since each null broke out of the block earlier; the
      // root must also be a ConstraintLayout for the cast to succeed.
      return new LoActivitySelectGoodAtTournamentBinding((ConstraintLayout) rootView,
          clSelectCategory, glSelectItem, navTitle, tvBasketball, tvConfirm, tvFootball,
          tvLabelSelect, tvLabelSelectHint, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
