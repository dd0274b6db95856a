/*
 * Resolves a HybridPaywallViewModel through Koin when invoked, and stays bound to one
 * ComponentActivity. Construction does no work. The store, the extras and the Koin scope are all
 * read at call time, so the activity must already be able to provide them.
 */
package com.briralin.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.hybrid.paywall.HybridPaywallViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class HybridPaywallViewModelInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<HybridPaywallViewModel> {

    override fun invoke(): HybridPaywallViewModel {
        val store = activity.viewModelStore
        // Supplied extras take precedence over the activity's defaults.
        val creationExtras = extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // Parameters go in as the lambda itself, not as its result.
        return resolveViewModel(
            HybridPaywallViewModel::class,
            store,
            null,
            creationExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
