/*
 * Obtains BriralinActivityViewModel through Koin's ViewModel resolution and stores it in the
 * activity's ViewModelStore, so it lives as long as that store.
 */
package com.briralin.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

public class BriralinActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val creationExtras: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> BriralinActivityViewModel {
    /**
     * Extras fall back to the activity defaults when the lambda is null or returns null, and later
     * calls against the same store return the existing instance.
     */
    override fun invoke(): BriralinActivityViewModel = resolveViewModel(
        BriralinActivityViewModel::class,
        viewModelStore = activity.viewModelStore,
        extras = creationExtras?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = activity.getKoinScope(),
        parameters = parameters,
    )
}
