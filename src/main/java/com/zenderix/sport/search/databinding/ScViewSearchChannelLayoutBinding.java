/*
 * Binds the sc_view_search_channel_layout view, whose root is a SearchChannelView, to four
 * AppCompatImageView fields and four AppCompatTextView fields. bind first looks up the four
 * images, then takes the root itself as searchChannelView, then looks up the four text views. It
 * breaks out at the first id with no view and throws a NullPointerException with that id's
 * resource name. The same object is stored as rootView and as searchChannelView, so getRoot and
 * the public field refer to one view.
 */
package com.zenderix.sport.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderix.sport.search.R;
import com.zenderix.sport.search.widget.SearchChannelView;

/**
 * ScUiSearchChannelBinding passes its include's view to this binding's bind, so that view must be
 * a SearchChannelView holding all eight looked-up ids.
 */
public final class ScViewSearchChannelLayoutBinding implements ViewBinding {
    @NonNull
    private final SearchChannelView rootView;

    @NonNull
    public final AppCompatImageView ivAllIndicator;

    @NonNull
    public final AppCompatImageView ivPostIndicator;

    @NonNull
    public final AppCompatImageView ivTopicIndicator;

    @NonNull
    public final AppCompatImageView ivUserIndicator;

    /**
     * Refers to the same object as rootView. It is taken from the root by a cast rather than by an
     * id lookup, so it can never be reported missing.
     */
    @NonNull
    public final SearchChannelView searchChannelView;

    @NonNull
    public final AppCompatTextView tvTableAll;

    @NonNull
    public final AppCompatTextView tvTablePost;

    @NonNull
    public final AppCompatTextView tvTableTopic;

    @NonNull
    public final AppCompatTextView tvTableUser;

    private ScViewSearchChannelLayoutBinding(@NonNull SearchChannelView rootView,
            @NonNull AppCompatImageView ivAllIndicator, @NonNull AppCompatImageView ivPostIndicator,
            @NonNull AppCompatImageView ivTopicIndicator,
            @NonNull AppCompatImageView ivUserIndicator,
            @NonNull SearchChannelView searchChannelView, @NonNull AppCompatTextView tvTableAll,
            @NonNull AppCompatTextView tvTablePost, @NonNull AppCompatTextView tvTableTopic,
            @NonNull AppCompatTextView tvTableUser) {
        this.rootView = rootView;
        this.ivAllIndicator = ivAllIndicator;
        this.ivPostIndicator = ivPostIndicator;
        this.ivTopicIndicator = ivTopicIndicator;
        this.ivUserIndicator = ivUserIndicator;
        this.searchChannelView = searchChannelView;
        this.tvTableAll = tvTableAll;
        this.tvTablePost = tvTablePost;
        this.tvTableTopic = tvTableTopic;
        this.tvTableUser = tvTableUser;
    }

    @Override
    @NonNull
    public SearchChannelView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScViewSearchChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScViewSearchChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching. A true
        // attachToParent then adds the view by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.sc_view_search_channel_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScViewSearchChannelLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Images are checked before text views. If ivTopicIndicator and tvTableAll are both
        // absent, id still holds ivTopicIndicator on breaking out, so only that one is named.
        missingId: {
            id = R.id.ivAllIndicator;
            AppCompatImageView ivAllIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivAllIndicator == null) {
                break missingId;
            }

            id = R.id.ivPostIndicator;
            AppCompatImageView ivPostIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivPostIndicator == null) {
                break missingId;
            }

            id = R.id.ivTopicIndicator;
            AppCompatImageView ivTopicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivTopicIndicator == null) {
                break missingId;
            }

            id = R.id.ivUserIndicator;
            AppCompatImageView ivUserIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivUserIndicator == null) {
                break missingId;
            }

            // Needs no null check because it is the root itself. A root of another class throws a
            // ClassCastException here, before any text view is looked up.
            SearchChannelView searchChannelView = (SearchChannelView) rootView;

            id = R.id.tvTableAll;
            AppCompatTextView tvTableAll = ViewBindings.findChildViewById(rootView, id);
            if (tvTableAll == null) {
                break missingId;
            }

            id = R.id.tvTablePost;
            AppCompatTextView tvTablePost = ViewBindings.findChildViewById(rootView, id);
            if (tvTablePost == null) {
                break missingId;
            }

            id = R.id.tvTableTopic;
            AppCompatTextView tvTableTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvTableTopic == null) {
                break missingId;
            }

            id = R.id.tvTableUser;
            AppCompatTextView tvTableUser = ViewBindings.findChildViewById(rootView, id);
            if (tvTableUser == null) {
                break missingId;
            }

            // Passes the same SearchChannelView twice, as the root and as searchChannelView, so
            // getRoot and the public field stay the same view.
            return new ScViewSearchChannelLayoutBinding((SearchChannelView) rootView, ivAllIndicator,
                    ivPostIndicator, ivTopicIndicator, ivUserIndicator, searchChannelView, tvTableAll,
                    tvTablePost, tvTableTopic, tvTableUser);
        }
        // This is only reached by a break, so id names the first lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
