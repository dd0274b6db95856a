/*
 * Binds the share bottom sheet: a ConstraintLayout root with two divider views around a divider
 * label, start and end guidelines, an info text, a channel RecyclerView and a thumbnail. The
 * one-argument inflate delegates with no parent; the three-argument one inflates detached,
 * attaches only if asked, and calls bind. bind looks up the eight children in a fixed order and
 * throws on the first one absent, so every returned field is non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetShareBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * dividerLeft and dividerRight are plain Views, so their class is not checked.
     */
    @NonNull
    public final View dividerLeft;

    @NonNull
    public final View dividerRight;

    @NonNull
    public final TextView dividerTv;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final TextView infoTv;

    @NonNull
    public final RecyclerView shareChannelContainerRv;

    @NonNull
    public final ImageView thumbnailIv;

    @NonNull
    public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when present, only supplies layout params here; attaching is left to the
        // check below.
        View root = inflater.inflate(com.briralin.core_ui.R.layout.bottom_sheet_share, parent, false);
        if (attachToParent) {
            // If attachToParent is true with a null parent, this throws NullPointerException.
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
     * Private, so instances come only from bind, which has already found every argument.
     */
    private BottomSheetShareBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLeft,
            @NonNull View dividerRight, @NonNull TextView dividerTv, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull TextView infoTv, @NonNull RecyclerView shareChannelContainerRv,
            @NonNull ImageView thumbnailIv) {
        this.rootView = rootView;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.dividerTv = dividerTv;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.infoTv = infoTv;
        this.shareChannelContainerRv = shareChannelContainerRv;
        this.thumbnailIv = thumbnailIv;
    }

    @NonNull
    public static BottomSheetShareBinding bind(@NonNull View rootView) {

        // Set before every lookup; after an early break it still names the one that failed.
        int id;
        missingId: {
            id = com.briralin.core_ui.R.id.dividerLeft;
            View dividerLeft = ViewBindings.findChildViewById(rootView, id);
            if (dividerLeft == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.dividerRight;
            View dividerRight = ViewBindings.findChildViewById(rootView, id);
            if (dividerRight == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.dividerTv;
            TextView dividerTv = ViewBindings.findChildViewById(rootView, id);
            if (dividerTv == null) {
                break missingId;
            }

            // The resource names are snake_case (guideline_end) but map to camelCase fields.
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

            id = com.briralin.core_ui.R.id.shareChannelContainerRv;
            // A child under this id whose class is not RecyclerView throws ClassCastException on
            // assignment.
            RecyclerView shareChannelContainerRv = ViewBindings.findChildViewById(rootView, id);
            if (shareChannelContainerRv == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.thumbnailIv;
            ImageView thumbnailIv = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailIv == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws.
            return new BottomSheetShareBinding((ConstraintLayout) rootView, dividerLeft, dividerRight, dividerTv,
                    guidelineEnd, guidelineStart, infoTv, shareChannelContainerRv, thumbnailIv);
        }
        // Example: if only thumbnailIv is missing, all seven earlier lookups pass, id is
        // R.id.thumbnailIv, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
