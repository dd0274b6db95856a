/*
 * Fetches DialogService from the Koin scope tied to the held ComponentCallbacks whenever invoke
 * runs, using the given qualifier and parameters. Callers receive Any? and must cast it.
 */
package com.briralin.groups.ui.manage_group

import android.content.ComponentCallbacks
import com.briralin.core_ui.common_ui.dialog.DialogService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DialogServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get(DialogService::class, qualifier, parameters)
    }
}
