/*
 * Obtains the DailyWorshipViewModel when invoked, keeping it in the store of whatever owner the
 * producer returns and creating it through the fragment's Koin scope. It can therefore be shared
 * with other screens that use the same owner.
 */
package com.briralin.app.feature.dailyworship.devotional

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class DailyWorshipViewModelLazy(val fragment: Fragment, val qualifier: Qualifier?, val ownerProducer: () -> ViewModelStoreOwner, val extrasProducer: (() -> CreationExtras)?, val parametersProducer: (() -> ParametersHolder)?) : () -> DailyWorshipViewModel {
    override fun invoke(): DailyWorshipViewModel {
        val owner = ownerProducer()
        // Explicit extras win; otherwise the owner's default extras are used when it is an
        // activity, else the fragment's own, and a null key leaves the store key to
        // resolveViewModel.
        return resolveViewModel(DailyWorshipViewModel::class, owner.viewModelStore, null, extrasProducer?.invoke() ?: if (owner is ComponentActivity) owner.defaultViewModelCreationExtras else fragment.defaultViewModelCreationExtras, qualifier, fragment.getKoinScope(), parametersProducer)
    }
}
