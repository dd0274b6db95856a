/*
 * Fetches AnnouncementService from the given component's Koin scope each time it is invoked,
 * rather than when constructed.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.content.ComponentCallbacks
import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class AnnouncementServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<AnnouncementService> {
    override fun invoke(): AnnouncementService {
        // The qualifier and parameters are passed through unchanged, and a null qualifier selects
        // the unqualified definition.
        return callbacks.getKoinScope()
            .get(AnnouncementService::class, qualifier, parameters)
    }
}
