/*
 * Adapts the fragment's onJournalQuickActionClick into a one-argument function, forwarding each
 * JournalQuickAction to the fragment unchanged.
 */
package com.briralin.app.feature.bible.fragments

import com.briralin.app.data.model.JournalQuickAction

private class BibleReadingChapterQuickActionHandler(
    private val receiver: BibleReadingChapterFragment
) : Function1<JournalQuickAction, Unit> {

    override fun invoke(journalQuickAction: JournalQuickAction) {
        this.receiver.onJournalQuickActionClick(journalQuickAction)
    }
}
