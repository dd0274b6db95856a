/*
 * Binds the custom sharing bottom sheet: a ConstraintLayout root holding a channel RecyclerView,
 * text views, a thumbnail, two guidelines, a group, a divider and two included items. The included
 * items, copyShare and shareVia, get their own ItemShareChannelBinding. inflate builds the tree,
 * optionally attaches it, and passes it to bind. bind checks each id in a fixed order and fails on
 * the first missing one, so a returned binding has every field set.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetCustomSharingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding for the included copyShare item, not a plain view.
     */
    @NonNull
    public final ItemShareChannelBinding copyShare;

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final TextView infoTv;

    /**
     * A ConstraintLayout Group, looked up by id like any other child.
     */
    @NonNull
    public final Group screenshotGroup;

    @NonNull
    public final RecyclerView shareChannelContainerRv;

    @NonNull
    public final TextView shareTv;

    /**
     * Like copyShare, wrapped in its own ItemShareChannelBinding.
     */
    @NonNull
    public final ItemShareChannelBinding shareVia;

    @NonNull
    public final ImageView thumbnailIv;

    @NonNull
    public static BottomSheetCustomSharingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetCustomSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the new tree detached; the parent, when given, only informs
        // layout params.
        View root = inflater.inflate(com.briralin.core_ui.R.layout.bottom_sheet_custom_sharing, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private BottomSheetCustomSharingBinding(@NonNull ConstraintLayout rootView, @NonNull ItemShareChannelBinding copyShare,
            @NonNull View divider, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull TextView infoTv, @NonNull Group screenshotGroup, @NonNull RecyclerView shareChannelContainerRv,
            @NonNull TextView shareTv, @NonNull ItemShareChannelBinding shareVia, @NonNull ImageView thumbnailIv) {
        this.rootView = rootView;
        this.copyShare = copyShare;
        this.divider = divider;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.infoTv = infoTv;
        this.screenshotGroup = screenshotGroup;
        this.shareChannelContainerRv = shareChannelContainerRv;
        this.shareTv = shareTv;
        this.shareVia = shareVia;
        this.thumbnailIv = thumbnailIv;
    }

    @NonNull
    public static BottomSheetCustomSharingBinding bind(@NonNull View rootView) {

        // Holds the id of the most recent lookup, so the error after the block names whichever
        // view was missing.
        int id;
        missingId: {
            id = com.briralin.core_ui.R.id.copyShare;
            View copyShare = ViewBindings.findChildViewById(rootView, id);
            if (copyShare == null) {
                break missingId;
            }
            // The included view is wrapped right away, before the remaining siblings are looked
            // up. If a later lookup fails, this nested binding is discarded.
            ItemShareChannelBinding binding___copyShare = ItemShareChannelBinding.bind(copyShare);

            id = com.briralin.core_ui.R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The layout ids use snake_case (guideline_end, guideline_start) while the fields use
            // camelCase.
            id = com.briralin.core_ui.R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.infoTv;
            TextView infoTv = ViewBindings.findChildViewById(rootView, id);
            if (infoTv == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.screenshotGroup;
            // The generic lookup is inferred as Group, so a view of another class under this id
            // throws ClassCastException on assignment.
            Group screenshotGroup = ViewBindings.findChildViewById(rootView, id);
            if (screenshotGroup == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.shareChannelContainerRv;
            RecyclerView shareChannelContainerRv = ViewBindings.findChildViewById(rootView, id);
            if (shareChannelContainerRv == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.shareTv;
            TextView shareTv = ViewBindings.findChildViewById(rootView, id);
            if (shareTv == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.shareVia;
            View shareVia = ViewBindings.findChildViewById(rootView, id);
            if (shareVia == null) {
                break missingId;
            }
            // Same nested wrapping as copyShare, done only after shareVia is confirmed present.
            ItemShareChannelBinding binding___shareVia = ItemShareChannelBinding.bind(shareVia);

            id = com.briralin.core_ui.R.id.thumbnailIv;
            ImageView thumbnailIv = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailIv == null) {
                break missingId;
            }

            // The root cast requires the layout root to be a ConstraintLayout.
            return new BottomSheetCustomSharingBinding((ConstraintLayout) rootView, binding___copyShare, divider,
                    guidelineEnd, guidelineStart, infoTv, screenshotGroup, shareChannelContainerRv, shareTv,
                    binding___shareVia, thumbnailIv);
        }
        // Example: if guideline_start is absent, the copyShare, divider and guideline_end lookups
        // succeed, id equals R.id.guideline_start, and the thrown message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
