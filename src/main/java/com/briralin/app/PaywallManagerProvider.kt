/*
 * Returns PaywallManager on demand by resolving it from the Koin scope bound to the callbacks
 * object.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.util.manager.PaywallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class PaywallManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PaywallManager {
    /**
     * Resolution is deferred to this call, so nothing is looked up when the provider is
     * constructed.
     */
    override fun invoke(): PaywallManager =
        callbacks.getKoinScope().get(PaywallManager::class, qualifier, parameters)
}
