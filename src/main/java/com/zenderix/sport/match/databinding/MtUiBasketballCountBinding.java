/*
 * Wraps an inflated mt_ui_basketball_count layout with a ConstraintLayout root. It exposes a
 * SmartRefreshLayout, a SportRefreshHeader, a LinearLayout, a RelativeLayout and the binding of an
 * included view. bind finds each ID in order. For icContrast it hands the found view to
 * MtViewBasketballBestPlayerBinding.bind, so callers reach that view's children through a nested
 * binding rather than a raw View.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.SportRefreshHeader;
import com.zenderix.sport.match.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MtUiBasketballCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the view under R.id.icContrast, built in bind from that view rather than
   * from this layout's root.
   */
  @NonNull
  public final MtViewBasketballBestPlayerBinding icContrast;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final SportRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCountContent;

  private MtUiBasketballCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MtViewBasketballBestPlayerBinding icContrast, @NonNull LinearLayout llCount,
      @NonNull SportRefreshHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlCountContent) {
    this.rootView = rootView;
    this.icContrast = icContrast;
    this.llCount = llCount;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rlCountContent = rlCountContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtUiBasketballCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtUiBasketballCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mt_ui_basketball_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtUiBasketballCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icContrast;
      // Found as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind on the next line.
      View icContrast = ViewBindings.findChildViewById(rootView, id);
      if (icContrast == null) {
        break missingId;
      }
      // The nested bind runs before llCount and the later IDs are looked up, so anything it throws
      // surfaces ahead of a missing ID in this layout.
      MtViewBasketballBestPlayerBinding binding_icContrast = MtViewBasketballBestPlayerBinding.bind(icContrast);

      id = R.id.llCount;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      SportRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlCountContent;
      RelativeLayout rlCountContent = ViewBindings.findChildViewById(rootView, id);
      if (rlCountContent == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, and the nested binding is stored in place of
      // the raw icContrast view.
      return new MtUiBasketballCountBinding((ConstraintLayout) rootView, binding_icContrast,
          llCount, refreshHeader, refreshLayout, rlCountContent);
    }
    // id still holds the last ID tried in this method, so whichever of icContrast, llCount,
    // refreshHeader, refreshLayout or rlCountContent is missing is reported by its own name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
