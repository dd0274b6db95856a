/*
 * Supplies a DevotionalReadingViewModel through Koin, acting as the factory behind a fragment's
 * lazy view model delegate. Each invoke reads the store from the owner producer and chooses
 * creation extras. It then resolves the view model in the fragment's Koin scope with the given
 * qualifier and parameters.
 */
package com.briralin.app.feature.dailyworship.devotional

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

public class DevotionalReadingViewModelProvider(
  fragment: Fragment,
  qualifier: Qualifier?,
  storeOwner: () -> ViewModelStoreOwner,
  extrasProducer: (() -> CreationExtras)?,
  parameters: (() -> ParametersHolder)?,
) : () -> DevotionalReadingViewModel {
  private val _fragment = fragment

  private val _qualifier = qualifier

  private val _storeOwner = storeOwner

  private val _extrasProducer = extrasProducer

  private val _parameters = parameters

  override fun invoke(): DevotionalReadingViewModel {
    // The owner is produced at call time, so the store reflects the owner that the producer
    // returns when the view model is first requested.
    val viewModelStore = _storeOwner().viewModelStore
    // Falls back to the fragment's default extras only when no extras producer was supplied.
    val extras: CreationExtras = _extrasProducer?.invoke() ?: _fragment.defaultViewModelCreationExtras
    val scope = _fragment.getKoinScope()
    return resolveViewModel(DevotionalReadingViewModel::class, viewModelStore, null, extras,
        _qualifier, scope, _parameters)
  }
}
