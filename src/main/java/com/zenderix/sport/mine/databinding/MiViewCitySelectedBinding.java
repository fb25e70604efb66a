/*
 * Binds the mi_view_city_selected layout, whose root is a CitySelectedView rather than a stock
 * container. It exposes tvName plus three plain View handles: vBottomLine, vIndicator and
 * vTopLine. inflate feeds the created tree into bind, which resolves the four ids in order and
 * casts the root to CitySelectedView. Because getRoot returns that specific type, callers can use
 * the root's own methods without casting.
 */
package com.zenderix.sport.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.mine.R;
import com.zenderix.sport.mine.view.CitySelectedView;

public final class MiViewCitySelectedBinding implements ViewBinding {
  @NonNull
  private final CitySelectedView rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final View vTopLine;

  private MiViewCitySelectedBinding(@NonNull CitySelectedView rootView,
      @NonNull AppCompatTextView tvName, @NonNull View vBottomLine, @NonNull View vIndicator,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vBottomLine = vBottomLine;
    this.vIndicator = vIndicator;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public CitySelectedView getRoot() {
    return rootView;
  }

  @NonNull
  public static MiViewCitySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiViewCitySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; the root is added through the addView
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mi_view_city_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiViewCitySelectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order is tvName, vBottomLine, vIndicator, vTopLine. For example, if only vTopLine is
    // missing, the first three resolve and the message names vTopLine.
    missingId: {
      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The layout's root element must be a CitySelectedView; otherwise this cast throws
      // ClassCastException after all four children were found.
      return new MiViewCitySelectedBinding((CitySelectedView) rootView, tvName, vBottomLine,
          vIndicator, vTopLine);
    }
    // Reached only via break, so id is the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
