/*
 * Gives BillingLifecycleClient on request, fetching it from the Koin scope linked to the callbacks
 * object each time it is invoked.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.app.feature.paywall.BillingLifecycleClient
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class BillingLifecycleClientProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> BillingLifecycleClient {
    /**
     * Whether calls share one instance depends on the Koin declaration, not on this class.
     */
    override fun invoke(): BillingLifecycleClient =
        callbacks.getKoinScope().get(BillingLifecycleClient::class, qualifier, parameters)
}
