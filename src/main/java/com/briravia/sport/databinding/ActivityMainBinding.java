/*
 * Binds the main screen's layout, whose root is a LinearLayout, and exposes sixteen child views.
 * For each of five tabs named Community, Home, Lottery, Match and Mine there is a LinearLayout
 * container with the tb prefix, an image with ivTb and a text with tvTb; a ViewPager completes the
 * set. inflate creates the layout and passes its root to bind. bind finds every child by id or
 * throws with the first id it cannot find. A returned binding therefore holds all sixteen views,
 * and its fields are never reassigned.
 */
package com.briravia.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.briravia.sport.R;

/**
 * A view binding class for the layout activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTbCommunity;

  @NonNull
  public final AppCompatImageView ivTbHome;

  @NonNull
  public final AppCompatImageView ivTbLottery;

  @NonNull
  public final AppCompatImageView ivTbMatch;

  @NonNull
  public final AppCompatImageView ivTbMine;

  @NonNull
  public final LinearLayout tbCommunity;

  @NonNull
  public final LinearLayout tbHome;

  @NonNull
  public final LinearLayout tbLottery;

  @NonNull
  public final LinearLayout tbMatch;

  @NonNull
  public final LinearLayout tbMine;

  @NonNull
  public final AppCompatTextView tvTbCommunity;

  @NonNull
  public final AppCompatTextView tvTbHome;

  @NonNull
  public final AppCompatTextView tvTbLottery;

  @NonNull
  public final AppCompatTextView tvTbMatch;

  @NonNull
  public final AppCompatTextView tvTbMine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and called only from bind once every lookup has succeeded. The argument order must
   * match the field list, because every parameter of each kind shares one type and a swap would
   * still compile.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTbCommunity, @NonNull AppCompatImageView ivTbHome,
      @NonNull AppCompatImageView ivTbLottery, @NonNull AppCompatImageView ivTbMatch,
      @NonNull AppCompatImageView ivTbMine, @NonNull LinearLayout tbCommunity,
      @NonNull LinearLayout tbHome, @NonNull LinearLayout tbLottery, @NonNull LinearLayout tbMatch,
      @NonNull LinearLayout tbMine, @NonNull AppCompatTextView tvTbCommunity,
      @NonNull AppCompatTextView tvTbHome, @NonNull AppCompatTextView tvTbLottery,
      @NonNull AppCompatTextView tvTbMatch, @NonNull AppCompatTextView tvTbMine,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivTbCommunity = ivTbCommunity;
    this.ivTbHome = ivTbHome;
    this.ivTbLottery = ivTbLottery;
    this.ivTbMatch = ivTbMatch;
    this.ivTbMine = ivTbMine;
    this.tbCommunity = tbCommunity;
    this.tbHome = tbHome;
    this.tbLottery = tbLottery;
    this.tbMatch = tbMatch;
    this.tbMine = tbMine;
    this.tvTbCommunity = tvTbCommunity;
    this.tvTbHome = tvTbHome;
    this.tvTbLottery = tvTbLottery;
    this.tvTbMatch = tvTbMatch;
    this.tvTbMine = tvTbMine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is done separately below so that bind
    // gets the layout root rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first view not found is named in the exception below.
    int id;
    // id carries the current lookup's resource id into the throw after the block. A break on any
    // null result leaves it naming exactly the view that was not found.
    missingId: {
      // The five tab images are resolved first, then the five containers, then the five texts and
      // last the ViewPager. If, say, both tbHome and tvTbMine are missing, tbHome is the one
      // reported.
      id = R.id.ivTbCommunity;
      AppCompatImageView ivTbCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ivTbCommunity == null) {
        break missingId;
      }

      id = R.id.ivTbHome;
      AppCompatImageView ivTbHome = ViewBindings.findChildViewById(rootView, id);
      if (ivTbHome == null) {
        break missingId;
      }

      id = R.id.ivTbLottery;
      AppCompatImageView ivTbLottery = ViewBindings.findChildViewById(rootView, id);
      if (ivTbLottery == null) {
        break missingId;
      }

      id = R.id.ivTbMatch;
      AppCompatImageView ivTbMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivTbMatch == null) {
        break missingId;
      }

      id = R.id.ivTbMine;
      AppCompatImageView ivTbMine = ViewBindings.findChildViewById(rootView, id);
      if (ivTbMine == null) {
        break missingId;
      }

      // Containers are looked up as LinearLayout; ViewBindings.findChildViewById returns them with
      // the declared type, so a view of another class under this id fails with a
      // ClassCastException rather than a null.
      id = R.id.tbCommunity;
      LinearLayout tbCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tbCommunity == null) {
        break missingId;
      }

      id = R.id.tbHome;
      LinearLayout tbHome = ViewBindings.findChildViewById(rootView, id);
      if (tbHome == null) {
        break missingId;
      }

      id = R.id.tbLottery;
      LinearLayout tbLottery = ViewBindings.findChildViewById(rootView, id);
      if (tbLottery == null) {
        break missingId;
      }

      id = R.id.tbMatch;
      LinearLayout tbMatch = ViewBindings.findChildViewById(rootView, id);
      if (tbMatch == null) {
        break missingId;
      }

      id = R.id.tbMine;
      LinearLayout tbMine = ViewBindings.findChildViewById(rootView, id);
      if (tbMine == null) {
        break missingId;
      }

      id = R.id.tvTbCommunity;
      AppCompatTextView tvTbCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvTbCommunity == null) {
        break missingId;
      }

      id = R.id.tvTbHome;
      AppCompatTextView tvTbHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTbHome == null) {
        break missingId;
      }

      id = R.id.tvTbLottery;
      AppCompatTextView tvTbLottery = ViewBindings.findChildViewById(rootView, id);
      if (tvTbLottery == null) {
        break missingId;
      }

      id = R.id.tvTbMatch;
      AppCompatTextView tvTbMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvTbMatch == null) {
        break missingId;
      }

      id = R.id.tvTbMine;
      AppCompatTextView tvTbMine = ViewBindings.findChildViewById(rootView, id);
      if (tvTbMine == null) {
        break missingId;
      }

      // The ViewPager is the last lookup, so it is reported only when all fifteen tab views were
      // found.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, matching the type getRoot declares.
      return new ActivityMainBinding((LinearLayout) rootView, ivTbCommunity, ivTbHome, ivTbLottery,
          ivTbMatch, ivTbMine, tbCommunity, tbHome, tbLottery, tbMatch, tbMine, tvTbCommunity,
          tvTbHome, tvTbLottery, tvTbMatch, tvTbMine, viewPager);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the message point
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
