/*
 * Looks up DialogService in the Koin scope of the given component each time it is invoked, so this
 * provider holds no instance itself.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import android.content.ComponentCallbacks
import com.briralin.core_ui.common_ui.dialog.DialogService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class PrivatePrayingFragmentDialogServiceProvider(
    private val self: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DialogService {
    /**
     * The qualifier chooses among several definitions of the same type; null means the default
     * one.
     */
    override fun invoke(): DialogService = self.getKoinScope().get(
        DialogService::class,
        qualifier,
        parameters
    )
}
