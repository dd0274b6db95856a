/*
 * Wraps Koin's view model resolution in a Function0 so the chapter view model can be produced
 * lazily once the fragment is ready. Each call reads the store from the supplied owner, picks the
 * creation extras, takes the fragment's Koin scope and passes all of them to resolveViewModel.
 */
package com.briralin.app.feature.bible.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.bible.viewmodel.BibleChapterViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the [BibleChapterViewModel] through Koin, falling back to the fragment's
 * default creation extras when none are supplied.
 */
class BibleChapterViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val storeOwnerProvider: () -> ViewModelStoreOwner,
  private val extrasProvider: (() -> CreationExtras)?,
  private val parametersProvider: (() -> ParametersHolder)?,
) : Function0<ViewModel> {
    override operator fun invoke(): ViewModel {
        // The owner is fetched at call time rather than at construction, so the store used is
        // whichever one the owner provider returns when invoke runs.
        val viewModelStore: ViewModelStore = storeOwnerProvider().viewModelStore
        // Explicit extras win; only when no extras provider was given do the fragment's default
        // extras apply, which carry its arguments.
        val extras: CreationExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope: Scope = fragment.getKoinScope()
        // The store caches view models, so repeated calls against the same store return the first
        // instance created; the null key leaves the resolver to build its default key.
        return resolveViewModel(BibleChapterViewModel::class, viewModelStore, null,
                extras, qualifier, scope, parametersProvider)
    }
}
