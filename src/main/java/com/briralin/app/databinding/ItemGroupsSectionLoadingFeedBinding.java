/*
 * Wraps the loading placeholder of the groups section: a ConstraintLayout root holding four
 * GroupsSectionLoadingFeedItemView children. The inflate overloads create the hierarchy and hand
 * it to bind. bind looks up the four items in order, reuses the root as the spaces field, and
 * builds the binding through the private constructor. If any item is missing, bind throws instead
 * of returning a partial binding.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.feed.item.groups.GroupsSectionLoadingFeedItemView;

/**
 * A view binding for the {@code item_groups_section_loading_feed} layout.
 */
public final class ItemGroupsSectionLoadingFeedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The first loading item of the groups section.
     */
    @NonNull
    public final GroupsSectionLoadingFeedItemView groupsSectionLoadingFeedItem1;

    /**
     * The second loading item of the groups section.
     */
    @NonNull
    public final GroupsSectionLoadingFeedItemView groupsSectionLoadingFeedItem2;

    /**
     * The third loading item of the groups section.
     */
    @NonNull
    public final GroupsSectionLoadingFeedItemView groupsSectionLoadingFeedItem3;

    /**
     * The fourth loading item of the groups section.
     */
    @NonNull
    public final GroupsSectionLoadingFeedItemView groupsSectionLoadingFeedItem4;

    /**
     * The layout holding the loading items; this is the root view itself.
     */
    @NonNull
    public final ConstraintLayout groupsSectionLoadingFeedSpaces;

    @NonNull
    public static ItemGroupsSectionLoadingFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout params are not derived from any container, and the
        // root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupsSectionLoadingFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToParent is not passed on, the inflater returns the inflated root, and the
        // optional addView below attaches it. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_groups_section_loading_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * All six references are final and set only here, so a binding always reflects the views bind
     * found. rootView and groupsSectionLoadingFeedSpaces receive the same object.
     */
    private ItemGroupsSectionLoadingFeedBinding(@NonNull ConstraintLayout rootView,
            @NonNull GroupsSectionLoadingFeedItemView groupsSectionLoadingFeedItem1,
            @NonNull GroupsSectionLoadingFeedItemView groupsSectionLoadingFeedItem2,
            @NonNull GroupsSectionLoadingFeedItemView groupsSectionLoadingFeedItem3,
            @NonNull GroupsSectionLoadingFeedItemView groupsSectionLoadingFeedItem4,
            @NonNull ConstraintLayout groupsSectionLoadingFeedSpaces) {
        this.rootView = rootView;
        this.groupsSectionLoadingFeedItem1 = groupsSectionLoadingFeedItem1;
        this.groupsSectionLoadingFeedItem2 = groupsSectionLoadingFeedItem2;
        this.groupsSectionLoadingFeedItem3 = groupsSectionLoadingFeedItem3;
        this.groupsSectionLoadingFeedItem4 = groupsSectionLoadingFeedItem4;
        this.groupsSectionLoadingFeedSpaces = groupsSectionLoadingFeedSpaces;
    }

    @NonNull
    public static ItemGroupsSectionLoadingFeedBinding bind(@NonNull View rootView) {
        // On breaking out of the block, id holds the view that was not found.
        int id;
        // The four items are searched in number order, and the first missing one ends the search.
        // For example, if items 2 and 4 are absent, id is left as
        // R.id.groupsSectionLoadingFeedItem2 and only that name appears in the message.
        missingId: {
            id = R.id.groupsSectionLoadingFeedItem1;
            GroupsSectionLoadingFeedItemView groupsSectionLoadingFeedItem1 = ViewBindings.findChildViewById(rootView, id);
            if (groupsSectionLoadingFeedItem1 == null) {
                break missingId;
            }

            id = R.id.groupsSectionLoadingFeedItem2;
            GroupsSectionLoadingFeedItemView groupsSectionLoadingFeedItem2 = ViewBindings.findChildViewById(rootView, id);
            if (groupsSectionLoadingFeedItem2 == null) {
                break missingId;
            }

            id = R.id.groupsSectionLoadingFeedItem3;
            GroupsSectionLoadingFeedItemView groupsSectionLoadingFeedItem3 = ViewBindings.findChildViewById(rootView, id);
            if (groupsSectionLoadingFeedItem3 == null) {
                break missingId;
            }

            id = R.id.groupsSectionLoadingFeedItem4;
            GroupsSectionLoadingFeedItemView groupsSectionLoadingFeedItem4 = ViewBindings.findChildViewById(rootView, id);
            if (groupsSectionLoadingFeedItem4 == null) {
                break missingId;
            }

            // The spaces layout is the root itself, so no lookup is needed. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout groupsSectionLoadingFeedSpaces = (ConstraintLayout) rootView;

            return new ItemGroupsSectionLoadingFeedBinding((ConstraintLayout) rootView, groupsSectionLoadingFeedItem1, groupsSectionLoadingFeedItem2, groupsSectionLoadingFeedItem3, groupsSectionLoadingFeedItem4, groupsSectionLoadingFeedSpaces);
        }
        // Converts the id left by the break into its resource name, such as
        // package:id/groupsSectionLoadingFeedItem3, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
