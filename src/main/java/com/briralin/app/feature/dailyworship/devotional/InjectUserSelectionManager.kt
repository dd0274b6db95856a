/*
 * Each call fetches a UserSelectionManager from the Koin scope of the given ComponentCallbacks,
 * forwarding the optional qualifier and parameter supplier.
 */
package com.briralin.app.feature.dailyworship.devotional

import android.content.ComponentCallbacks
import com.briralin.util.manager.UserSelectionManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectUserSelectionManager @JvmOverloads constructor(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<UserSelectionManager?> {
    /**
     * Nothing is cached here, so repeated calls resolve again from the scope, using whatever
     * parameters the supplier yields then.
     */
    override fun invoke(): UserSelectionManager? = callbacks.getKoinScope().get<UserSelectionManager>(
        UserSelectionManager::class, qualifier, parameters
    )
}
