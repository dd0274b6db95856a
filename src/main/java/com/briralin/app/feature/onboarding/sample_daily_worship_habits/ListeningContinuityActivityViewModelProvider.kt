/*
 * Resolves a ListeningExperienceContinuityViewModel into the store of a caller-chosen owner, which
 * is typically shared beyond the fragment. It picks creation extras in three tiers and resolves
 * through the fragment's Koin scope.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel

class ListeningContinuityActivityViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProvider: () -> ViewModelStoreOwner,
  private val extrasProvider: (() -> CreationExtras)?,
  private val parametersProvider: (() -> ParametersHolder)?,
) : Function0<ViewModel> {

  public override fun invoke(): ViewModel {
    // The owner lambda is called once, and its result supplies both the store and the fallback
    // extras, so both come from the same owner.
    val owner: ViewModelStoreOwner =
        ownerProvider()
    val viewModelStore: ViewModelStore = owner.viewModelStore
    // The extras chain runs in this order: the caller lambda first, then the owner's defaults when
    // the owner is a ComponentActivity, then the fragment's defaults. For example, if the owner is
    // the host activity and extrasProvider is null, the activity's extras are used.
    val extras: CreationExtras = extrasProvider?.invoke() ?: (owner as? ComponentActivity)
        ?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
    // Even when the store belongs to an activity, definitions resolve in the fragment's scope.
    val koinScope: Scope = fragment.getKoinScope()
    val viewModel = resolveViewModel(ListeningExperienceContinuityViewModel::class, viewModelStore,
        extras = extras, qualifier = qualifier, scope = koinScope, parameters = parametersProvider)
    return viewModel
  }
}
