/*
 * Binds a button set that combines a complete button, a discussion button built from a
 * ConstraintLayout with an icon and a label, and a summary of space members with a count and a
 * plus-symbol text. inflate places the layout's views into the given parent and binds against that
 * parent, so getRoot returns the parent. bind looks up the seven IDs in field order and throws a
 * NullPointerException naming the first one not found, so no binding is returned with a field
 * missing.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.groups.ui.spaces.SpaceMembersSummaryView;

public final class ViewCommunityDiscussionButtonSetBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button completeButton;

    /**
     * The discussion button is a ConstraintLayout, not a Button; its icon and text are separate
     * fields, each bound from its own ID.
     */
    @NonNull
    public final ConstraintLayout discussionButton;

    @NonNull
    public final ImageView discussionButtonIcon;

    @NonNull
    public final TextView discussionButtonText;

    @NonNull
    public final SpaceMembersSummaryView spaceMembersSummary;

    /**
     * The count and the plus symbol are two separate TextViews, and bind requires both.
     */
    @NonNull
    public final TextView spaceMembersSummaryCount;

    @NonNull
    public final TextView spaceMembersSummaryCountPlusSymbol;

    /**
     * Private; instances come only from bind, after every argument has been found.
     */
    private ViewCommunityDiscussionButtonSetBinding(@NonNull View rootView,
            @NonNull Button completeButton, @NonNull ConstraintLayout discussionButton,
            @NonNull ImageView discussionButtonIcon, @NonNull TextView discussionButtonText,
            @NonNull SpaceMembersSummaryView spaceMembersSummary,
            @NonNull TextView spaceMembersSummaryCount,
            @NonNull TextView spaceMembersSummaryCountPlusSymbol) {
        this.rootView = rootView;
        this.completeButton = completeButton;
        this.discussionButton = discussionButton;
        this.discussionButtonIcon = discussionButtonIcon;
        this.discussionButtonText = discussionButtonText;
        this.spaceMembersSummary = spaceMembersSummary;
        this.spaceMembersSummaryCount = spaceMembersSummaryCount;
        this.spaceMembersSummaryCountPlusSymbol = spaceMembersSummaryCountPlusSymbol;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCommunityDiscussionButtonSetBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails with the message "parent" before any inflation happens.
        if (parent == null) {
        throw new NullPointerException("parent");
    }
        // Attaches the inflated views to parent; bind then searches parent and keeps it as the
        // root.
        inflater.inflate(R.layout.view_community_discussion_button_set, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCommunityDiscussionButtonSetBinding bind(@NonNull View rootView) {
        // Holds the ID being checked, so the exception can name whichever lookup failed.
        int id;
        missingId: {
            id = R.id.completeButton;
            Button completeButton = ViewBindings.findChildViewById(rootView, id);
            if (completeButton == null) {
                break missingId;
            }

            id = R.id.discussionButton;
            ConstraintLayout discussionButton = ViewBindings.findChildViewById(rootView, id);
            if (discussionButton == null) {
                break missingId;
            }

            id = R.id.discussionButtonIcon;
            ImageView discussionButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (discussionButtonIcon == null) {
                break missingId;
            }

            id = R.id.discussionButtonText;
            TextView discussionButtonText = ViewBindings.findChildViewById(rootView, id);
            if (discussionButtonText == null) {
                break missingId;
            }

            id = R.id.spaceMembersSummary;
            SpaceMembersSummaryView spaceMembersSummary = ViewBindings.findChildViewById(rootView, id);
            if (spaceMembersSummary == null) {
                break missingId;
            }

            id = R.id.spaceMembersSummaryCount;
            TextView spaceMembersSummaryCount = ViewBindings.findChildViewById(rootView, id);
            if (spaceMembersSummaryCount == null) {
                break missingId;
            }

            id = R.id.spaceMembersSummaryCountPlusSymbol;
            TextView spaceMembersSummaryCountPlusSymbol = ViewBindings.findChildViewById(rootView, id);
            if (spaceMembersSummaryCountPlusSymbol == null) {
                break missingId;
            }

            return new ViewCommunityDiscussionButtonSetBinding(rootView, completeButton, discussionButton, discussionButtonIcon, discussionButtonText, spaceMembersSummary, spaceMembersSummaryCount, spaceMembersSummaryCountPlusSymbol);
        }
        // Example: if the first four lookups succeed but spaceMembersSummary is absent, id is
        // R.id.spaceMembersSummary, the two count views are never searched, and the message ends
        // with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
