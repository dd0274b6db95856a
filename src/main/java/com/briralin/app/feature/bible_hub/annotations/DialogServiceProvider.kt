/*
 * Fetches a DialogService from the given component's Koin scope on each invoke, forwarding the
 * optional qualifier and parameters.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.content.ComponentCallbacks
import com.briralin.core_ui.common_ui.dialog.DialogService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class DialogServiceProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> DialogService {
    override fun invoke(): DialogService {
        // The scope is looked up on every call, not cached.
        val scope = callbacks.getKoinScope()
        return scope.get(qualifier = qualifier, parameters = parameters)
    }
}
