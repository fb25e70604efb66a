/*
 * Binds the text live layout, R.layout.mt_view_football_match_team_live_data, to a
 * FootballTextLiveView root and five child views, among them a RecyclerView and a plain View. The
 * inflate methods build the tree and delegate to bind. bind looks each child up in declaration
 * order and builds the binding only when all of them are present, otherwise it throws with the
 * missing id's name.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;
import com.zenderix.sport.match.view.FootballTextLiveView;

/**
 * 足球比赛的文字直播视图
 */
public final class MtViewFootballMatchTeamLiveDataBinding implements ViewBinding {
    @NonNull
    private final FootballTextLiveView rootView;

    @NonNull
    public final AppCompatImageView ivShowGoal;

    @NonNull
    public final RecyclerView rvLive;

    @NonNull
    public final Space spaceShape;

    @NonNull
    public final AppCompatTextView tvTableName;

    /**
     * vBg is typed as plain View, so any view type carrying that id satisfies the lookup.
     */
    @NonNull
    public final View vBg;

    /**
     * Private, and reached only from bind once every lookup is non-null, so each field of any
     * instance is a found view.
     */
    private MtViewFootballMatchTeamLiveDataBinding(@NonNull FootballTextLiveView rootView,
            @NonNull AppCompatImageView ivShowGoal, @NonNull RecyclerView rvLive, @NonNull Space spaceShape,
            @NonNull AppCompatTextView tvTableName, @NonNull View vBg) {
        this.rootView = rootView;
        this.ivShowGoal = ivShowGoal;
        this.rvLive = rvLive;
        this.spaceShape = spaceShape;
        this.tvTableName = tvTableName;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public FootballTextLiveView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching.
     */
    @NonNull
    public static MtViewFootballMatchTeamLiveDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for its LayoutParams without attaching, then calls addView only when
     * asked, which needs parent to be non-null.
     */
    @NonNull
    public static MtViewFootballMatchTeamLiveDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mt_view_football_match_team_live_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FootballTextLiveView containing all five ids among its descendants, or
     * bind throws.
     */
    @NonNull
    public static MtViewFootballMatchTeamLiveDataBinding bind(@NonNull View rootView) {
        int id;
        // The first null result breaks out with id still set to it. If rvLive is missing, for
        // example, id is R.id.rvLive and spaceShape, tvTableName and vBg are never looked up.
        missingId:
        {
            id = R.id.ivShowGoal;
            AppCompatImageView ivShowGoal = ViewBindings.findChildViewById(rootView, id);
            if (ivShowGoal == null) {
                break missingId;
            }

            id = R.id.rvLive;
            RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
            if (rvLive == null) {
                break missingId;
            }

            id = R.id.spaceShape;
            Space spaceShape = ViewBindings.findChildViewById(rootView, id);
            if (spaceShape == null) {
                break missingId;
            }

            id = R.id.tvTableName;
            AppCompatTextView tvTableName = ViewBindings.findChildViewById(rootView, id);
            if (tvTableName == null) {
                break missingId;
            }

            id = R.id.vBg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            return new MtViewFootballMatchTeamLiveDataBinding((FootballTextLiveView) rootView, ivShowGoal, rvLive,
                    spaceShape, tvTableName, vBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
