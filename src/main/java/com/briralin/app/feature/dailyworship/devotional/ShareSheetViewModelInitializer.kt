/*
 * Looks up ShareSheetViewModel for a fragment, keeping it in the ViewModelStore of the supplied
 * owner rather than in the fragment's own store. Qualifier and parameters go straight to Koin, and
 * the parameters only take effect when a new instance has to be created.
 */
package com.briralin.app.feature.dailyworship.devotional

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.briralin.core_ui.share.ShareSheetViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the activity-scoped ShareSheetViewModel from Koin.
 */
internal class ShareSheetViewModelInitializer(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProvider: () -> ViewModelStoreOwner,
  private val extrasProvider: (() -> CreationExtras)?,
  private val parameters: ParametersDefinition?,
) : Function0<ShareSheetViewModel> {
  @OptIn(KoinInternalApi::class)
  override operator fun invoke(): ShareSheetViewModel {
    // Calling invoke before the fragment is attached fails if the owner provider needs the host
    // activity.
    val owner = ownerProvider()
    val store = owner.viewModelStore
    val extras = extrasProvider?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    return resolveViewModel(ShareSheetViewModel::class, store, extras = extras, qualifier = qualifier, scope = scope, parameters = parameters)
  }
}
