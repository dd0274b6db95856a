/*
 * Each call fetches a TextSizeSeekBar from the Koin scope of the given ComponentCallbacks,
 * forwarding the optional qualifier and parameter supplier.
 */
package com.briralin.app.feature.dailyworship.devotional

import android.content.ComponentCallbacks
import com.briralin.app.feature.home.TextSizeSeekBar
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectTextSizeSeekBar @JvmOverloads constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<TextSizeSeekBar?> {
    /**
     * Nothing is cached here, so repeated calls go back to the scope each time.
     */
    override fun invoke(): TextSizeSeekBar? = callbacks.getKoinScope().get<TextSizeSeekBar>(
        TextSizeSeekBar::class, qualifier, parameters
    )
}
