/*
 * Resolves a ListeningExperienceContinuityViewModel in the ViewModelStore of whichever owner
 * ownerProducer returns, using the fragment's Koin scope for dependencies. If the owner is the
 * host activity, the instance lives in the activity's store and is shared with its other
 * fragments.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ListeningExperienceContinuityViewModelProducer (
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?):
    ()-> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // The owner producer runs at each invocation, so an activity-based owner requires the
        // fragment to be attached at that moment.
        val owner = ownerProducer.invoke()
        val store = owner.viewModelStore
        // With a null key, the store key comes from the class and qualifier, so repeated calls
        // against the same store return the existing instance. The parameter producer is passed on
        // as a lambda and is not invoked here.
        return resolveViewModel(
            ListeningExperienceContinuityViewModel::class,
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
