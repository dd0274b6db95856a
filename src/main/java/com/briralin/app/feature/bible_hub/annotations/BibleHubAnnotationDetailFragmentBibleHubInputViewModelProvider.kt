/*
 * Produces a BibleHubInputViewModel via Koin's resolveViewModel on each invoke. It takes the
 * ViewModelStore from the `$storeOwner` lambda and resolves in the fragment's Koin scope with the
 * given qualifier and parameters.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.bible_hub.BibleHubInputViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class BibleHubAnnotationDetailFragmentBibleHubInputViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val `$storeOwner`: () -> ViewModelStoreOwner,
  private val `$extrasProducer`: (() -> CreationExtras)?,
  private val `$parameters`: (() -> ParametersHolder)?,
) : () -> ViewModel {
  override operator fun invoke(): ViewModel {
    val store = `$storeOwner`().viewModelStore
    // Without an `$extrasProducer`, the fragment's default extras are used whatever kind of owner
    // supplied the store.
    val extras = `$extrasProducer`?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    return resolveViewModel(BibleHubInputViewModel::class, store, null, extras, qualifier, scope,
        `$parameters`)
  }
}
