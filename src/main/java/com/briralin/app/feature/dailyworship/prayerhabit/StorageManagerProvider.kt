/*
 * Supplies a StorageManager by asking the component's Koin scope on each invoke, forwarding the
 * qualifier and parameters.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import android.content.ComponentCallbacks
import com.briralin.util.manager.StorageManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class StorageManagerProvider(
    val component: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> StorageManager {
    override fun invoke(): StorageManager {
        // A null qualifier selects the unqualified StorageManager definition.
        return component.getKoinScope()
            .get(StorageManager::class, qualifier, parameters = parameters)
    }
}
