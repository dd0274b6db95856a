/*
 * Resolves a NotesViewModel in the ViewModelStore of the owner from ownerProducer, taking
 * dependencies from the fragment's Koin scope. An activity owner keeps one instance in the
 * activity's store, so it outlives this fragment and is shared with sibling fragments.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class NotesViewModelProducer (
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?):
    ()-> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // The owner is requested on every invocation, so an activity-based producer fails if the
        // fragment is detached at that point.
        val owner = ownerProducer.invoke()
        val store = owner.viewModelStore
        // A null key lets the store key derive from the class and qualifier, so the same owner and
        // qualifier yield the already stored instance; the parameter producer is forwarded without
        // being called.
        return resolveViewModel(
            NotesViewModel::class,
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
