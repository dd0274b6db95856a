/*
 * Creates or reuses a PagedStoriesContentViewModel in the ViewModelStore of the owner from the
 * provider, so every caller using that same store shares one instance. Each call asks for the
 * owner, chooses creation extras, and lets Koin build the model with the fragment's scope,
 * qualifier and parameters.
 */
package com.briralin.groups.ui.stories.chat

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.groups.ui.stories.chat.embedded.PagedStoriesContentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class PagedStoriesContentViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> PagedStoriesContentViewModel {
    override fun invoke(): PagedStoriesContentViewModel {
        // The provider is only called here, so the owner can be chosen lazily, for example after
        // attachment.
        val owner = ownerProvider()
        val store = owner.viewModelStore
        // Without given extras, use the owning activity's defaults, else the fragment's.
        val extras = extrasProvider?.invoke()
            ?: if (owner is ComponentActivity) {
                owner.defaultViewModelCreationExtras
            } else {
                fragment.defaultViewModelCreationExtras
            }
        // The fragment's scope supplies dependencies whichever owner holds the store.
        val scope = fragment.getKoinScope()
        // An instance already in the store is returned as it is, so the extras and parameters only
        // affect the first creation.
        return resolveViewModel(
            PagedStoriesContentViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters,
        )
    }
}
