/*
 * Looks up DialogService from the Koin scope of the supplied callbacks object whenever the
 * provider is invoked.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.core_ui.common_ui.dialog.DialogService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class DialogServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> DialogService {
    /**
     * No result is cached, so the lookup cost and instance reuse follow the Koin declaration.
     */
    override fun invoke(): DialogService =
        callbacks.getKoinScope().get(DialogService::class, qualifier, parameters)
}
