/*
 * Each call looks up a DialogService in the Koin scope of the given component, passing along the
 * optional qualifier and parameters.
 */
package com.briralin.groups.ui.stories.chat

import android.content.ComponentCallbacks
import com.briralin.core_ui.common_ui.dialog.DialogService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DialogServiceResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> DialogService {
    /**
     * Nothing is kept between calls, so the Koin definition decides whether the instance is
     * shared.
     */
    override fun invoke(): DialogService = callbacks.getKoinScope().get(
        clazz = DialogService::class,
        qualifier = qualifier,
        parameters = parameters,
    )
}
