/*
 * Supplies a NotesViewModel through Koin on each invoke. It pulls the ViewModelStore from the
 * `$storeOwner` lambda, picks creation extras and takes the fragment's Koin scope, then delegates
 * to resolveViewModel with the qualifier and parameters.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class BibleHubAnnotationDetailFragmentActivityNotesViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val `$storeOwner`: () -> ViewModelStoreOwner,
  private val `$extrasProducer`: (() -> CreationExtras)?,
  private val `$parameters`: (() -> ParametersHolder)?,
) : () -> ViewModel {
  override operator fun invoke(): ViewModel {
    val owner = `$storeOwner`()
    val store = owner.viewModelStore
    // Prefer the activity's default extras when the store owner is an activity
    val extras = `$extrasProducer`?.invoke() ?: if (owner is ComponentActivity) {
        owner.defaultViewModelCreationExtras } else {
        fragment.defaultViewModelCreationExtras }
    // Definitions resolve in the fragment's scope no matter which owner holds the store.
    val scope = fragment.getKoinScope()
    return resolveViewModel(NotesViewModel::class, store, null, extras, qualifier, scope,
        `$parameters`)
  }
}
