/*
 * Creates or reuses a StoryInputViewModel in the ViewModelStore of the owner from the provider,
 * with dependencies from the fragment's Koin scope. Callers that use the same store share one
 * instance.
 */
package com.briralin.groups.ui.stories.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class StoryInputViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> StoryInputViewModel {
    override fun invoke(): StoryInputViewModel {
        val store = ownerProvider().viewModelStore
        // Without supplied extras, the fragment's defaults are used even if the owner is an
        // activity.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // An existing instance in the store is reused as it is, so parameters only matter on first
        // creation.
        return resolveViewModel(
            StoryInputViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
