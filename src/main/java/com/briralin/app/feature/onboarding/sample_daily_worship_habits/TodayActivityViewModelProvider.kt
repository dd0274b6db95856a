/*
 * Resolves a TodayViewModel into the ViewModelStore of a caller-chosen owner. It uses the
 * fragment's Koin scope and picks extras from the caller, then from the owner when that owner is a
 * ComponentActivity, and finally from the fragment.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.home.TodayViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel

class TodayActivityViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProvider: () -> ViewModelStoreOwner,
  private val extrasProvider: (() -> CreationExtras)?,
  private val parametersProvider: (() -> ParametersHolder)?,
) : Function0<ViewModel> {

  public override fun invoke(): ViewModel {
    // The owner is fetched once, so the store and the activity-extras check both refer to it.
    val owner: ViewModelStoreOwner =
        ownerProvider()
    val viewModelStore: ViewModelStore = owner.viewModelStore
    // For example, if the owner is a plain fragment and extrasProvider is null, the as? cast
    // yields null and the fragment's own default extras are used.
    val extras: CreationExtras = extrasProvider?.invoke() ?: (owner as? ComponentActivity)
        ?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
    // The scope comes from the fragment, not from the owner.
    val koinScope: Scope = fragment.getKoinScope()
    val viewModel = resolveViewModel(TodayViewModel::class, viewModelStore, extras = extras,
        qualifier = qualifier, scope = koinScope, parameters = parametersProvider)
    return viewModel
  }
}
