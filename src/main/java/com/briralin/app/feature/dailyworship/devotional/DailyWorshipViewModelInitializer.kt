/*
 * Obtains DailyWorshipViewModel from Koin, keyed to the ViewModelStore of whatever owner
 * ownerProvider returns. Passing the host activity as owner lets sibling fragments of that
 * activity receive the same instance.
 */
package com.briralin.app.feature.dailyworship.devotional

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the activity-scoped DailyWorshipViewModel from Koin.
 */
internal class DailyWorshipViewModelInitializer(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProvider: () -> ViewModelStoreOwner,
  private val extrasProvider: (() -> CreationExtras)?,
  private val parameters: ParametersDefinition?,
) : Function0<DailyWorshipViewModel> {
  @OptIn(KoinInternalApi::class)
  override operator fun invoke(): DailyWorshipViewModel {
    val owner = ownerProvider()
    val store = owner.viewModelStore
    // With extrasProvider null and a FragmentActivity owner, the activity's
    // defaultViewModelCreationExtras are used and the fragment's are ignored.
    val extras = extrasProvider?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
    // Definitions are looked up in the fragment's Koin scope, whichever store ends up holding the
    // model.
    val scope = fragment.getKoinScope()
    return resolveViewModel(DailyWorshipViewModel::class, store, extras = extras, qualifier = qualifier, scope = scope, parameters = parameters)
  }
}
