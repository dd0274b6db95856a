/*
 * Resolves PagedStoriesContentViewModel through Koin into a ViewModelStore that is chosen when the
 * provider is invoked, not when it is built. On every invoke, ownerProducer picks the store,
 * extrasProducer may supply creation extras, and parametersProducer is handed to Koin for
 * constructor arguments.
 */
package com.briralin.groups.ui.stories.comments

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.groups.ui.stories.chat.embedded.PagedStoriesContentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class PagedStoriesContentViewModelProvider: () -> ViewModel {

    private val fragment: Fragment
    private val qualifier: Qualifier?
    private val ownerProducer: () -> ViewModelStoreOwner
    private val extrasProducer: (() -> CreationExtras)?
    private val parametersProducer: (() -> ParametersHolder)?

    constructor(
        fragment: Fragment,
        qualifier: Qualifier?,
        ownerProducer: () -> ViewModelStoreOwner,
        extrasProducer: (() -> CreationExtras)?,
        parametersProducer: (() -> ParametersHolder)?,
    ) {
        this.fragment = fragment
        this.qualifier = qualifier
        this.ownerProducer = ownerProducer
        this.extrasProducer = extrasProducer
        this.parametersProducer = parametersProducer
    }

    override fun invoke(): ViewModel {
        // The owner decides sharing: with no key, resolving again against the same owner's store
        // returns the instance already held there.
        val owner = ownerProducer()
        // Extras fall back in this order: the producer's result, then the owner's defaults if the
        // owner is a ComponentActivity, then the fragment's defaults. For example, an owner of
        // requireActivity() with no producer uses the activity's extras. The Koin scope always
        // comes from the fragment.
        return resolveViewModel(  vmClass = PagedStoriesContentViewModel::class,
                viewModelStore = owner.viewModelStore,
                key = null,
                extras = extrasProducer?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parametersProducer
        )
    }

}
