/*
 * Lazily supplies a DailyDevotionalReactionsDataViewModel through Koin, acting as a factory lambda
 * that a fragment can hand to a lazy delegate. Each call gets the ViewModelStore from the owner
 * producer, picks the creation extras and takes the fragment's Koin scope. It then passes all of
 * these to resolveViewModel, which looks up or creates the instance in that store.
 */
package com.briralin.app.feature.dailyworship.devotional

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.home.dailyworship.interactions.DailyDevotionalReactionsDataViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

public class DevotionalReactionsViewModelProvider(
  fragment: Fragment,
  qualifier: Qualifier?,
  storeOwner: () -> ViewModelStoreOwner,
  extrasProducer: (() -> CreationExtras)?,
  parameters: (() -> ParametersHolder)?,
) : () -> DailyDevotionalReactionsDataViewModel {
  private val _fragment = fragment

  private val _qualifier = qualifier

  private val _storeOwner = storeOwner

  private val _extrasProducer = extrasProducer

  private val _parameters = parameters

  override fun invoke(): DailyDevotionalReactionsDataViewModel {
    // The owner producer is called at invoke time, not at construction, so the store comes from
    // whatever owner it returns when the view model is first needed.
    val viewModelStore = _storeOwner().viewModelStore
    // A supplied extras producer always wins; only when none was given does the fragment's default
    // creation extras get used.
    val extras: CreationExtras = _extrasProducer?.invoke() ?: _fragment.defaultViewModelCreationExtras
    val scope = _fragment.getKoinScope()
    // Passes null for the key, and forwards the qualifier and parameter producer to Koin
    // unchanged.
    return resolveViewModel(DailyDevotionalReactionsDataViewModel::class, viewModelStore, null,
        extras, _qualifier, scope, _parameters)
  }
}
