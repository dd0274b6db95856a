/*
 * Resolves GroupsAnalyticsInteractor from the callbacks' Koin scope when invoke runs rather than
 * at construction, so the scope is read only at call time. The untyped Any? result needs a cast.
 */
package com.briralin.groups.ui.manage_group

import android.content.ComponentCallbacks
import com.briralin.groups.analytics.groups.GroupsAnalyticsInteractor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GroupsAnalyticsInteractorProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get(GroupsAnalyticsInteractor::class, qualifier, parameters)
    }
}
