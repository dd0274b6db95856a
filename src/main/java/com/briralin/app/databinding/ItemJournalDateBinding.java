/*
 * Binds the journal date item: a ConstraintLayout root with one date TextView. inflate creates the
 * view and delegates to bind, which looks up the text view, casts the root and builds the binding
 * through the private constructor. A missing text view makes bind throw rather than return.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

/**
 * A view binding for the {@code item_journal_date} layout.
 */
public final class ItemJournalDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The date text of the journal date item.
     */
    @NonNull
    public final TextView dateTv;

    @NonNull
    public static ItemJournalDateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJournalDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand so that the inflater returns this item's root for bind. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_journal_date, parent, false);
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

    private ItemJournalDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv) {
        this.rootView = rootView;
        this.dateTv = dateTv;
    }

    @NonNull
    public static ItemJournalDateBinding bind(@NonNull View rootView) {
        // On breaking out of the block, id holds the view that was not found.
        int id;
        // With a single required child, a break can only leave id as R.id.dateTv, so the message
        // always names dateTv.
        missingId: {
            id = R.id.dateTv;
            TextView dateTv = ViewBindings.findChildViewById(rootView, id);
            if (dateTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemJournalDateBinding((ConstraintLayout) rootView, dateTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
