/*
 * Each call fetches a CastManager from the Koin scope of the given ComponentCallbacks, forwarding
 * the optional qualifier and parameter supplier.
 */
package com.briralin.app.feature.dailyworship.devotional

import android.content.ComponentCallbacks
import com.briralin.app.feature.music.cast.CastManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectCastManager @JvmOverloads constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CastManager?> {
    /**
     * Nothing is cached here, so repeated calls go back to the scope each time.
     */
    override fun invoke(): CastManager? = callbacks.getKoinScope().get<CastManager>(
        CastManager::class, qualifier, parameters
    )
}
