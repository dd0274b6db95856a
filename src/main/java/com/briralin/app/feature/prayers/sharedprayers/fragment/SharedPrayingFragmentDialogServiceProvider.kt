/*
 * Looks up a DialogService from the Koin scope tied to the given callbacks each time it is
 * invoked, forwarding the optional qualifier and lazily built parameters to the lookup.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment

import android.content.ComponentCallbacks
import com.briralin.core_ui.common_ui.dialog.DialogService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SharedPrayingFragmentDialogServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> DialogService {
    override fun invoke(): DialogService {
        return callbacks.getKoinScope().get(DialogService::class, qualifier, parameters)
    }
}
