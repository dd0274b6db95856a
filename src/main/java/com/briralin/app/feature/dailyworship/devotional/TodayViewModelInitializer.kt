/*
 * Returns the TodayViewModel living in the supplied owner's ViewModelStore, building it from the
 * Koin definition on first request and reusing it after that. invoke reads the owner, the extras
 * and the scope in that order, then delegates to resolveViewModel.
 */
package com.briralin.app.feature.dailyworship.devotional

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.briralin.app.feature.home.TodayViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the activity-scoped TodayViewModel from Koin.
 */
internal class TodayViewModelInitializer(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProvider: () -> ViewModelStoreOwner,
  private val extrasProvider: (() -> CreationExtras)?,
  private val parameters: ParametersDefinition?,
) : Function0<TodayViewModel> {
  @OptIn(KoinInternalApi::class)
  override operator fun invoke(): TodayViewModel {
    val owner = ownerProvider()
    val store = owner.viewModelStore
    // FragmentActivity extends ComponentActivity, so an activity owner takes the middle branch;
    // the fragment's own defaults serve only other owner types.
    val extras = extrasProvider?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    return resolveViewModel(TodayViewModel::class, store, extras = extras, qualifier = qualifier, scope = scope, parameters = parameters)
  }
}
