/*
 * Binds the video play controller layout, R.layout.mt_live_video_play_controller, to its
 * RelativeLayout root and its named children. These include the top and bottom containers, the
 * change_brightness and change_volume containers with their ProgressBars, the loading, error and
 * completed panels, and assorted image and text views. Either inflate overload produces the root
 * and passes it to bind. bind looks up every child by id and hands them all to the private
 * constructor. Any absent child ends in a NullPointerException naming its id, so the fields of a
 * returned binding are never null.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;

public final class MtLiveVideoPlayControllerBinding implements ViewBinding {
  /**
   * The view bind was given, cast to RelativeLayout; getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each child field is final, set once by the constructor, and non-null because bind checks each
   * lookup before constructing.
   */
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ImageView battery;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final LinearLayout changeBrightness;

  @NonNull
  public final ProgressBar changeBrightnessProgress;

  @NonNull
  public final LinearLayout changeVolume;

  @NonNull
  public final ProgressBar changeVolumeProgress;

  @NonNull
  public final LinearLayout completed;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView ivClarity;

  @NonNull
  public final ImageView ivScreenChange;

  @NonNull
  public final LinearLayout llBatteryTime;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView replay;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final AppCompatTextView tvCartoonLoading;

  @NonNull
  public final ImageView vStart;

  /**
   * Private, so instances come only from bind, which passes views in the same order as the fields.
   */
  private MtLiveVideoPlayControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull ImageView battery, @NonNull RelativeLayout bottom,
      @NonNull LinearLayout changeBrightness, @NonNull ProgressBar changeBrightnessProgress,
      @NonNull LinearLayout changeVolume, @NonNull ProgressBar changeVolumeProgress,
      @NonNull LinearLayout completed, @NonNull LinearLayout error, @NonNull ImageView image,
      @NonNull AppCompatImageView ivClarity, @NonNull ImageView ivScreenChange,
      @NonNull LinearLayout llBatteryTime, @NonNull LinearLayout loading, @NonNull TextView replay,
      @NonNull TextView retry, @NonNull TextView time, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout top, @NonNull AppCompatTextView tvCartoonLoading,
      @NonNull ImageView vStart) {
    this.rootView = rootView;
    this.back = back;
    this.battery = battery;
    this.bottom = bottom;
    this.changeBrightness = changeBrightness;
    this.changeBrightnessProgress = changeBrightnessProgress;
    this.changeVolume = changeVolume;
    this.changeVolumeProgress = changeVolumeProgress;
    this.completed = completed;
    this.error = error;
    this.image = image;
    this.ivClarity = ivClarity;
    this.ivScreenChange = ivScreenChange;
    this.llBatteryTime = llBatteryTime;
    this.loading = loading;
    this.replay = replay;
    this.retry = retry;
    this.time = time;
    this.title = title;
    this.top = top;
    this.tvCartoonLoading = tvCartoonLoading;
    this.vStart = vStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtLiveVideoPlayControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtLiveVideoPlayControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; with true it would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.mt_live_video_play_controller, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // Attaching happens first, so a failed lookup in bind throws after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants carry each id below. findChildViewById
   * searches only under rootView, not rootView itself, and returns null if rootView is not a
   * ViewGroup. A view found with an incompatible type, such as a non-ProgressBar under
   * change_volume_progress, throws ClassCastException on assignment.
   */
  @NonNull
  public static MtLiveVideoPlayControllerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      // Updating id before each lookup leaves it naming the first view not found. For example,
      // with back and battery present but bottom absent, the throw reports R.id.bottom.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.battery;
      ImageView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // Some ids use the underscore form while the fields use camel case, so the error message
      // shows change_brightness rather than the field name changeBrightness; renaming the id in
      // the layout means changing this constant too.
      id = R.id.change_brightness;
      LinearLayout changeBrightness = ViewBindings.findChildViewById(rootView, id);
      if (changeBrightness == null) {
        break missingId;
      }

      id = R.id.change_brightness_progress;
      ProgressBar changeBrightnessProgress = ViewBindings.findChildViewById(rootView, id);
      if (changeBrightnessProgress == null) {
        break missingId;
      }

      id = R.id.change_volume;
      LinearLayout changeVolume = ViewBindings.findChildViewById(rootView, id);
      if (changeVolume == null) {
        break missingId;
      }

      id = R.id.change_volume_progress;
      ProgressBar changeVolumeProgress = ViewBindings.findChildViewById(rootView, id);
      if (changeVolumeProgress == null) {
        break missingId;
      }

      id = R.id.completed;
      LinearLayout completed = ViewBindings.findChildViewById(rootView, id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivClarity;
      AppCompatImageView ivClarity = ViewBindings.findChildViewById(rootView, id);
      if (ivClarity == null) {
        break missingId;
      }

      id = R.id.ivScreenChange;
      ImageView ivScreenChange = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenChange == null) {
        break missingId;
      }

      id = R.id.llBatteryTime;
      LinearLayout llBatteryTime = ViewBindings.findChildViewById(rootView, id);
      if (llBatteryTime == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.replay;
      TextView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvCartoonLoading;
      AppCompatTextView tvCartoonLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvCartoonLoading == null) {
        break missingId;
      }

      id = R.id.vStart;
      ImageView vStart = ViewBindings.findChildViewById(rootView, id);
      if (vStart == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; a root of another type makes this cast throw
      // ClassCastException.
      return new MtLiveVideoPlayControllerBinding((RelativeLayout) rootView, back, battery, bottom,
          changeBrightness, changeBrightnessProgress, changeVolume, changeVolumeProgress, completed,
          error, image, ivClarity, ivScreenChange, llBatteryTime, loading, replay, retry, time,
          title, top, tvCartoonLoading, vStart);
    }
    // Produces the full package:id/entry name of the id that failed, for example one ending in
    // ":id/bottom".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing stops any caller from using a controller whose views are only partly bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
