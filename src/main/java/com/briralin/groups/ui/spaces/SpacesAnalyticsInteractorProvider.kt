/*
 * Supplies a SpacesAnalyticsInteractor by resolving it from the Koin scope of the given callbacks,
 * using the stored qualifier and parameters.
 */
package com.briralin.groups.ui.spaces

import android.content.ComponentCallbacks
import com.briralin.groups.analytics.spaces.SpacesAnalyticsInteractor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SpacesAnalyticsInteractorProvider(
            private val callbacks: ComponentCallbacks,
            private val qualifier: Qualifier?,
            private val parameters: (() -> ParametersHolder)?,
        ) : () -> SpacesAnalyticsInteractor {
            /**
             * Nothing is cached, so every invocation performs a fresh Koin lookup; whether that
             * lookup yields a new instance depends on how the type is defined in Koin.
             */
            override fun invoke(): SpacesAnalyticsInteractor =
                callbacks.getKoinScope().get(
                    clazz = SpacesAnalyticsInteractor::class,
                    qualifier = qualifier,
                    parameters = parameters
                )
        }
