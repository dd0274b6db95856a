/*
 * Defers resolving AutoJoinPublicGroupsIfNotMember until invoke is called. The stored qualifier
 * and parameters are handed unchanged to Koin on every call, and a null for either means no
 * qualifier or no parameters.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.domain_groups.usecase.group.AutoJoinPublicGroupsIfNotMember
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Function that resolves [AutoJoinPublicGroupsIfNotMember] from the Koin scope of
 * [callbacks]. */
internal class AutoJoinPublicGroupsIfNotMemberProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    override fun invoke(): Any? {
        // The lookup runs again on each invoke, and the scope used is the one tied to the stored
        // ComponentCallbacks.
        return callbacks.getKoinScope().get(
            clazz = AutoJoinPublicGroupsIfNotMember::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
