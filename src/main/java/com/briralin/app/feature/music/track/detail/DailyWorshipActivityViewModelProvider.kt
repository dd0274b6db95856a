/*
 * Resolves the DailyWorshipViewModel through Koin into whichever ViewModelStore the owner lambda
 * supplies, so a fragment can share a view model held by its activity. Each invoke reads the
 * owner, picks creation extras and passes the fragment's Koin scope to resolveViewModel for the
 * view model's dependencies.
 */
package com.briralin.app.feature.music.track.detail

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class DailyWorshipActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> Any?,
    private val extrasProducer: (() -> Any?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The owner lambda is called again on every invoke, and a null result or one that is not a
        // ViewModelStoreOwner makes this cast throw.
        val owner = ownerProvider() as ViewModelStoreOwner
        return resolveViewModel(
            DailyWorshipViewModel::class,
            owner.viewModelStore,
            key = null,
            // Without produced extras, use the activity's defaults, else the fragment's
            extras = ((extrasProducer?.invoke() as CreationExtras?)
                ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras),
            qualifier = qualifier,
            (fragment.getKoinScope()),
            parameters
        )
    }
}
