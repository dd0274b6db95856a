/*
 * Resolves the GetHybridSponsorshipScreens use case on demand from the Koin scope associated with
 * the supplied callbacks object.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.domain.usecase.hybrid.GetHybridSponsorshipScreens
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class GetHybridSponsorshipScreensProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> GetHybridSponsorshipScreens {
    /**
     * The constructor only stores its arguments, so resolution happens here at call time and is
     * repeated on every call.
     */
    override fun invoke(): GetHybridSponsorshipScreens =
        callbacks.getKoinScope().get(GetHybridSponsorshipScreens::class, qualifier, parameters)
}
