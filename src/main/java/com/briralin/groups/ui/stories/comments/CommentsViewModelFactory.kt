/*
 * Creates a StoryCommentsViewModel on demand through Koin. Each invoke reads the view-model store
 * from ownerProvider and resolves the model in the fragment's Koin scope, using the stored
 * qualifier and parameters.
 */
package com.briralin.groups.ui.stories.comments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class CommentsViewModelFactory(

    private val fragment: Fragment,

    private val qualifier: Qualifier?,

    private val ownerProvider: () -> ViewModelStoreOwner,

    private val extrasProducer: (() -> CreationExtras)?,

    private val parameters: (() -> ParametersHolder)?

) : () -> StoryCommentsViewModel {

    override fun invoke(): StoryCommentsViewModel {

        // The owner, extras and scope are read when invoke runs, not when the factory is built.
        // Extras from extrasProducer take priority, and the fragment's default creation extras are
        // used only when no producer was given.
        return resolveViewModel(
            vmClass = StoryCommentsViewModel::class,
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
