/*
 * Resolves an EpisodeDetailViewModel through Koin into the ViewModelStore of a lazily supplied
 * owner, using the fragment's Koin scope for its dependencies.
 */
package com.briralin.app.feature.music.track.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.course.episode.EpisodeDetailViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class EpisodeDetailViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> Any?,
    private val extrasProducer: (() -> Any?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val owner = ownerProvider() as ViewModelStoreOwner
        return resolveViewModel(
            EpisodeDetailViewModel::class,
            owner.viewModelStore,
            key = null,
            extras = (extrasProducer?.invoke() as CreationExtras?) ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            (fragment.getKoinScope()),
            parameters
        )
    }
}
