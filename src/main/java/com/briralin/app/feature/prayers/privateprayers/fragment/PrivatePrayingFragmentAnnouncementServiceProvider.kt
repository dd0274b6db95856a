/*
 * Fetches AnnouncementService from the Koin scope of the given component each time it is invoked,
 * passing the optional qualifier and parameters straight through.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import android.content.ComponentCallbacks
import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class PrivatePrayingFragmentAnnouncementServiceProvider(
    private val self: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AnnouncementService {
    /**
     * A null qualifier and null parameters select the unqualified definition with nothing
     * injected.
     */
    override fun invoke(): AnnouncementService = self.getKoinScope().get(
        AnnouncementService::class,
        qualifier,
        parameters
    )
}
