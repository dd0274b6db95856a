/*
 * Each call looks up a GetSelectedBibleVerseFlow use case in the component's Koin scope, passing
 * along the optional qualifier and parameters.
 */
package com.briralin.groups.ui.stories.chat

import android.content.ComponentCallbacks
import com.briralin.domain_groups.usecase.story.GetSelectedBibleVerseFlow
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class GetSelectedBibleVerseFlowResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> GetSelectedBibleVerseFlow {
    /**
     * The lookup runs again on every invocation, so the scope must still be open when this is
     * called.
     */
    override fun invoke(): GetSelectedBibleVerseFlow = callbacks.getKoinScope().get(
        clazz = GetSelectedBibleVerseFlow::class,
        qualifier = qualifier,
        parameters = parameters,
    )
}
