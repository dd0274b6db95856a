/*
 * Produces the ListeningExperienceContinuityViewModel held in a caller-chosen ViewModelStore,
 * creating it through Koin only if that store has none yet for this class and qualifier. The
 * owner, extras and scope are all read when invoked, not when the initializer is constructed.
 */
package com.briralin.app.feature.dailyworship.devotional

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the activity-scoped ListeningExperienceContinuityViewModel from Koin.
 */
internal class ContinuityViewModelInitializer(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProvider: () -> ViewModelStoreOwner,
  private val extrasProvider: (() -> CreationExtras)?,
  private val parameters: ParametersDefinition?,
) : Function0<ListeningExperienceContinuityViewModel> {
  /**
   * Needed because resolveViewModel is marked as internal Koin API.
   */
  @OptIn(KoinInternalApi::class)
  override operator fun invoke(): ListeningExperienceContinuityViewModel {
    val owner = ownerProvider()
    val store = owner.viewModelStore
    // Explicit extras win; otherwise an activity owner's defaults are used, and only a
    // non-activity owner falls back to the fragment's defaults.
    val extras = extrasProvider?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    return resolveViewModel(ListeningExperienceContinuityViewModel::class, store, extras = extras, qualifier = qualifier, scope = scope, parameters = parameters)
  }
}
