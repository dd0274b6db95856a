/*
 * Looks up a DialogService in the Koin scope of the given component each time it is invoked,
 * passing along the stored qualifier and optional parameters.
 */
package com.briralin.groups.ui.stories.comments

import android.content.ComponentCallbacks
import com.briralin.core_ui.common_ui.dialog.DialogService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DialogServiceLookup(

    private val callbacks: ComponentCallbacks,

    private val qualifier: Qualifier?,

    private val parameters: (() -> ParametersHolder)?

) : () -> DialogService {

    override fun invoke(): DialogService {

        // Nothing is cached here, so every call goes back to the scope.
        return this.callbacks.getKoinScope().get(this.qualifier, this.parameters)

    }

}
