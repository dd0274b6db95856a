/*
 * Supplies the activity's TodayViewModel through Koin. Each call combines the ViewModelStore,
 * creation extras and Koin scope with the fixed qualifier and parameters, so the same stored
 * instance comes back while the store lives.
 */
package com.briralin.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.home.TodayViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class TodayViewModelInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<TodayViewModel> {

    override fun invoke(): TodayViewModel {
        val store = activity.viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        // The null key means the library's default key is used for this class and qualifier.
        return resolveViewModel(TodayViewModel::class, store, null, creationExtras, qualifier, scope, parameters)
    }
}
