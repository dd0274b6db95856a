/*
 * Supplies a DialogService when invoked by resolving it from the Koin scope that getKoinScope
 * returns for the given callbacks, passing the stored qualifier and parameters through.
 */
package com.briralin.groups.ui.spaces

import android.content.ComponentCallbacks
import com.briralin.core_ui.common_ui.dialog.DialogService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class DialogServiceProvider(
            private val callbacks: ComponentCallbacks,
            private val qualifier: Qualifier?,
            private val parameters: (() -> ParametersHolder)?,
        ) : () -> DialogService {
            /**
             * The lookup runs again on every call, because this class keeps no reference to the
             * result.
             */
            override fun invoke(): DialogService = callbacks.getKoinScope().get(
                clazz = DialogService::class,
                qualifier = qualifier,
                parameters = parameters
            )
        }
