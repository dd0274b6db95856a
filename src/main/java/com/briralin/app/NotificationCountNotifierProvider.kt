/*
 * Resolves a NotificationCountNotifier through the Koin scope of the stored ComponentCallbacks
 * each time invoke runs. The qualifier and parameters are fixed when the object is built.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.util.notifier.NotificationCountNotifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Function that resolves [NotificationCountNotifier] from the Koin scope of [callbacks]. */
internal class NotificationCountNotifierProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        // Whether calls share one notifier depends on how the definition is registered in Koin,
        // because nothing is cached in this class.
        return callbacks.getKoinScope().get(
            clazz = NotificationCountNotifier::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
