/*
 * Binds the tournament-selection layout to typed view references, including an included
 * letter-indicator layout that gets its own nested binding. inflate builds the tree from
 * lo_ui_select_good_at_tournament and passes it to bind. bind checks ids in a fixed order and
 * either returns a binding with every view filled in or throws naming the first missing id.
 */
package com.zenderix.sport.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briravia.app.component.databinding.LkrViewLetterSelectIndicatorBinding;
import com.briravia.app.component.widget.SportRefreshHeader;
import com.zenderix.sport.lottery.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LoUiSelectGoodAtTournamentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  /**
   * Holds a nested binding rather than a view, built in bind from the view found under
   * R.id.icLetter.
   */
  @NonNull
  public final LkrViewLetterSelectIndicatorBinding icLetter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SportRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private LoUiSelectGoodAtTournamentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull LkrViewLetterSelectIndicatorBinding icLetter,
      @NonNull RecyclerView recyclerView, @NonNull SportRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.footer = footer;
    this.icLetter = icLetter;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoUiSelectGoodAtTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoUiSelectGoodAtTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attachToRoot stays false so adding
    // happens below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lo_ui_select_good_at_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoUiSelectGoodAtTournamentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.icLetter;
      // Looked up as a plain View because only the included layout's root is needed here; its own
      // binding is built on the next line once that root is known to exist.
      View icLetter = ViewBindings.findChildViewById(rootView, id);
      if (icLetter == null) {
        break missingId;
      }
      // Wrapping happens before the later lookups, so any failure inside that bind surfaces ahead
      // of a missing list or refresh view.
      LkrViewLetterSelectIndicatorBinding binding_icLetter = LkrViewLetterSelectIndicatorBinding.bind(icLetter);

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

      return new LoUiSelectGoodAtTournamentBinding((ConstraintLayout) rootView, footer,
          binding_icLetter, recyclerView, refreshHeader, refreshLayout);
    }
    // id still holds the lookup that failed; a missing refreshLayout, checked last, is reported
    // only when all earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
