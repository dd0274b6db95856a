/*
 * Function adapter that passes each selected voice name to the fragment's onVoiceSelected.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

class VoiceSelectionHandler(private val fragment: PrayerHabitFragment) : (String) -> Unit {
    override fun invoke(voice: String) {
        fragment.onVoiceSelected(voice)
    }
}
