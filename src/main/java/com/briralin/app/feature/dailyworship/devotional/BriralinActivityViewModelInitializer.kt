/*
 * Resolves BriralinActivityViewModel through Koin against a ViewModelStore chosen at call time, so
 * every caller using the same owner gets the same instance. invoke fetches the owner, picks
 * creation extras, reads the fragment's Koin scope, then hands all of these to Koin's
 * resolveViewModel.
 */
package com.briralin.app.feature.dailyworship.devotional

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.briralin.app.BriralinActivityViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the activity-scoped BriralinActivityViewModel from Koin.
 */
internal class BriralinActivityViewModelInitializer(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProvider: () -> ViewModelStoreOwner,
  private val extrasProvider: (() -> CreationExtras)?,
  private val parameters: ParametersDefinition?,
) : Function0<BriralinActivityViewModel> {
  @OptIn(KoinInternalApi::class)
  override operator fun invoke(): BriralinActivityViewModel {
    // The owner is fetched only when invoke runs, so a provider that calls requireActivity throws
    // if the fragment is not attached at that moment.
    val owner = ownerProvider()
    val store = owner.viewModelStore
    val extras = extrasProvider?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    return resolveViewModel(BriralinActivityViewModel::class, store, extras = extras, qualifier = qualifier, scope = scope, parameters = parameters)
  }
}
