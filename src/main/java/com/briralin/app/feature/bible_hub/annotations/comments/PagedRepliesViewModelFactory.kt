/*
 * Resolves the replies view model from the replies package through Koin whenever this function is
 * invoked. Owner, extras and parameters come from the captured producers and are reread each time.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.bible_hub.annotations.replies.PagedBibleHubAnnotationCommentRepliesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the paged replies view model from Koin, using the given owner's store and,
 * when no extras are produced, the activity's or fragment's default [CreationExtras].
 */
class PagedRepliesViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> androidx.lifecycle.ViewModel by ({
    /**
     * The owner is fetched per call. An owner backed by requireActivity fails if the fragment is
     * not attached yet.
     */
    val owner = ownerProducer()
    val viewModelStore = owner.viewModelStore

    /**
     * If the producer is null or returns null, the extras fall back first to an activity owner's
     * defaults and then to the fragment's defaults.
     */
    val extras = extrasProducer?.invoke()
        ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
        ?: fragment.defaultViewModelCreationExtras

    /**
     * Uses the fragment's Koin scope no matter which owner's store holds the view model.
     */
    resolveViewModel(
        PagedBibleHubAnnotationCommentRepliesViewModel::class,
        viewModelStore,
        extras = extras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
})
