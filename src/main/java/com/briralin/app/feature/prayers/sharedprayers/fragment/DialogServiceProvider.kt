package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.content.ComponentCallbacks
import com.briralin.core_ui.common_ui.dialog.DialogService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Fetches DialogService from the given component's Koin scope each time it is invoked, rather than
 * when constructed.
 */
private class DialogServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<DialogService> {
    override fun invoke(): DialogService {
        // The qualifier and parameters are passed through unchanged, and a null qualifier selects
        // the unqualified definition.
        return callbacks.getKoinScope()
            .get(DialogService::class, qualifier, parameters)
    }
}
