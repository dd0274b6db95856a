/*
 * Produces a BibleHubViewModel on demand by delegating the function's invoke to a lambda that
 * captures the constructor values. Each invoke reruns the owner producer, so the instance lives in
 * that owner's ViewModelStore and shares its lifetime.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.bible_hub.BibleHubViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Resolves the [BibleHubViewModel] from Koin, using the given owner's store and,
 * when no extras are produced, the activity's or fragment's default [CreationExtras].
 */
class BibleHubViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> androidx.lifecycle.ViewModel by ({
    /**
     * The producer is called lazily, on every invoke, so a producer such as requireActivity throws
     * if invoked before the fragment is attached.
     */
    val owner = ownerProducer()
    val viewModelStore = owner.viewModelStore

    /**
     * An explicit producer wins. A FragmentActivity owner, as supplied by the owner classes here,
     * is a ComponentActivity and so gives its defaults.
     */
    val extras = extrasProducer?.invoke()
        ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
        ?: fragment.defaultViewModelCreationExtras

    resolveViewModel(
        BibleHubViewModel::class,
        viewModelStore,
        extras = extras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
})
