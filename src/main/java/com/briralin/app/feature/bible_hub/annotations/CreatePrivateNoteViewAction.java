package com.briralin.app.feature.bible_hub.annotations;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Turns a BibleHubCreatePrivateNoteFragment into a one-argument click function. The argument is
 * cast to View and forwarded to the done handler or the close handler, depending on the
 * constructor's id.
 */
public final class CreatePrivateNoteViewAction implements Function1 {
    // Selects which of the shared callbacks this instance runs.
    public final int actionId;
    public final BibleHubCreatePrivateNoteFragment fragment;

    public CreatePrivateNoteViewAction(BibleHubCreatePrivateNoteFragment bibleHubCreatePrivateNoteFragment, int i) {
        this.actionId = i;
        this.fragment = bibleHubCreatePrivateNoteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only id 0 reaches onDoneClicked$lambda$2; any other id runs onCloseClicked$lambda$1.
        switch (this.actionId) {
            case 0:
                return BibleHubCreatePrivateNoteFragment.onDoneClicked$lambda$2(this.fragment, (View) obj);
            default:
                return BibleHubCreatePrivateNoteFragment.onCloseClicked$lambda$1(this.fragment, (View) obj);
        }
    }
}
