/*
 * Binds the groups-section "view all" item so callers get typed, final references to its image and
 * label. Both inflate overloads end in bind, which finds the two children under the root, casts
 * the root to ConstraintLayout and passes all three to the private constructor.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

/**
 * A view binding for the {@code item_groups_section_feed_view_all} layout.
 */
public final class ItemGroupsSectionFeedViewAllBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The image of the "view all" item in the groups section.
     */
    @NonNull
    public final ImageView groupsSectionFeedViewAllImage;

    /**
     * The label of the "view all" item in the groups section.
     */
    @NonNull
    public final TextView groupsSectionFeedViewAllLabel;

    @NonNull
    public static ItemGroupsSectionFeedViewAllBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupsSectionFeedViewAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below so that the inflater returns this item's own root
        // for bind. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_groups_section_feed_view_all, parent, false);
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

    private ItemGroupsSectionFeedViewAllBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView groupsSectionFeedViewAllImage,
            @NonNull TextView groupsSectionFeedViewAllLabel) {
        this.rootView = rootView;
        this.groupsSectionFeedViewAllImage = groupsSectionFeedViewAllImage;
        this.groupsSectionFeedViewAllLabel = groupsSectionFeedViewAllLabel;
    }

    @NonNull
    public static ItemGroupsSectionFeedViewAllBinding bind(@NonNull View rootView) {
        // On breaking out of the block, id holds the view that was not found.
        int id;
        // The image is checked before the label, so if both are missing, id stays
        // R.id.groupsSectionFeedViewAllImage and only the image is named.
        missingId: {
            id = R.id.groupsSectionFeedViewAllImage;
            ImageView groupsSectionFeedViewAllImage = ViewBindings.findChildViewById(rootView, id);
            if (groupsSectionFeedViewAllImage == null) {
                break missingId;
            }

            id = R.id.groupsSectionFeedViewAllLabel;
            TextView groupsSectionFeedViewAllLabel = ViewBindings.findChildViewById(rootView, id);
            if (groupsSectionFeedViewAllLabel == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed, and it throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemGroupsSectionFeedViewAllBinding((ConstraintLayout) rootView, groupsSectionFeedViewAllImage, groupsSectionFeedViewAllLabel);
        }
        // Turns the leftover id into a resource name such as
        // package:id/groupsSectionFeedViewAllLabel for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
