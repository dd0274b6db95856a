/*
 * Supplies an AnnouncementService on demand by looking it up in the Koin scope that getKoinScope
 * returns for the given callbacks, using the stored qualifier and parameters.
 */
package com.briralin.groups.ui.spaces

import android.content.ComponentCallbacks
import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class AnnouncementServiceProvider(
            private val callbacks: ComponentCallbacks,
            private val qualifier: Qualifier?,
            private val parameters: (() -> ParametersHolder)?,
        ) : () -> AnnouncementService {
            /**
             * Nothing is cached here, so every invocation repeats the Koin lookup.
             */
            override fun invoke(): AnnouncementService = callbacks.getKoinScope().get(
                clazz = AnnouncementService::class,
                qualifier = qualifier,
                parameters = parameters
            )
        }
