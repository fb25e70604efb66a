/*
 * Binds the kp_list_video_play_controller layout, whose root must be a RelativeLayout, to ten
 * typed fields. inflate creates the view tree and passes it to bind. bind resolves each child by
 * ID, in order from bottom through retry, and builds the binding only when all ten resolve.
 * Otherwise it throws an exception naming the first missing ID.
 */
package com.calnomex.app.ijkplayer.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnomex.app.ijkplayer.R;

public final class KpListVideoPlayControllerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView centerStart;

  @NonNull
  public final LinearLayout completed;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView length;

  @NonNull
  public final ImageView playMute;

  /**
   * Declared as ProgressBar, so a SeekBar in the layout would also satisfy the lookup, since
   * SeekBar is a subclass.
   */
  @NonNull
  public final ProgressBar playProgress;

  @NonNull
  public final TextView replay;

  @NonNull
  public final TextView retry;

  /**
   * Reachable only from bind, so every field is non-null once the binding exists.
   */
  private KpListVideoPlayControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull ImageView centerStart,
      @NonNull LinearLayout completed, @NonNull LinearLayout error, @NonNull ImageView image,
      @NonNull TextView length, @NonNull ImageView playMute, @NonNull ProgressBar playProgress,
      @NonNull TextView replay, @NonNull TextView retry) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.centerStart = centerStart;
    this.completed = completed;
    this.error = error;
    this.image = image;
    this.length = length;
    this.playMute = playMute;
    this.playProgress = playProgress;
    this.replay = replay;
    this.retry = retry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KpListVideoPlayControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KpListVideoPlayControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; a non-null parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.kp_list_video_play_controller, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KpListVideoPlayControllerBinding bind(@NonNull View rootView) {
    // Holds the most recent ID tried, which on the failure path is the missing one.
    int id;
    // Any null lookup breaks to the single throw after the block.
    missingId: {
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

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.playMute;
      ImageView playMute = ViewBindings.findChildViewById(rootView, id);
      if (playMute == null) {
        break missingId;
      }

      id = R.id.playProgress;
      ProgressBar playProgress = ViewBindings.findChildViewById(rootView, id);
      if (playProgress == null) {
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

      // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown after all
      // ten lookups succeed.
      return new KpListVideoPlayControllerBinding((RelativeLayout) rootView, bottom, centerStart,
          completed, error, image, length, playMute, playProgress, replay, retry);
    }
    // If completed is the first absent view, id equals R.id.completed, and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
