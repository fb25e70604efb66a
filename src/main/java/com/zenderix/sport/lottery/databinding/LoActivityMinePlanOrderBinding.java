/*
 * Inflates the lo_activity_mine_plan_order layout and binds seven child views by id into public
 * final fields: a SmartRefreshLayout with its header and footer, a RecyclerView, a Space, a text
 * view and a plain View. Both inflate overloads end in bind. bind looks up every view before
 * calling the private constructor, so each field of a returned binding is non-null. getRoot hands
 * back the layout's root as a ConstraintLayout; the root is not one of the public fields.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.widget.SportRefreshHeader;
import com.zenderix.sport.lottery.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LoActivityMinePlanOrderBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is typed as the ConstraintLayout that bind
   * casts the inflated root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final Space gapTop;

  @NonNull
  public final AppCompatTextView navBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SportRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View vTopBg;

  private LoActivityMinePlanOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull Space gapTop, @NonNull AppCompatTextView navBack,
      @NonNull RecyclerView recyclerView, @NonNull SportRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View vTopBg) {
    this.rootView = rootView;
    this.footer = footer;
    this.gapTop = gapTop;
    this.navBack = navBack;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.vTopBg = vTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoActivityMinePlanOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the layout's root are not turned into layout
    // params and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoActivityMinePlanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. Adding happens on the next lines only when asked; a true flag with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.lo_activity_mine_plan_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root rather than the parent, so getRoot returns the new view even
    // after it was attached.
    return bind(root);
  }

  @NonNull
  public static LoActivityMinePlanOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    // noinspection Simplifiable
    int id;
      missingId:
    {
        // Ids are checked in alphabetical order of their names, so when several views are absent
        // only the first in that order is reported. findChildViewById searches the root's
        // descendants, not the root itself.
        id = R.id.footer;
        ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
        if (footer == null) {
            break missingId;
        }

        id = R.id.gapTop;
        Space gapTop = ViewBindings.findChildViewById(rootView, id);
        if (gapTop == null) {
            break missingId;
        }

        id = R.id.navBack;
        AppCompatTextView navBack = ViewBindings.findChildViewById(rootView, id);
        if (navBack == null) {
            break missingId;
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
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

        id = R.id.vTopBg;
        View vTopBg = ViewBindings.findChildViewById(rootView, id);
        if (vTopBg == null) {
            break missingId;
        }

        // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
        // view given to bind is not a ConstraintLayout.
        return new LoActivityMinePlanOrderBinding((ConstraintLayout) rootView, footer, gapTop,
                navBack, recyclerView, refreshHeader, refreshLayout, vTopBg);
    }
    // Example: if footer was found but gapTop was not, id still equals R.id.gapTop here, and
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
