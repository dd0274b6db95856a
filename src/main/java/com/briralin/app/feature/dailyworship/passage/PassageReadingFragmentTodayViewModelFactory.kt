/*
 * Gives back the TodayViewModel held in the store of ownerProducer's owner, creating it through
 * Koin with the chosen extras, qualifier and parameters when none exists yet.
 */
package com.briralin.app.feature.dailyworship.passage

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.home.TodayViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

public class PassageReadingFragmentTodayViewModelFactory(
  public val fragment: Fragment,
  public val qualifier: Qualifier?,
  public val ownerProducer: () -> ViewModelStoreOwner,
  public val extrasProducer: (() -> CreationExtras)?,
  public val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
  override fun invoke(): ViewModel {
    // ownerProducer runs on every call; with the activity as owner the model outlives this
    // fragment.
    val owner = ownerProducer.invoke()
    val viewModelStore = owner.viewModelStore
    // Without given extras, use the owning activity's defaults, else the fragment's.
    val defaultExtras = extrasProducer?.invoke()
      ?: ((owner as? ComponentActivity)?.defaultViewModelCreationExtras
          ?: fragment.defaultViewModelCreationExtras)
    // Koin definitions are resolved in the fragment's scope, not the owner's.
    val scope = fragment.getKoinScope()
    // Repeated calls with the same owner return the stored instance.
    return resolveViewModel(TodayViewModel::class, viewModelStore, extras = defaultExtras,
        qualifier = qualifier, scope = scope, parameters = parameters)
  }
}
