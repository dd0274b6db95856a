/*
 * Resolves an AudioRecorderService from the Koin scope that getKoinScope returns for the given
 * callbacks, passing the optional qualifier and parameters factory. The lookup happens on every
 * invoke, not at construction.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.content.ComponentCallbacks
import com.briralin.core.audio.AudioRecorderService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SharedPrayingFragmentAudioRecorderServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AudioRecorderService {
    override fun invoke(): AudioRecorderService {
        return callbacks.getKoinScope().get(AudioRecorderService::class, qualifier, parameters)
    }
}
