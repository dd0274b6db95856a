/*
 * Holds direct references to the nine views of the Bible item layout, so callers can reach them
 * without repeated lookups. Instances come only from inflate or bind. inflate adds the layout's
 * views into the given parent and then binds against that parent, so the parent becomes the root.
 * bind resolves each required view by ID in field order and throws a NullPointerException naming
 * the first ID it cannot find. Every field is final and non-null, so a binding never changes which
 * views it points to.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.bible.BibleMetadataView;

public final class ViewBibleItemBinding implements ViewBinding {
    /**
     * Root handed to bind; for a binding made by inflate this is the parent ViewGroup, not a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Barrier bibleItemBarrierBetweenTextAndIcons;

    @NonNull
    public final BibleMetadataView bibleMetadataView;

    /**
     * A ConstraintLayout Group sets the visibility of the views it references together; bind
     * requires it by ID just like the concrete views.
     */
    @NonNull
    public final Group highlights;

    @NonNull
    public final ImageView highlightsIv;

    @NonNull
    public final TextView itemNameTv;

    @NonNull
    public final TextView nbHighlightsTv;

    @NonNull
    public final TextView nbNotesTv;

    @NonNull
    public final Group notes;

    @NonNull
    public final ImageView notesIv;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private ViewBibleItemBinding(@NonNull View rootView,
            @NonNull Barrier bibleItemBarrierBetweenTextAndIcons,
            @NonNull BibleMetadataView bibleMetadataView, @NonNull Group highlights,
            @NonNull ImageView highlightsIv, @NonNull TextView itemNameTv,
            @NonNull TextView nbHighlightsTv, @NonNull TextView nbNotesTv, @NonNull Group notes,
            @NonNull ImageView notesIv) {
        this.rootView = rootView;
        this.bibleItemBarrierBetweenTextAndIcons = bibleItemBarrierBetweenTextAndIcons;
        this.bibleMetadataView = bibleMetadataView;
        this.highlights = highlights;
        this.highlightsIv = highlightsIv;
        this.itemNameTv = itemNameTv;
        this.nbHighlightsTv = nbHighlightsTv;
        this.nbNotesTv = nbNotesTv;
        this.notes = notes;
        this.notesIv = notesIv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBibleItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here at once with the message "parent", before the inflater or bind
        // is reached.
        if (parent == null) {
        throw new NullPointerException("parent");
    }
        // The two-argument inflate attaches the inflated views to parent, so its return value is
        // unused and parent is what bind searches and keeps as the root.
        inflater.inflate(R.layout.view_bible_item, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewBibleItemBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names the view
        // that was missing.
        int id;
        // Any lookup that returns null breaks out of this labeled block, skipping the constructor
        // and falling through to the exception; lookups after the first missing view are never
        // tried.
        missingId: {
            id = R.id.bibleItemBarrierBetweenTextAndIcons;
            Barrier bibleItemBarrierBetweenTextAndIcons = ViewBindings.findChildViewById(rootView, id);
            if (bibleItemBarrierBetweenTextAndIcons == null) {
                break missingId;
            }

            id = R.id.bibleMetadataView;
            BibleMetadataView bibleMetadataView = ViewBindings.findChildViewById(rootView, id);
            if (bibleMetadataView == null) {
                break missingId;
            }

            id = R.id.highlights;
            Group highlights = ViewBindings.findChildViewById(rootView, id);
            if (highlights == null) {
                break missingId;
            }

            id = R.id.highlightsIv;
            ImageView highlightsIv = ViewBindings.findChildViewById(rootView, id);
            if (highlightsIv == null) {
                break missingId;
            }

            id = R.id.itemNameTv;
            TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemNameTv == null) {
                break missingId;
            }

            id = R.id.nbHighlightsTv;
            TextView nbHighlightsTv = ViewBindings.findChildViewById(rootView, id);
            if (nbHighlightsTv == null) {
                break missingId;
            }

            id = R.id.nbNotesTv;
            TextView nbNotesTv = ViewBindings.findChildViewById(rootView, id);
            if (nbNotesTv == null) {
                break missingId;
            }

            id = R.id.notes;
            Group notes = ViewBindings.findChildViewById(rootView, id);
            if (notes == null) {
                break missingId;
            }

            id = R.id.notesIv;
            ImageView notesIv = ViewBindings.findChildViewById(rootView, id);
            if (notesIv == null) {
                break missingId;
            }

            return new ViewBibleItemBinding(rootView, bibleItemBarrierBetweenTextAndIcons,
                    bibleMetadataView, highlights, highlightsIv, itemNameTv, nbHighlightsTv,
                    nbNotesTv, notes, notesIv);
        }
        // Example: if every view before itemNameTv is found but itemNameTv is not, id is
        // R.id.itemNameTv and the message is "Missing required view with ID: " followed by its
        // full resource name, ending in id/itemNameTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
