/*
 * Resolves PagedStoryCommentsContentViewModel through Koin into the ViewModelStore of an owner
 * produced at call time. Each invoke reruns ownerProducer, the optional extrasProducer and the
 * parameter producer, so the result depends on the owner's state at that moment.
 */
package com.briralin.groups.ui.stories.comments

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class StoryCommentsContentViewModelProvider: () -> ViewModel {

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
        // The same owner with no key yields the instance already held in its store, so the owner
        // chooses how widely the view model is shared.
        val owner = ownerProducer()
        // Extras come from the producer if one is given, otherwise from the owner when it is a
        // ComponentActivity, otherwise from the fragment. For example, a fragment-owned store with
        // no producer uses the fragment's defaults, while the Koin scope is always the fragment's.
        return resolveViewModel(  vmClass = PagedStoryCommentsContentViewModel::class,
                viewModelStore = owner.viewModelStore,
                key = null,
                extras = extrasProducer?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parametersProducer
        )
    }

}
