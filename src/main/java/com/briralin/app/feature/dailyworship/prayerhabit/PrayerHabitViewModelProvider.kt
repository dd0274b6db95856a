/*
 * Resolves PrayerHabitViewModel through Koin on invoke. It takes the ViewModelStore from whatever
 * ownerProducer returns, uses the supplied creation extras or else the fragment's defaults, and
 * resolves in the fragment's Koin scope.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class PrayerHabitViewModelProvider(
    val owner: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> Any?,
    val extras: (() -> CreationExtras)?,
    val parameters: (() -> ParametersHolder)?
): Function0<PrayerHabitViewModel> {
    override fun invoke(): PrayerHabitViewModel {
        // ownerProducer must return a ViewModelStoreOwner or this cast throws ClassCastException.
        // Its store decides which owner the ViewModel lives with and is shared by.
        val storeOwner = ownerProducer() as ViewModelStoreOwner
        val viewModelStore = storeOwner.viewModelStore
        val viewModelExtras = extras?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope = owner.getKoinScope()
        return resolveViewModel(
            PrayerHabitViewModel::class,
            viewModelStore,
            null,
            viewModelExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
