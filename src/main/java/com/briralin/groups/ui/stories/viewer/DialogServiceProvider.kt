/*
 * Supplies a DialogService on demand by looking it up in the Koin scope of the given component
 * each time it is invoked, so nothing is resolved before first use.
 */
package com.briralin.groups.ui.stories.viewer

import android.content.ComponentCallbacks
import com.briralin.core_ui.common_ui.dialog.DialogService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class DialogServiceProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> DialogService {

    override fun invoke(): DialogService {
        // The scope is read on every call and the result is not cached here.
        val scope: Scope = componentCallbacks.getKoinScope()
        return scope.get(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
