/*
 * Supplies an AnnouncementService on demand: each invoke resolves it from the Koin scope tied to
 * the given component callbacks, passing the optional qualifier and parameter factory straight
 * through.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.content.ComponentCallbacks
import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AnnouncementServiceProvider(val callbacks: ComponentCallbacks,
                                  val qualifier: Qualifier?,
                                  val parameters: (() -> ParametersHolder)?
) : () -> AnnouncementService {
    override fun invoke(): AnnouncementService {
        // This class keeps no cached instance, so every call goes back to Koin for the service.
        return callbacks.getKoinScope().get(
            clazz = AnnouncementService::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
