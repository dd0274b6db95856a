/*
 * Wraps the groups-section loaded-feed layout, whose root is itself the RecyclerView, so bind
 * needs no child lookups. inflate creates the view and delegates to bind. bind casts the root once
 * and stores that same object both as the root and as the spaces field.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briralin.app.R;

/**
 * A view binding for the {@code item_groups_section_loaded_feed} layout.
 */
public final class ItemGroupsSectionLoadedFeedBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * The list of spaces of the loaded groups section; this is the root view itself.
     */
    @NonNull
    public final RecyclerView groupsSectionLoadedFeedSpaces;

    @NonNull
    public static ItemGroupsSectionLoadedFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the RecyclerView gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupsSectionLoadedFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand rather than by the inflater, so the returned view is the
        // RecyclerView root that bind casts. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_groups_section_loaded_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    private ItemGroupsSectionLoadedFeedBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView groupsSectionLoadedFeedSpaces) {
        this.rootView = rootView;
        this.groupsSectionLoadedFeedSpaces = groupsSectionLoadedFeedSpaces;
    }

    @NonNull
    public static ItemGroupsSectionLoadedFeedBinding bind(@NonNull View rootView) {
        // A null root is reported as NullPointerException with the message rootView. A non-null
        // root that is not a RecyclerView fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView groupsSectionLoadedFeedSpaces = (RecyclerView) rootView;

        return new ItemGroupsSectionLoadedFeedBinding((RecyclerView) rootView, groupsSectionLoadedFeedSpaces);
    }
}
