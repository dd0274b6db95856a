/*
 * Passes the chosen voice string to the fragment's onVoiceSelected unchanged, as a function value.
 */
package com.briralin.app.feature.dailyworship.reflection

class VoiceSelectedFunction(private val fragment: BaseReflectionFragment) : Function1<String, Unit> {
    override fun invoke(voiceSelected: String) {
        fragment.onVoiceSelected(voiceSelected = voiceSelected)
    }

}
