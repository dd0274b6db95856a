/*
 * Supplies a DevotionalListeningViewModel from Koin when invoked. The owner lambda chooses the
 * ViewModelStore the instance is kept in. Extras fall back to the fragment's defaults, and the
 * fragment's Koin scope resolves the definition.
 */
package com.briralin.app.feature.onboarding.sample_daily_worship_habits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.dailyworship.devotional.DevotionalListeningViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel

class DevotionalListeningViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProvider: () -> ViewModelStoreOwner,
  private val extrasProvider: (() -> CreationExtras)?,
  private val parametersProvider: (() -> ParametersHolder)?,
) : Function0<ViewModel> {

  public override fun invoke(): ViewModel {
    val viewModelStore: ViewModelStore = ownerProvider().viewModelStore
    // There is no check on the owner's type here. A null extrasProvider always falls back to the
    // fragment's default extras.
    val extras: CreationExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
    // The scope is taken from the fragment rather than from the store owner.
    val koinScope: Scope = fragment.getKoinScope()
    // The qualifier and parameter lambda are passed straight through to Koin's resolveViewModel.
    val viewModel = resolveViewModel(DevotionalListeningViewModel::class, viewModelStore,
        extras = extras, qualifier = qualifier, scope = koinScope, parameters = parametersProvider)
    return viewModel
  }
}
