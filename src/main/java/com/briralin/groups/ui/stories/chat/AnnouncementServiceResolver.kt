/*
 * Each call looks up an AnnouncementService in the Koin scope of the given component, passing
 * along the optional qualifier and parameters.
 */
package com.briralin.groups.ui.stories.chat

import android.content.ComponentCallbacks
import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AnnouncementServiceResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> AnnouncementService {
    /**
     * Nothing is cached here, so the Koin definition decides whether repeated calls return the
     * same instance.
     */
    override fun invoke(): AnnouncementService = callbacks.getKoinScope().get(
        clazz = AnnouncementService::class,
        qualifier = qualifier,
        parameters = parameters,
    )
}
