package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.BriralinActivityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves BriralinActivityViewModel against the store of whatever owner ownerProducer returns.
 * With an activity owner, the instance is shared with the activity and its other fragments.
 */
class BriralinActivityViewModelProducer (
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?):
    ()-> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val owner = ownerProducer.invoke()
        val store = owner.viewModelStore
        // Dependencies come from the fragment's Koin scope, while the instance is cached in the
        // owner's store. A null key leaves the store key to Koin's default.
        return resolveViewModel(
            BriralinActivityViewModel::class,
            store,
            // Falls back to the owning activity's extras, then the fragment's
            extras = extrasProducer?.invoke()
                ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope(),
            key = null,
            qualifier = qualifier,
            parameters = parametersProducer
        )
    }
}
