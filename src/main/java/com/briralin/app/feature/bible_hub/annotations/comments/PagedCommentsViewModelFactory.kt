/*
 * Works like the hub factory but resolves PagedBibleHubAnnotationCommentsViewModel. The captured
 * producers are reread on each invoke, so the owner decides whose ViewModelStore holds the
 * instance.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the paged comments view model from Koin, using the given owner's store and,
 * when no extras are produced, the activity's or fragment's default [CreationExtras].
 */
class PagedCommentsViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> androidx.lifecycle.ViewModel by ({
    /**
     * Called per invoke, so an activity-returning owner must only be asked for once the fragment
     * is attached.
     */
    val owner = ownerProducer()
    val viewModelStore = owner.viewModelStore

    /**
     * The extras fall back in order: producer, then the owner as a ComponentActivity, then the
     * fragment, so a non-activity owner uses the fragment's defaults.
     */
    val extras = extrasProducer?.invoke()
        ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
        ?: fragment.defaultViewModelCreationExtras

    /**
     * The Koin scope is always the fragment's, even when the store belongs to the activity.
     */
    resolveViewModel(
        PagedBibleHubAnnotationCommentsViewModel::class,
        viewModelStore,
        extras = extras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
})
