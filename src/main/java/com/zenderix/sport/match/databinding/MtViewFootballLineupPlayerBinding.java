/*
 * Binds the lineup player layout, R.layout.mt_view_football_lineup_player, to four typed child
 * views and a FootballPlayerView root. Inflating always ends in bind, which checks the children in
 * a fixed order and then builds the binding through the private constructor. A missing child makes
 * it throw instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;
import com.zenderix.sport.match.view.FootballPlayerView;

/**
 * 足球阵容的球员视图
 */
public final class MtViewFootballLineupPlayerBinding implements ViewBinding {
    @NonNull
    private final FootballPlayerView rootView;

    @NonNull
    public final AppCompatImageView ivPlayerIcon;

    @NonNull
    public final Space spaceStart;

    @NonNull
    public final AppCompatTextView tvOffLineTime;

    @NonNull
    public final AppCompatTextView tvPlayerName;

    /**
     * Only bind calls this constructor, after all four lookups have succeeded, so every field is
     * non-null.
     */
    private MtViewFootballLineupPlayerBinding(@NonNull FootballPlayerView rootView,
            @NonNull AppCompatImageView ivPlayerIcon, @NonNull Space spaceStart,
            @NonNull AppCompatTextView tvOffLineTime, @NonNull AppCompatTextView tvPlayerName) {
        this.rootView = rootView;
        this.ivPlayerIcon = ivPlayerIcon;
        this.spaceStart = spaceStart;
        this.tvOffLineTime = tvOffLineTime;
        this.tvPlayerName = tvPlayerName;
    }

    @Override
    @NonNull
    public FootballPlayerView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no container LayoutParams are applied to the root.
     */
    @NonNull
    public static MtViewFootballLineupPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies LayoutParams during inflation while attachToRoot stays false, and the
     * root is then added by hand. A null parent with attachToParent true fails at addView.
     */
    @NonNull
    public static MtViewFootballLineupPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.mt_view_football_lineup_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FootballPlayerView whose descendants hold all four ids. Otherwise the
     * call throws ClassCastException or NullPointerException.
     */
    @NonNull
    public static MtViewFootballLineupPlayerBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id tried. If spaceStart is missing, for example, ivPlayerIcon is
        // found, id is R.id.spaceStart, the break skips the other two lookups, and the message
        // names spaceStart.
        missingId:
        {
            id = R.id.ivPlayerIcon;
            AppCompatImageView ivPlayerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerIcon == null) {
                break missingId;
            }

            id = R.id.spaceStart;
            Space spaceStart = ViewBindings.findChildViewById(rootView, id);
            if (spaceStart == null) {
                break missingId;
            }

            id = R.id.tvOffLineTime;
            AppCompatTextView tvOffLineTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOffLineTime == null) {
                break missingId;
            }

            id = R.id.tvPlayerName;
            AppCompatTextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerName == null) {
                break missingId;
            }

            return new MtViewFootballLineupPlayerBinding((FootballPlayerView) rootView, ivPlayerIcon, spaceStart,
                    tvOffLineTime, tvPlayerName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
