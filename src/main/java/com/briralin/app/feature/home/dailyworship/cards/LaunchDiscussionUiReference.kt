/*
 * Turns CardsDailyWorshipContent into a no-argument callback that launches the daily devotional
 * discussion UI.
 */
package com.briralin.app.feature.home.dailyworship.cards

class LaunchDiscussionUiReference(private val receiver: CardsDailyWorshipContent) :
    () -> Unit {
    override fun invoke() = receiver.launchDailyDevotionalDiscussionUi()
}
