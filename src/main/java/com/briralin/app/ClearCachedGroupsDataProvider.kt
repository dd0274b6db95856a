/*
 * Provides the ClearCachedGroupsData use case on demand, looked up from the Koin scope of the
 * given callbacks object when invoked.
 */
package com.briralin.app

import android.content.ComponentCallbacks
import com.briralin.domain_groups.usecase.group.ClearCachedGroupsData
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class ClearCachedGroupsDataProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ClearCachedGroupsData {
    /**
     * The lookup runs afresh on each call, and this class keeps no reference to the result.
     */
    override fun invoke(): ClearCachedGroupsData =
        callbacks.getKoinScope().get(ClearCachedGroupsData::class, qualifier, parameters)
}
