/*
 * Produces ReminderScheduler when invoked, fetching it from the Koin scope linked to the supplied
 * callbacks object.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.app.feature.profile.reminder.ReminderScheduler
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class ReminderSchedulerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ReminderScheduler {
    /**
     * The qualifier distinguishes among several bindings of the type, and null means the default
     * one.
     */
    override fun invoke(): ReminderScheduler =
        callbacks.getKoinScope().get(ReminderScheduler::class, qualifier, parameters)
}
