/*
 * Gives typed, non-null access to 28 child views of the kp_feed_video_play_controller layout,
 * whose root must be a RelativeLayout. inflate builds the view tree and passes it to bind. bind
 * looks up each child by ID in a fixed order and constructs the binding only once every one is
 * found. Callers then read the public final fields directly and use getRoot to place or show the
 * whole controller. The first ID that cannot be found stops binding with an exception that names
 * that resource.
 */
package com.calnomex.app.ijkplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnomex.app.ijkplayer.R;

/**
 * Each field is assigned once by the private constructor, and only bind calls that constructor, so
 * a binding never holds a partly filled set of views.
 */
public final class KpFeedVideoPlayControllerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView battery;

  /**
   * Declared as LinearLayout, so the element with ID battery_time must be one. The generic lookup
   * in bind casts implicitly, and a mismatched class throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout batteryTime;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView centerStart;

  /**
   * changeBrightness, changePosition and changeVolume each pair a LinearLayout with a ProgressBar.
   * The position group also carries a TextView.
   */
  @NonNull
  public final LinearLayout changeBrightness;

  @NonNull
  public final ProgressBar changeBrightnessProgress;

  @NonNull
  public final LinearLayout changePosition;

  @NonNull
  public final TextView changePositionCurrent;

  @NonNull
  public final ProgressBar changePositionProgress;

  @NonNull
  public final LinearLayout changeVolume;

  @NonNull
  public final ProgressBar changeVolumeProgress;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTopWidget;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView position;

  @NonNull
  public final ImageView restartOrPause;

  @NonNull
  public final TextView retry;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  /**
   * Typed as plain View, so any view class in the layout satisfies this ID.
   */
  @NonNull
  public final View vBottomMargin;

  /**
   * Private so that instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private KpFeedVideoPlayControllerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView battery, @NonNull LinearLayout batteryTime,
      @NonNull RelativeLayout bottom, @NonNull ImageView centerStart,
      @NonNull LinearLayout changeBrightness, @NonNull ProgressBar changeBrightnessProgress,
      @NonNull LinearLayout changePosition, @NonNull TextView changePositionCurrent,
      @NonNull ProgressBar changePositionProgress, @NonNull LinearLayout changeVolume,
      @NonNull ProgressBar changeVolumeProgress, @NonNull TextView duration,
      @NonNull LinearLayout error, @NonNull ImageView fullScreen, @NonNull ImageView image,
      @NonNull ImageView ivMute, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTopWidget, @NonNull LinearLayout loading,
      @NonNull TextView position, @NonNull ImageView restartOrPause, @NonNull TextView retry,
      @NonNull SeekBar seek, @NonNull TextView time, @NonNull TextView title,
      @NonNull RelativeLayout top, @NonNull View vBottomMargin) {
    this.rootView = rootView;
    this.back = back;
    this.battery = battery;
    this.batteryTime = batteryTime;
    this.bottom = bottom;
    this.centerStart = centerStart;
    this.changeBrightness = changeBrightness;
    this.changeBrightnessProgress = changeBrightnessProgress;
    this.changePosition = changePosition;
    this.changePositionCurrent = changePositionCurrent;
    this.changePositionProgress = changePositionProgress;
    this.changeVolume = changeVolume;
    this.changeVolumeProgress = changeVolumeProgress;
    this.duration = duration;
    this.error = error;
    this.fullScreen = fullScreen;
    this.image = image;
    this.ivMute = ivMute;
    this.llBottom = llBottom;
    this.llTopWidget = llTopWidget;
    this.loading = loading;
    this.position = position;
    this.restartOrPause = restartOrPause;
    this.retry = retry;
    this.seek = seek;
    this.time = time;
    this.title = title;
    this.top = top;
    this.vBottomMargin = vBottomMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KpFeedVideoPlayControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. The returned root is unattached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KpFeedVideoPlayControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.kp_feed_video_play_controller, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static KpFeedVideoPlayControllerBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after any break it names exactly the view that was
    // missing.
    int id;
    // The labeled block gives a single failure exit. Every null check breaks out to the shared
    // throw below instead of repeating it for each of the 28 views.
    missingId: {
      id = R.id.back;
      // Searches below rootView for the ID and returns null when it is absent, which triggers the
      // break.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.battery;
      ImageView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      // Field names are camelCase forms of the snake_case IDs, so battery_time becomes
      // batteryTime. IDs already written in camelCase, such as llBottom and vBottomMargin, are
      // kept as they are.
      id = R.id.battery_time;
      LinearLayout batteryTime = ViewBindings.findChildViewById(rootView, id);
      if (batteryTime == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.center_start;
      ImageView centerStart = ViewBindings.findChildViewById(rootView, id);
      if (centerStart == null) {
        break missingId;
      }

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

      id = R.id.change_position;
      LinearLayout changePosition = ViewBindings.findChildViewById(rootView, id);
      if (changePosition == null) {
        break missingId;
      }

      id = R.id.change_position_current;
      TextView changePositionCurrent = ViewBindings.findChildViewById(rootView, id);
      if (changePositionCurrent == null) {
        break missingId;
      }

      id = R.id.change_position_progress;
      ProgressBar changePositionProgress = ViewBindings.findChildViewById(rootView, id);
      if (changePositionProgress == null) {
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

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.full_screen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTopWidget;
      LinearLayout llTopWidget = ViewBindings.findChildViewById(rootView, id);
      if (llTopWidget == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.restart_or_pause;
      ImageView restartOrPause = ViewBindings.findChildViewById(rootView, id);
      if (restartOrPause == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all 28 views were found.
      id = R.id.vBottomMargin;
      View vBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMargin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, and only after every child lookup has succeeded.
      return new KpFeedVideoPlayControllerBinding((RelativeLayout) rootView, back, battery,
          batteryTime, bottom, centerStart, changeBrightness, changeBrightnessProgress,
          changePosition, changePositionCurrent, changePositionProgress, changeVolume,
          changeVolumeProgress, duration, error, fullScreen, image, ivMute, llBottom, llTopWidget,
          loading, position, restartOrPause, retry, seek, time, title, top, vBottomMargin);
    }
    // id holds the first missing ID in lookup order. For example, if back exists but battery does
    // not, id is R.id.battery and the message names that entry even if later views are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view ends here, and this path never returns a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
