/*
 * Binds the views of the mt_view_basketball_best_player layout, whose root is a
 * BasketBestPlayerView, to fifteen typed public fields. Callers obtain an instance through
 * inflate, which inflates the layout, optionally adds it to a parent and passes the root to bind,
 * or through bind on a view already inflated from this layout. bind checks the fifteen ids one
 * after another, alphabetically by id name, and stops at the first one it cannot find; the
 * constructor runs only when all are present, so no field is ever null. The root cast makes the
 * layout's root type a precondition as well.
 */
package com.zenderix.sport.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.match.R;
import com.zenderix.sport.match.view.BasketBestPlayerView;

public final class MtViewBasketballBestPlayerBinding implements ViewBinding {
    /**
     * Typed as BasketBestPlayerView rather than a plain layout, so getRoot hands callers that
     * class directly.
     */
    @NonNull
    private final BasketBestPlayerView rootView;

    /**
     * Both Guideline fields are ConstraintLayout helpers that position other views and draw
     * nothing themselves.
     */
    @NonNull
    public final Guideline guideLineAwayPlayer;

    @NonNull
    public final Guideline guideLineHomePlayer;

    @NonNull
    public final AppCompatImageView ivAwayPlayerIcon;

    @NonNull
    public final AppCompatImageView ivAwayTeamIcon;

    @NonNull
    public final AppCompatImageView ivHomePlayerIcon;

    @NonNull
    public final AppCompatImageView ivHomeTeamIcon;

    @NonNull
    public final LinearLayout llBestPlayerItem;

    @NonNull
    public final LinearLayout llContrast;

    @NonNull
    public final RelativeLayout rlAwayItemIcon;

    @NonNull
    public final RelativeLayout rlHomeTeamIcon;

    /**
     * An androidx.legacy Space, which takes up room in the layout but draws nothing.
     */
    @NonNull
    public final Space spaceShape;

    @NonNull
    public final AppCompatTextView tvAwayPlayerName;

    @NonNull
    public final AppCompatTextView tvHomePlayerName;

    @NonNull
    public final AppCompatTextView tvTableName;

    @NonNull
    public final View vBg;

    /**
     * Private, so bind is the only way to build an instance and every argument has already been
     * checked for null.
     */
    private MtViewBasketballBestPlayerBinding(@NonNull BasketBestPlayerView rootView,
                                              @NonNull Guideline guideLineAwayPlayer, @NonNull Guideline guideLineHomePlayer,
                                              @NonNull AppCompatImageView ivAwayPlayerIcon, @NonNull AppCompatImageView ivAwayTeamIcon,
                                              @NonNull AppCompatImageView ivHomePlayerIcon, @NonNull AppCompatImageView ivHomeTeamIcon,
                                              @NonNull LinearLayout llBestPlayerItem, @NonNull LinearLayout llContrast,
                                              @NonNull RelativeLayout rlAwayItemIcon, @NonNull RelativeLayout rlHomeTeamIcon,
                                              @NonNull Space spaceShape, @NonNull AppCompatTextView tvAwayPlayerName,
                                              @NonNull AppCompatTextView tvHomePlayerName, @NonNull AppCompatTextView tvTableName,
                                              @NonNull View vBg) {
        this.rootView = rootView;
        this.guideLineAwayPlayer = guideLineAwayPlayer;
        this.guideLineHomePlayer = guideLineHomePlayer;
        this.ivAwayPlayerIcon = ivAwayPlayerIcon;
        this.ivAwayTeamIcon = ivAwayTeamIcon;
        this.ivHomePlayerIcon = ivHomePlayerIcon;
        this.ivHomeTeamIcon = ivHomeTeamIcon;
        this.llBestPlayerItem = llBestPlayerItem;
        this.llContrast = llContrast;
        this.rlAwayItemIcon = rlAwayItemIcon;
        this.rlHomeTeamIcon = rlHomeTeamIcon;
        this.spaceShape = spaceShape;
        this.tvAwayPlayerName = tvAwayPlayerName;
        this.tvHomePlayerName = tvHomePlayerName;
        this.tvTableName = tvTableName;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public BasketBestPlayerView getRoot() {
        return rootView;
    }

    @NonNull
    public static MtViewBasketballBestPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the caller places getRoot in a container
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MtViewBasketballBestPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even with a parent, because true would make inflate return the
        // parent rather than the BasketBestPlayerView root that bind casts.
        View root = inflater.inflate(R.layout.mt_view_basketball_best_player, parent, false);
        // Requires a non-null parent whenever attachToParent is true, as addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Use on a view from this layout; the lookup order below decides which id is reported when
     * several are missing.
     */
    @NonNull
    public static MtViewBasketballBestPlayerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Worked case: if spaceShape and tvTableName were both missing, the first ten lookups
        // succeed, the spaceShape lookup returns null and breaks out with id equal to
        // R.id.spaceShape, so the message names spaceShape and tvTableName is never checked.
        missingId: {
            id = R.id.guideLineAwayPlayer;
            Guideline guideLineAwayPlayer = ViewBindings.findChildViewById(rootView, id);
            if (guideLineAwayPlayer == null) {
                break missingId;
            }

            id = R.id.guideLineHomePlayer;
            Guideline guideLineHomePlayer = ViewBindings.findChildViewById(rootView, id);
            if (guideLineHomePlayer == null) {
                break missingId;
            }

            id = R.id.ivAwayPlayerIcon;
            AppCompatImageView ivAwayPlayerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAwayPlayerIcon == null) {
                break missingId;
            }

            id = R.id.ivAwayTeamIcon;
            AppCompatImageView ivAwayTeamIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAwayTeamIcon == null) {
                break missingId;
            }

