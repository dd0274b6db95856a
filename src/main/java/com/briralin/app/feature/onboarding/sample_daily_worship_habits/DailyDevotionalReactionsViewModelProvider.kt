/*
 * Creates a DailyDevotionalReactionsDataViewModel when invoked. It takes the ViewModelStore from
 * the owner lambda, chooses the creation extras, and uses the fragment's Koin scope. It passes all
 * of these to Koin's resolveViewModel, so the instance belongs to whichever store the owner lambda
 * returns.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.home.dailyworship.interactions.DailyDevotionalReactionsDataViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel

class DailyDevotionalReactionsViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProvider: () -> ViewModelStoreOwner,
  private val extrasProvider: (() -> CreationExtras)?,
  private val parametersProvider: (() -> ParametersHolder)?,
) : Function0<ViewModel> {

  public override fun invoke(): ViewModel {
    val viewModelStore: ViewModelStore = ownerProvider().viewModelStore
    // Extras from the caller take priority. If extrasProvider is null, the fragment's default
    // extras are used, even when the owner is some other component.
    val extras: CreationExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
    // Definitions resolve against the fragment's scope, whichever owner holds the store.
    val koinScope: Scope = fragment.getKoinScope()
    // The parameters lambda is passed to Koin unevaluated, and Koin decides whether to call it.
    val viewModel = resolveViewModel(DailyDevotionalReactionsDataViewModel::class, viewModelStore,
        extras = extras, qualifier = qualifier, scope = koinScope, parameters = parametersProvider)
    return viewModel
  }
}
