/*
 * Looks up a GetSelectedBibleVerseFlow use case in the component's Koin scope on each invoke,
 * using the stored qualifier and optional parameters producer.
 */
package com.briralin.groups.ui.stories.comments

import android.content.ComponentCallbacks
import com.briralin.domain_groups.usecase.story.GetSelectedBibleVerseFlow
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SelectedBibleVerseFlowLookup(

    private val callbacks: ComponentCallbacks,

    private val qualifier: Qualifier?,

    private val parameters: (() -> ParametersHolder)?

) : () -> GetSelectedBibleVerseFlow {

    override fun invoke(): GetSelectedBibleVerseFlow {

        // Resolution is deferred until this call, not done at construction, so scope lookup errors
        // surface here.
        return this.callbacks.getKoinScope().get(this.qualifier, this.parameters)

    }

}
