/*
 * Binds the journal entry card: a MaterialCardView root holding a verse quote view, highlighted
 * text views for the body, quote title and note, their containers, a divider and an icon. inflate
 * creates the hierarchy and delegates to bind. bind looks up eight children in order and passes
 * them, with the cast root, to the private constructor. Any missing child makes bind throw, naming
 * the first id not found, so a returned binding always has every field set.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.bible_hub.BibleHubVerseQuoteView;
import com.briralin.app.views.highlightedbg.HighlightedBgTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding for the {@code item_journal_item} layout.
 */
public final class ItemJournalItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * The divider of the journal item.
     */
    @NonNull
    public final View journalItemDivider;

    /**
     * The main body text of the journal item.
     */
    @NonNull
    public final HighlightedBgTextView mainBodyTv;

    /**
     * The layout of the note section of the journal item.
     */
    @NonNull
    public final LinearLayout noteSectionLl;

    /**
     * The note text of the journal item.
     */
    @NonNull
    public final HighlightedBgTextView noteTv;

    /**
     * The header layout of the quote in the journal item.
     */
    @NonNull
    public final LinearLayout quoteHeaderLl;

    /**
     * The title text of the quote in the journal item.
     */
    @NonNull
    public final HighlightedBgTextView quoteTitleTv;

    /**
     * The text note icon of the journal item.
     */
    @NonNull
    public final ImageView textNoteIconIv;

    /**
     * The verse quote view of the journal item.
     */
    @NonNull
    public final BibleHubVerseQuoteView verseQuoteView;

    @NonNull
    public static ItemJournalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the card root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJournalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the card root rather than the parent.
        // When attachToParent is true, parent must be non-null because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.item_journal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Every argument is stored as given. Only bind calls this private constructor, after each
     * lookup has returned non-null.
     */
    private ItemJournalItemBinding(@NonNull MaterialCardView rootView,
            @NonNull View journalItemDivider, @NonNull HighlightedBgTextView mainBodyTv,
            @NonNull LinearLayout noteSectionLl, @NonNull HighlightedBgTextView noteTv,
            @NonNull LinearLayout quoteHeaderLl, @NonNull HighlightedBgTextView quoteTitleTv,
            @NonNull ImageView textNoteIconIv, @NonNull BibleHubVerseQuoteView verseQuoteView) {
        this.rootView = rootView;
        this.journalItemDivider = journalItemDivider;
        this.mainBodyTv = mainBodyTv;
        this.noteSectionLl = noteSectionLl;
        this.noteTv = noteTv;
        this.quoteHeaderLl = quoteHeaderLl;
        this.quoteTitleTv = quoteTitleTv;
        this.textNoteIconIv = textNoteIconIv;
        this.verseQuoteView = verseQuoteView;
    }

    @NonNull
    public static ItemJournalItemBinding bind(@NonNull View rootView) {
        // On breaking out of the block, id holds the view that was not found.
        int id;
        // Lookups run in field order. For example, if noteTv and verseQuoteView are both missing,
        // the break happens at noteTv and id still holds R.id.noteTv.
        missingId: {
            id = R.id.journalItemDivider;
            View journalItemDivider = ViewBindings.findChildViewById(rootView, id);
            if (journalItemDivider == null) {
                break missingId;
            }

            id = R.id.mainBodyTv;
            HighlightedBgTextView mainBodyTv = ViewBindings.findChildViewById(rootView, id);
            if (mainBodyTv == null) {
                break missingId;
            }

            id = R.id.noteSectionLl;
            LinearLayout noteSectionLl = ViewBindings.findChildViewById(rootView, id);
            if (noteSectionLl == null) {
                break missingId;
            }

            id = R.id.noteTv;
            HighlightedBgTextView noteTv = ViewBindings.findChildViewById(rootView, id);
            if (noteTv == null) {
                break missingId;
            }

            id = R.id.quoteHeaderLl;
            LinearLayout quoteHeaderLl = ViewBindings.findChildViewById(rootView, id);
            if (quoteHeaderLl == null) {
                break missingId;
            }

            id = R.id.quoteTitleTv;
            HighlightedBgTextView quoteTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (quoteTitleTv == null) {
                break missingId;
            }

            id = R.id.textNoteIconIv;
            ImageView textNoteIconIv = ViewBindings.findChildViewById(rootView, id);
            if (textNoteIconIv == null) {
                break missingId;
            }

            id = R.id.verseQuoteView;
            BibleHubVerseQuoteView verseQuoteView = ViewBindings.findChildViewById(rootView, id);
            if (verseQuoteView == null) {
                break missingId;
            }

            // The root cast happens only after all eight lookups succeed. A missing child is
            // therefore reported before a wrong root type can cause ClassCastException.
            return new ItemJournalItemBinding((MaterialCardView) rootView, journalItemDivider,
                    mainBodyTv, noteSectionLl, noteTv, quoteHeaderLl, quoteTitleTv, textNoteIconIv,
                    verseQuoteView);
        }
        // getResourceName turns the id left by the break into a name such as
        // package:id/verseQuoteView for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
