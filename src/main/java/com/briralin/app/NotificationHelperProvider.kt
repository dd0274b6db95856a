/*
 * Provides NotificationHelper lazily, looked up in the callbacks object's Koin scope whenever the
 * provider is invoked.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.util.notification.NotificationHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class NotificationHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> NotificationHelper {
    /**
     * No instance is held here, so every call performs the lookup again with the stored arguments.
     */
    override fun invoke(): NotificationHelper =
        callbacks.getKoinScope().get(NotificationHelper::class, qualifier, parameters)
}
