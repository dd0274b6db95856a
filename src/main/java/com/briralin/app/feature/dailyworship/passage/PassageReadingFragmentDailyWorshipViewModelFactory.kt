/*
 * Builds or reuses a DailyWorshipViewModel when invoked: it asks ownerProducer for the store
 * owner, picks creation extras, then lets Koin resolve the model into that owner's store.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

public class PassageReadingFragmentDailyWorshipViewModelFactory(
  public val fragment: Fragment,
  public val qualifier: Qualifier?,
  public val ownerProducer: () -> ViewModelStoreOwner,
  public val extrasProducer: (() -> CreationExtras)?,
  public val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
  override fun invoke(): ViewModel {
    // The owner is fetched on each call, and its store decides sharing: an activity owner lets
    // sibling fragments get one instance.
    val owner = ownerProducer.invoke()
    val viewModelStore = owner.viewModelStore
    // Without given extras, use the owning activity's defaults, else the fragment's.
    val defaultExtras = extrasProducer?.invoke()
      ?: ((owner as? ComponentActivity)?.defaultViewModelCreationExtras
          ?: fragment.defaultViewModelCreationExtras)
    // Definitions come from the fragment's Koin scope even when the store belongs to the activity.
    val scope = fragment.getKoinScope()
    // Returns the stored instance if one is already present.
    return resolveViewModel(DailyWorshipViewModel::class, viewModelStore, extras = defaultExtras,
        qualifier = qualifier, scope = scope, parameters = parameters)
  }
}
