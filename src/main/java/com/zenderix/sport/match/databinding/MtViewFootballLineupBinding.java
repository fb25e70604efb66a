/*
 * Binds the football lineup layout to typed view references. Both inflate methods build the tree
 * from R.layout.mt_view_football_lineup and pass its root to bind, which finds thirteen child
 * views by id and hands them to the private constructor with the root cast to FootballLineupView.
 * Callers can also call bind directly on a tree they built themselves. Every path ends in bind, so
 * a missing child or a root of the wrong type makes the call throw, and no half-filled binding is
 * returned.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;
import com.zenderix.sport.match.view.FootballAreaView;
import com.zenderix.sport.match.view.FootballLineupView;

/**
 * 足球阵容视图
 */
public final class MtViewFootballLineupBinding implements ViewBinding {
    /**
     * The root keeps its concrete FootballLineupView type and is reachable only through getRoot.
     */
    @NonNull
    private final FootballLineupView rootView;

    @NonNull
    public final Space areaSpace;

    @NonNull
    public final ConstraintLayout clFootballLineUp;

    @NonNull
    public final FrameLayout flLineup;

    @NonNull
    public final FootballAreaView footballArea;

    @NonNull
    public final AppCompatTextView tvAwayCoach;

    @NonNull
    public final AppCompatTextView tvAwayFormation;

    @NonNull
    public final AppCompatTextView tvAwayTeamName;

    @NonNull
    public final AppCompatTextView tvHomeCoach;

    @NonNull
    public final AppCompatTextView tvHomeFormation;

    @NonNull
    public final AppCompatTextView tvHomeTeamName;

    @NonNull
    public final AppCompatTextView tvLabelAwayCoach;

    @NonNull
    public final AppCompatTextView tvLabelHomeCoach;

    @NonNull
    public final AppCompatTextView tvShare;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a view, so each
     * field of any instance is non-null and never changes.
     */
    private MtViewFootballLineupBinding(@NonNull FootballLineupView rootView, @NonNull Space areaSpace,
            @NonNull ConstraintLayout clFootballLineUp, @NonNull FrameLayout flLineup,
            @NonNull FootballAreaView footballArea, @NonNull AppCompatTextView tvAwayCoach,
            @NonNull AppCompatTextView tvAwayFormation, @NonNull AppCompatTextView tvAwayTeamName,
            @NonNull AppCompatTextView tvHomeCoach, @NonNull AppCompatTextView tvHomeFormation,
            @NonNull AppCompatTextView tvHomeTeamName, @NonNull AppCompatTextView tvLabelAwayCoach,
            @NonNull AppCompatTextView tvLabelHomeCoach, @NonNull AppCompatTextView tvShare) {
        this.rootView = rootView;
        this.areaSpace = areaSpace;
        this.clFootballLineUp = clFootballLineUp;
        this.flLineup = flLineup;
        this.footballArea = footballArea;
        this.tvAwayCoach = tvAwayCoach;
        this.tvAwayFormation = tvAwayFormation;
        this.tvAwayTeamName = tvAwayTeamName;
        this.tvHomeCoach = tvHomeCoach;
        this.tvHomeFormation = tvHomeFormation;
        this.tvHomeTeamName = tvHomeTeamName;
        this.tvLabelAwayCoach = tvLabelAwayCoach;
        this.tvLabelHomeCoach = tvLabelHomeCoach;
        this.tvShare = tvShare;
    }

    /**
     * The return type is narrowed from View to FootballLineupView, so callers get the lineup view
     * without a cast.
     */
    @Override
    @NonNull
    public FootballLineupView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root has no layout params from a container
     * until someone adds it to one.
     */
    @NonNull
    public static MtViewFootballLineupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater even when attachToParent is false, so the root's layout
     * attributes become LayoutParams of that parent's type. Attaching is done separately with
     * addView. A true attachToParent requires a non-null parent, because addView is called on it.
     */
    @NonNull
    public static MtViewFootballLineupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.mt_view_football_lineup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups search the descendants of rootView, and rootView itself must be a
     * FootballLineupView, or the cast before construction throws ClassCastException.
     */
    @NonNull
    public static MtViewFootballLineupBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the first
        // view that was not found.
        int id;
        // Each failed check breaks out of this labelled block to the shared error code. If
        // tvHomeCoach is absent, for example, the first seven lookups succeed, id is left as
        // R.id.tvHomeCoach, the last five lookups never run, and the exception names that id.
        missingId:
        {
            id = R.id.areaSpace;
            Space areaSpace = ViewBindings.findChildViewById(rootView, id);
            if (areaSpace == null) {
                break missingId;
            }

            id = R.id.clFootballLineUp;
            ConstraintLayout clFootballLineUp = ViewBindings.findChildViewById(rootView, id);
            if (clFootballLineUp == null) {
                break missingId;
            }

            id = R.id.flLineup;
            FrameLayout flLineup = ViewBindings.findChildViewById(rootView, id);
            if (flLineup == null) {
                break missingId;
            }

            id = R.id.footballArea;
            FootballAreaView footballArea = ViewBindings.findChildViewById(rootView, id);
            if (footballArea == null) {
                break missingId;
            }

            id = R.id.tvAwayCoach;
            AppCompatTextView tvAwayCoach = ViewBindings.findChildViewById(rootView, id);
            if (tvAwayCoach == null) {
                break missingId;
            }

            id = R.id.tvAwayFormation;
            AppCompatTextView tvAwayFormation = ViewBindings.findChildViewById(rootView, id);
            if (tvAwayFormation == null) {
                break missingId;
            }

            id = R.id.tvAwayTeamName;
            AppCompatTextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvAwayTeamName == null) {
                break missingId;
            }

            id = R.id.tvHomeCoach;
            AppCompatTextView tvHomeCoach = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeCoach == null) {
                break missingId;
            }

            id = R.id.tvHomeFormation;
            AppCompatTextView tvHomeFormation = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeFormation == null) {
                break missingId;
            }

            id = R.id.tvHomeTeamName;
            AppCompatTextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeTeamName == null) {
                break missingId;
            }

            id = R.id.tvLabelAwayCoach;
            AppCompatTextView tvLabelAwayCoach = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelAwayCoach == null) {
                break missingId;
            }

            id = R.id.tvLabelHomeCoach;
            AppCompatTextView tvLabelHomeCoach = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelHomeCoach == null) {
                break missingId;
            }

            id = R.id.tvShare;
            AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // The cast runs only after all thirteen lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new MtViewFootballLineupBinding((FootballLineupView) rootView, areaSpace, clFootballLineUp,
                    flLineup, footballArea, tvAwayCoach, tvAwayFormation, tvAwayTeamName, tvHomeCoach, tvHomeFormation, tvHomeTeamName, tvLabelAwayCoach, tvLabelHomeCoach, tvShare);
        }
        // getResourceName turns the int id into its readable package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
