/*
 * Lazily supplies the track detail ViewModel as a Function0, resolved through Koin in the
 * fragment's scope against the store of the owner that ownerProducer returns. Owner and extras are
 * read on each invoke, not at construction.
 */
package com.briralin.app.feature.music.track.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class TrackHabitDetailViewModelInvoker(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields nothing
        val defaultExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The key argument is null, so the store entry is picked from the class and qualifier.
        // Repeated calls on the same owner therefore reuse one instance.
        return resolveViewModel(
            TrackDetailViewModel::class,
            viewModelStore,
            null,
            defaultExtras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
