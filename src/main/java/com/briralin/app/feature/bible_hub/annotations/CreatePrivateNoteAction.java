package com.briralin.app.feature.bible_hub.annotations;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a BibleHubCreatePrivateNoteFragment as a no-argument function that runs either the submit
 * helper or the close helper, chosen by the constructor's id.
 */
public final class CreatePrivateNoteAction implements Function0 {
    // Selects which of the shared callbacks this instance runs.
    public final int actionId;
    public final BibleHubCreatePrivateNoteFragment fragment;

    public CreatePrivateNoteAction(BibleHubCreatePrivateNoteFragment bibleHubCreatePrivateNoteFragment, int i) {
        this.actionId = i;
        this.fragment = bibleHubCreatePrivateNoteFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only id 0 submits; every other value, not just 1, runs closeNote$lambda$12$lambda$11.
        switch (this.actionId) {
            case 0:
                return BibleHubCreatePrivateNoteFragment.submitNote$lambda$10$lambda$9(this.fragment);
            default:
                return BibleHubCreatePrivateNoteFragment.closeNote$lambda$12$lambda$11(this.fragment);
        }
    }
}
