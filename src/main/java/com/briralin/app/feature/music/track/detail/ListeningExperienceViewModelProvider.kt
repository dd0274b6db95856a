/*
 * When invoked, it resolves the listening experience continuity view model through Koin, using the
 * fragment's Koin scope and the owner, extras, qualifier and parameters chosen by the caller.
 * Because the owner's view model store caches instances, invoking this again for the same owner
 * gives back the same view model.
 */
package com.briralin.app.feature.music.track.detail

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

private class ListeningExperienceViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> ListeningExperienceContinuityViewModel {
    override fun invoke(): ListeningExperienceContinuityViewModel {
        // The owner is fetched once and shared by the store lookup and the extras fallback.
        val owner = ownerProvider()
        // Extras are taken from the supplied lambda first. If there is none, they come from the
        // owner's defaults when the owner is a ComponentActivity, and otherwise from the
        // fragment's defaults.
        return resolveViewModel(
            ListeningExperienceContinuityViewModel::class,
            owner.viewModelStore,
            extras = extrasProvider?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider,
        )
    }
}
