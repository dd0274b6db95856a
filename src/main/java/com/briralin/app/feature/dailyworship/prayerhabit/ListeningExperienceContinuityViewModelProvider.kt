/*
 * Resolves ListeningExperienceContinuityViewModel on demand. It keeps the ViewModel in the
 * ViewModelStore of the owner returned by ownerProvider and resolves its Koin definition from the
 * fragment's scope, so the ViewModel outlives the fragment when the owner is its activity.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ListeningExperienceContinuityViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProvider: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: ParametersDefinition?,
) : () -> ListeningExperienceContinuityViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ListeningExperienceContinuityViewModel {
        // ownerProvider runs on each invoke rather than at construction, so the owner is not
        // fetched until the ViewModel is requested.
        val owner = ownerProvider()
        val store = owner.viewModelStore
        // Only a missing extrasProducer triggers the fallbacks, since the producer's result is
        // non-null.
        val defaultExtras: CreationExtras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            ListeningExperienceContinuityViewModel::class,
            store,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}
