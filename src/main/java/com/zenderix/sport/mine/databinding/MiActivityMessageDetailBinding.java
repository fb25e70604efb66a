/*
 * Gives typed access to the eight required views of the mi_activity_message_detail layout: a title
 * and time, a scroll container, a WebViewExt, a Lottie view, a retry label and a gap view. The
 * inflate overloads build the view tree and pass its root to bind. bind resolves all eight by id
 * in order and hands them to the private constructor. Any instance therefore has every field set
 * and non-null, and the fields are final, so they stay fixed for the life of the holder.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.briravia.app.component.dsl.WebViewExt;
import com.zenderix.sport.mine.R;

public final class MiActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView navTitle;

  @NonNull
  public final LottieAnimationView pbNotice;

  @NonNull
  public final ScrollView slContent;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebViewExt tvWebContent;

  @NonNull
  public final View vGap;

  /**
   * Only bind calls this constructor. Six of the parameters share view types, so the argument
   * order in bind must match this list exactly. A swap would compile and silently exchange views.
   */
  private MiActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView navTitle, @NonNull LottieAnimationView pbNotice,
      @NonNull ScrollView slContent, @NonNull AppCompatTextView tvRetry,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull WebViewExt tvWebContent, @NonNull View vGap) {
    this.rootView = rootView;
    this.navTitle = navTitle;
    this.pbNotice = pbNotice;
    this.slContent = slContent;
    this.tvRetry = tvRetry;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWebContent = tvWebContent;
    this.vGap = vGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the root take LayoutParams from the parent. The addView
    // below attaches it only on request and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.mi_activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiActivityMessageDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first absent child, and id is left naming it. For example, if slContent
    // is missing, navTitle and pbNotice succeed, and the exception reports slContent without
    // tvRetry or later views ever being searched.
    missingId: {
      id = R.id.navTitle;
      AppCompatTextView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.pbNotice;
      LottieAnimationView pbNotice = ViewBindings.findChildViewById(rootView, id);
      if (pbNotice == null) {
        break missingId;
      }

      id = R.id.slContent;
      ScrollView slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      AppCompatTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWebContent;
      // The lookup result is cast to WebViewExt on assignment. A view of another class under this
      // id throws ClassCastException instead of taking the missing-view path.
      WebViewExt tvWebContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWebContent == null) {
        break missingId;
      }

      id = R.id.vGap;
      View vGap = ViewBindings.findChildViewById(rootView, id);
      if (vGap == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups returned non-null. The cast needs the
      // layout's top element to be a ConstraintLayout.
      return new MiActivityMessageDetailBinding((ConstraintLayout) rootView, navTitle, pbNotice,
          slContent, tvRetry, tvTime, tvTitle, tvWebContent, vGap);
    }
    // The message carries the full resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
