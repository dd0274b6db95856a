/*
 * Resolves the ListeningExperienceContinuityViewModel through Koin on each call, using the store
 * of whatever owner ownerProvider returns and the fragment's Koin scope, so the same fragment can
 * share a view model with its activity or keep its own.
 */
package com.briralin.app.feature.music.track.detail

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ListeningContinuityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: ParametersDefinition?
) : () -> ListeningExperienceContinuityViewModel {
    override fun invoke(): ListeningExperienceContinuityViewModel {
        // The owner is read once per call so that the store and the default extras below come from
        // the same object.
        val owner = ownerProvider()
        return resolveViewModel(
            ListeningExperienceContinuityViewModel::class,
            owner.viewModelStore,
            null,
            extrasProvider?.invoke() ?: if (owner is ComponentActivity) {
                owner.defaultViewModelCreationExtras
            } else {
                fragment.defaultViewModelCreationExtras
            },
            qualifier,
            fragment.getKoinScope(),
            parametersProvider,
        )
    }
}
