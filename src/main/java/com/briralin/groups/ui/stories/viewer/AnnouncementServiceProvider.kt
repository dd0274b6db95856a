/*
 * Supplies an AnnouncementService on demand by looking it up in the Koin scope of the given
 * component each time it is invoked, so nothing is resolved before first use.
 */
package com.briralin.groups.ui.stories.viewer

import android.content.ComponentCallbacks
import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class AnnouncementServiceProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> AnnouncementService {

    override fun invoke(): AnnouncementService {
        // The scope is read on every call and the result is not cached here.
        val scope: Scope = componentCallbacks.getKoinScope()
        return scope.get(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
