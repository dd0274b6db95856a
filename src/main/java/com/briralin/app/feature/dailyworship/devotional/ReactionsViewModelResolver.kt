/*
 * Resolves the DailyDevotionalReactionsDataViewModel through Koin: each call takes the
 * ViewModelStore from the supplied owner, picks creation extras and uses the fragment's Koin
 * scope, then passes all of these with the qualifier and parameter supplier to resolveViewModel.
 */
package com.briralin.app.feature.dailyworship.devotional

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.home.dailyworship.interactions.DailyDevotionalReactionsDataViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class ReactionsViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> Any?,
    private val extrasProvider: (() -> Any?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DailyDevotionalReactionsDataViewModel {
    override fun invoke(): DailyDevotionalReactionsDataViewModel {
        // The owner is invoked on every call and must yield a ViewModelStoreOwner, otherwise the
        // cast throws ClassCastException.
        val viewModelStore = (owner() as ViewModelStoreOwner).viewModelStore
        // A missing provider or a null result falls back to the fragment's default creation
        // extras, and a non-null value that is not CreationExtras fails the cast.
        val extras = (extrasProvider?.invoke() as CreationExtras?)
            ?: fragment.defaultViewModelCreationExtras
        // The scope comes from the fragment even when the store belongs to another owner.
        val scope = fragment.getKoinScope()
        
        return resolveViewModel(
            vmClass = DailyDevotionalReactionsDataViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
