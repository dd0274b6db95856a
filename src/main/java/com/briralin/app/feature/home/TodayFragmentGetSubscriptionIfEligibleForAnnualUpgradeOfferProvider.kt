/*
 * Resolves the GetSubscriptionIfEligibleForAnnualUpgradeOffer use case from the component's Koin
 * scope whenever it is invoked, forwarding the optional qualifier and parameters.
 */
package com.briralin.app.feature.home

import android.content.ComponentCallbacks
import com.briralin.app.feature.hybrid.GetSubscriptionIfEligibleForAnnualUpgradeOffer
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TodayFragmentGetSubscriptionIfEligibleForAnnualUpgradeOfferProvider(
    val callbacks: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : Function0<Any> {
    /**
     * The result is typed as Any, so callers must cast it; Koin throws if it has no definition for
     * this type and qualifier.
     */
    override fun invoke(): Any = callbacks.getKoinScope()
            .get<GetSubscriptionIfEligibleForAnnualUpgradeOffer>(qualifier = qualifier, parameters =
            parameters)
}
