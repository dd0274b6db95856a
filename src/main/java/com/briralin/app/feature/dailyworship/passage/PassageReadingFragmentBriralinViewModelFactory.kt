package com.briralin.app.feature.dailyworship.passage

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.BriralinActivityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Lazily builds the BriralinActivityViewModel for this fragment. It is stored in the store of
 * whatever owner ownerProducer returns, so an activity owner shares it across fragments.
 */
public class PassageReadingFragmentBriralinViewModelFactory(
  public val fragment: Fragment,
  public val qualifier: Qualifier?,
  public val ownerProducer: () -> ViewModelStoreOwner,
  public val extrasProducer: (() -> CreationExtras)?,
  public val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
  override fun invoke(): ViewModel {
    // The owner is produced here, on first use, rather than at construction, when the fragment may
    // not be attached yet.
    val owner = ownerProducer.invoke()
    val viewModelStore = owner.viewModelStore
    // Without given extras, use the owning activity's defaults, else the fragment's.
    val defaultExtras = extrasProducer?.invoke()
      ?: ((owner as? ComponentActivity)?.defaultViewModelCreationExtras
          ?: fragment.defaultViewModelCreationExtras)
    // Dependencies come from the fragment's Koin scope even when the store belongs to the
    // activity.
    val scope = fragment.getKoinScope()
    return resolveViewModel(BriralinActivityViewModel::class, viewModelStore,
        extras = defaultExtras, qualifier = qualifier, scope = scope, parameters = parameters)
  }
}
