/*
 * Resolves the shared BriralinActivityViewModel through Koin in the view model store of whichever
 * owner the producer returns, so repeated calls with the same owner reuse the instance kept in
 * that store.
 */
package com.briralin.app.feature.listen.detail

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.BriralinActivityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class StoryDetailFragmentActivityViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras?)?,
  private val parameters: (() -> ParametersHolder)?,
) : Function0<BriralinActivityViewModel> {
  override fun invoke(): BriralinActivityViewModel {
    // The owner is fetched on each invoke, so it only has to exist at call time, not when this
    // provider is built.
    val owner = ownerProducer()
    return resolveViewModel<BriralinActivityViewModel>(
      vmClass = BriralinActivityViewModel::class,
      viewModelStore = owner.viewModelStore,
      extras = extrasProducer?.invoke() ?: if (owner is ComponentActivity) {
        owner.defaultViewModelCreationExtras
      } else {
        fragment.defaultViewModelCreationExtras
      },
      qualifier = qualifier,
      scope = fragment.getKoinScope(),
      parameters = parameters,
    )
  }
}
