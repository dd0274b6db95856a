/*
 * Produces the BibleHubAnnotationCommentViewModel for a fragment through Koin. It uses the store
 * of whichever owner the supplied function returns at call time.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class BibleHubAnnotationCommentViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val creationExtras: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val viewModelStore = storeOwner().viewModelStore
        // Caller-supplied extras win; when no function is given, or it yields null, the fragment's
        // default creation extras are used.
        val extras = creationExtras?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Resolution happens in the fragment's Koin scope with no custom key, and the qualifier
        // and parameters are forwarded unchanged.
        return resolveViewModel(
            BibleHubAnnotationCommentViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
