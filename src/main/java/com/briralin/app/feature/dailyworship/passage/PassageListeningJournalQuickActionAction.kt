/*
 * Routes each JournalQuickAction it receives to the fragment's onJournalQuickActionClick, usable
 * wherever a one-argument click callback is expected.
 */
package com.briralin.app.feature.dailyworship.passage

// Handle quick action button clicks
class PassageListeningJournalQuickActionAction(private val receiver: PassageListeningFragment) : ((com.briralin.app.data.model.JournalQuickAction) -> Unit) {

    override fun invoke(action: com.briralin.app.data.model.JournalQuickAction) {
        receiver.onJournalQuickActionClick(action)
    }
}
