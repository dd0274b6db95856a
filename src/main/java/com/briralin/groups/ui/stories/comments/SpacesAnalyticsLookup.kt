/*
 * Looks up a SpacesAnalyticsInteractor in the component's Koin scope whenever it is invoked, with
 * the stored qualifier and optional parameters producer.
 */
package com.briralin.groups.ui.stories.comments

import android.content.ComponentCallbacks
import com.briralin.groups.analytics.spaces.SpacesAnalyticsInteractor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SpacesAnalyticsLookup(

    private val callbacks: ComponentCallbacks,

    private val qualifier: Qualifier?,

    private val parameters: (() -> ParametersHolder)?

) : () -> SpacesAnalyticsInteractor {

    override fun invoke(): SpacesAnalyticsInteractor {

        // The parameters producer is handed to Koin as is and only runs if the scope calls it
        // while resolving.
        return this.callbacks.getKoinScope().get(this.qualifier, this.parameters)

    }

}
