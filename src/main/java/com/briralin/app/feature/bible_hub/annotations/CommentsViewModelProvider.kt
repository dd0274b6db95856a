/*
 * Resolves the paged annotation comments view model through Koin on every invocation, reading the
 * owner, extras and scope only when called rather than when the provider is built. The order is
 * fixed: obtain the owner and its view model store, choose creation extras, fetch the fragment's
 * Koin scope, then hand everything with the optional qualifier and parameters to resolveViewModel.
 */
package com.briralin.app.feature.bible_hub.annotations

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.bible_hub.annotations.comments.PagedBibleHubAnnotationCommentsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

public class CommentsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: ParametersDefinition?,
) : () -> PagedBibleHubAnnotationCommentsViewModel {
    override fun invoke(): PagedBibleHubAnnotationCommentsViewModel {
        val owner = ownerProvider()
        val viewModelStore = owner.viewModelStore
        // A caller-supplied extras provider takes priority; without one, an activity owner gives
        // its own default extras and any other owner uses the fragment's.
        val extras = extrasProvider?.invoke() ?: if (owner is ComponentActivity) {
            owner.defaultViewModelCreationExtras
        } else {
            fragment.defaultViewModelCreationExtras
        }
        // The scope is taken from the fragment even when the store owner is the activity.
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = PagedBibleHubAnnotationCommentsViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProvider,
        )
    }
}
