/*
 * A no-argument callback that launches the held content's daily devotional prayer UI.
 */
package com.briralin.app.feature.home.dailyworship.cards

class LaunchPrayerUiReference(private val receiver: CardsDailyWorshipContent) :
    () -> Unit {
    override fun invoke() = receiver.launchDailyDevotionalPrayerUi()
}
