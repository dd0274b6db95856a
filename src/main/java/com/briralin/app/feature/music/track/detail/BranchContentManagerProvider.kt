package com.briralin.app.feature.music.track.detail

import android.content.ComponentCallbacks
import com.briralin.app.util.branch.BranchContentManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BranchContentManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BranchContentManager {
    /**
     * Resolved again from the callbacks' Koin scope on every call; a null qualifier or parameter
     * provider is passed straight through.
     */
    override fun invoke() = callbacks.getKoinScope()
        .get<BranchContentManager>(qualifier = qualifier, parameters = parameters)
}
