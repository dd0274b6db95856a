package com.briralin.app.feature.dailyworship.reflection

/**
 * Forwards the chosen voice string unchanged to the fragment's voice handler.
 */
class VoiceSelectedFunction(private val fragment: BaseReflectionFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.onVoiceSelected(voiceSelected = p1)
    }

}
