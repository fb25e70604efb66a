/*
 * Binds the lo_view_write_lottery_plan_type layout, rooted at a WriteLotteryPlanView, to one
 * nested LoViewWriteLotteryMethod4ItemBinding and two LinearLayouts. bind checks the three ids in
 * order and throws a NullPointerException naming the first one absent. The nested bind casts its
 * view to WriteLotteryPlanItemView and looks up four more ids, so binding this layout also
 * validates that inner tree.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.lottery.R;
import com.zenderix.sport.lottery.view.WriteLotteryPlanView;

public final class LoViewWriteLotteryPlanTypeBinding implements ViewBinding {
  @NonNull
  private final WriteLotteryPlanView rootView;

  @NonNull
  public final LoViewWriteLotteryMethod4ItemBinding icPlanItem;

  @NonNull
  public final LinearLayout llLotteryName;

  @NonNull
  public final LinearLayout llPlayType;

  private LoViewWriteLotteryPlanTypeBinding(@NonNull WriteLotteryPlanView rootView,
      @NonNull LoViewWriteLotteryMethod4ItemBinding icPlanItem,
      @NonNull LinearLayout llLotteryName, @NonNull LinearLayout llPlayType) {
    this.rootView = rootView;
    this.icPlanItem = icPlanItem;
    this.llLotteryName = llLotteryName;
    this.llPlayType = llPlayType;
  }

  @Override
  @NonNull
  public WriteLotteryPlanView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewWriteLotteryPlanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewWriteLotteryPlanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_view_write_lottery_plan_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewWriteLotteryPlanTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icPlanItem;
      View icPlanItem = ViewBindings.findChildViewById(rootView, id);
      if (icPlanItem == null) {
        break missingId;
      }
      // Delegating here means the icPlanItem view must itself be a WriteLotteryPlanItemView with
      // all four of its children. If one is absent, the nested bind throws its own exception
      // before llLotteryName is looked up.
      LoViewWriteLotteryMethod4ItemBinding binding_icPlanItem = LoViewWriteLotteryMethod4ItemBinding.bind(icPlanItem);

      id = R.id.llLotteryName;
      LinearLayout llLotteryName = ViewBindings.findChildViewById(rootView, id);
      if (llLotteryName == null) {
        break missingId;
      }

      id = R.id.llPlayType;
      LinearLayout llPlayType = ViewBindings.findChildViewById(rootView, id);
      if (llPlayType == null) {
        break missingId;
      }

      // The cast requires a WriteLotteryPlanView root; any other class throws ClassCastException.
      return new LoViewWriteLotteryPlanTypeBinding((WriteLotteryPlanView) rootView,
          binding_icPlanItem, llLotteryName, llPlayType);
    }
    // Reached only by a break, so id holds one of icPlanItem, llLotteryName or llPlayType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
