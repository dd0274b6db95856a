/*
 * Supplies StoryViewerViewModel on demand. Each invoke asks the producers for the current store
 * owner, extras and parameters, then has Koin's resolveViewModel return the instance kept in that
 * store or create one in the fragment's Koin scope.
 */
package com.briralin.groups.ui.stories.viewer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

// Resolves StoryViewerViewModel through Koin, falling back to the fragment's default creation extras
class  StoryViewerViewModelFactory(
    private val  fragment: Fragment,
    private val  qualifier: Qualifier?,
    private val  storeOwnerProducer: Function0<ViewModelStoreOwner>,
    private val  extrasProducer: Function0<CreationExtras>?,
    private val  parametersProducer: Function0<ParametersHolder>?
) : Function0<StoryViewerViewModel> {

    /**
     * The producers run on each call rather than at construction, so the store owner and extras
     * are read only when the view model is requested.
     */
    override operator fun  invoke(): StoryViewerViewModel {
        val  viewModelStore = storeOwnerProducer.invoke().viewModelStore
        val  extras = extrasProducer?.invoke()  ?: fragment.defaultViewModelCreationExtras
        val  scope = fragment.getKoinScope()
         // parametersProducer is passed on without being invoked, so Koin calls it only if it
         // builds a new instance.
         return   resolveViewModel(
            StoryViewerViewModel::class, viewModelStore = viewModelStore, extras = extras, qualifier = qualifier, parameters = parametersProducer, scope = scope,
        )
     }
}
