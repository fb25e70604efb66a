/*
 * Binds the match intelligence layout, R.layout.mt_view_match_intelligence, to a
 * MatchIntelligenceView root and seven child views: layouts, a space, text views and a plain
 * background View. The inflate methods build the tree and pass it to bind, which finds every child
 * in a fixed order and builds the binding through the private constructor. Any missing child ends
 * the call with an exception naming that child's id.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;
import com.zenderix.sport.match.view.MatchIntelligenceView;

/**
 * 比赛情报视图
 */
public final class MtViewMatchIntelligenceBinding implements ViewBinding {
    /**
     * Typed as MatchIntelligenceView and exposed only by getRoot.
     */
    @NonNull
    private final MatchIntelligenceView rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RelativeLayout rlTeam;

    @NonNull
    public final Space spaceShape;

    @NonNull
    public final AppCompatTextView tvLeftTeamName;

    @NonNull
    public final AppCompatTextView tvRightTeamName;

    @NonNull
    public final AppCompatTextView tvTableName;

    /**
     * vBg is looked up as plain View, so it accepts any view type with that id.
     */
    @NonNull
    public final View vBg;

    /**
     * Private, and called only by bind after all seven children were found, so every field is
     * non-null.
     */
    private MtViewMatchIntelligenceBinding(@NonNull MatchIntelligenceView rootView,
            @NonNull LinearLayout llContent, @NonNull RelativeLayout rlTeam, @NonNull Space spaceShape,
            @NonNull AppCompatTextView tvLeftTeamName, @NonNull AppCompatTextView tvRightTeamName,
            @NonNull AppCompatTextView tvTableName, @NonNull View vBg) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.rlTeam = rlTeam;
        this.spaceShape = spaceShape;
        this.tvLeftTeamName = tvLeftTeamName;
        this.tvRightTeamName = tvRightTeamName;
        this.tvTableName = tvTableName;
        this.vBg = vBg;
    }

    /**
     * Returns the narrowed root type, sparing callers a cast.
     */
    @Override
    @NonNull
    public MatchIntelligenceView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root without container LayoutParams.
     */
    @NonNull
    public static MtViewMatchIntelligenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent shapes the LayoutParams while attachToRoot stays false, and addView is applied
     * separately. attachToParent true with a null parent fails there.
     */
    @NonNull
    public static MtViewMatchIntelligenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.mt_view_match_intelligence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a MatchIntelligenceView whose descendants carry all seven ids. Otherwise
     * bind throws NullPointerException or ClassCastException.
     */
    @NonNull
    public static MtViewMatchIntelligenceBinding bind(@NonNull View rootView) {
        int id;
        // Each null check jumps past the constructor call with id set to the failed lookup. If
        // tvRightTeamName is missing, for example, four lookups succeed, id is
        // R.id.tvRightTeamName, and tvTableName and vBg are skipped.
        missingId:
        {
            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rlTeam;
            RelativeLayout rlTeam = ViewBindings.findChildViewById(rootView, id);
            if (rlTeam == null) {
                break missingId;
            }

            id = R.id.spaceShape;
            Space spaceShape = ViewBindings.findChildViewById(rootView, id);
            if (spaceShape == null) {
                break missingId;
            }

            id = R.id.tvLeftTeamName;
            AppCompatTextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftTeamName == null) {
                break missingId;
            }

            id = R.id.tvRightTeamName;
            AppCompatTextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTeamName == null) {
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

            return new MtViewMatchIntelligenceBinding((MatchIntelligenceView) rootView, llContent, rlTeam, spaceShape,
                    tvLeftTeamName, tvRightTeamName, tvTableName, vBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
