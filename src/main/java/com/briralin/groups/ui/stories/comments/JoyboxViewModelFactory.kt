/*
 * Creates the StoryInputJoyboxViewModel on demand through Koin, using the view-model store from
 * ownerProvider and the fragment's Koin scope, plus the stored qualifier and parameters.
 */
package com.briralin.groups.ui.stories.comments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.briralin.groups.ui.stories.joybox.StoryInputJoyboxViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class JoyboxViewModelFactory(

    private val fragment: Fragment,

    private val qualifier: Qualifier?,

    private val ownerProvider: () -> ViewModelStoreOwner,

    private val extrasProducer: (() -> CreationExtras)?,

    private val parameters: (() -> ParametersHolder)?

) : () -> StoryInputJoyboxViewModel {

    override fun invoke(): StoryInputJoyboxViewModel {

        // Passing null as the key leaves the store's keying to resolveViewModel. Extras come from
        // extrasProducer when it is set and otherwise from the fragment's default creation extras.
        // The owner is asked for its store on every call.
        return resolveViewModel(
            vmClass = StoryInputJoyboxViewModel::class,
            viewModelStore = this.ownerProvider().viewModelStore,
            key = null,
            extras = this.extrasProducer?.invoke()
                ?: this.fragment.defaultViewModelCreationExtras,
            qualifier = this.qualifier,
            scope = this.fragment.getKoinScope(),
            parameters = this.parameters

        )

    }

}
