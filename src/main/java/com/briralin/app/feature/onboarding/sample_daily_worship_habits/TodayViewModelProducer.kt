/*
 * Resolves a TodayViewModel in the ViewModelStore of the owner supplied by ownerProducer, with
 * dependencies drawn from the fragment's Koin scope. When that owner is the host activity, the
 * instance is stored there and shared by every fragment of that activity.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.home.TodayViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class TodayViewModelProducer (
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?):
    ()-> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // The owner is fetched at each invocation, so an activity-based producer throws if the
        // fragment is not attached at that moment.
        val owner = ownerProducer.invoke()
        val store = owner.viewModelStore
        // With the key left null, the stored entry is keyed by class and qualifier, so later calls
        // on the same store reuse it; parametersProducer is forwarded uncalled.
        return resolveViewModel(
            TodayViewModel::class,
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
