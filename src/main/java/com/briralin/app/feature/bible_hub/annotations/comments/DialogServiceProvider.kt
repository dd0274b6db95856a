/*
 * Each invocation resolves a DialogService from the held component's Koin scope, forwarding the
 * optional qualifier and parameter factory, and returns it typed only as Any?.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import android.content.ComponentCallbacks
import com.briralin.core_ui.common_ui.dialog.DialogService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DialogServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any? {
    override fun invoke(): Any? = callbacks.getKoinScope()
        .get(DialogService::class, qualifier, parameters)
}