            id = R.id.ivHomePlayerIcon;
            AppCompatImageView ivHomePlayerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHomePlayerIcon == null) {
                break missingId;
            }

            id = R.id.ivHomeTeamIcon;
            AppCompatImageView ivHomeTeamIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeTeamIcon == null) {
                break missingId;
            }

            id = R.id.llBestPlayerItem;
            // findChildViewById is generic, so each assignment casts: a view of the wrong class
            // under this id throws ClassCastException here rather than returning null.
            LinearLayout llBestPlayerItem = ViewBindings.findChildViewById(rootView, id);
            if (llBestPlayerItem == null) {
                break missingId;
            }

            id = R.id.llContrast;
            LinearLayout llContrast = ViewBindings.findChildViewById(rootView, id);
            if (llContrast == null) {
                break missingId;
            }

            id = R.id.rlAwayItemIcon;
            RelativeLayout rlAwayItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlAwayItemIcon == null) {
                break missingId;
            }

            id = R.id.rlHomeTeamIcon;
            RelativeLayout rlHomeTeamIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeTeamIcon == null) {
                break missingId;
            }

            id = R.id.spaceShape;
            Space spaceShape = ViewBindings.findChildViewById(rootView, id);
            if (spaceShape == null) {
                break missingId;
            }

            id = R.id.tvAwayPlayerName;
            AppCompatTextView tvAwayPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (tvAwayPlayerName == null) {
                break missingId;
            }

            id = R.id.tvHomePlayerName;
            AppCompatTextView tvHomePlayerName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomePlayerName == null) {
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

            // The root's own id is not among those looked up, so its type is checked only by this
            // cast, which throws if the root is not a BasketBestPlayerView.
            return new MtViewBasketballBestPlayerBinding((BasketBestPlayerView) rootView,
                    guideLineAwayPlayer, guideLineHomePlayer, ivAwayPlayerIcon, ivAwayTeamIcon,
                    ivHomePlayerIcon, ivHomeTeamIcon, llBestPlayerItem, llContrast,
                    rlAwayItemIcon, rlHomeTeamIcon, spaceShape, tvAwayPlayerName, tvHomePlayerName,
                    tvTableName, vBg);
        }
        // Resources.getResourceName yields the full package:type/entry name, giving a readable
        // message instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
