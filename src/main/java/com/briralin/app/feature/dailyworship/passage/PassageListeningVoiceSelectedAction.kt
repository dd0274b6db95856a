package com.briralin.app.feature.dailyworship.passage

// Called when user selects different voice
class PassageListeningVoiceSelectedAction(private val receiver: PassageListeningFragment) : ((String?) -> Unit) {

    /**
     * A null voiceStyle is passed through to setupNarratorVoices unchanged.
     */
    override fun invoke(voiceStyle: String?) {
        receiver.setupNarratorVoices(voiceStyle)
    }
}
