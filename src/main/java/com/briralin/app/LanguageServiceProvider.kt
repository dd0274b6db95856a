/*
 * Supplies LanguageService lazily, resolving it from the callbacks object's Koin scope each time
 * the provider is called.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.util.service.LanguageService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class LanguageServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> LanguageService {
    /**
     * A null qualifier selects the unnamed definition, and a null parameter lambda supplies no
     * injection parameters.
     */
    override fun invoke(): LanguageService =
        callbacks.getKoinScope().get(LanguageService::class, qualifier, parameters)
}
