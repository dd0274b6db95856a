package com.briralin.app.feature.music.track.detail

import android.content.ComponentCallbacks
import com.briralin.app.util.branch.BranchContentManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class BranchContentManagerProvider(
    private val koinComponent: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> BranchContentManager {
    /**
     * The Koin scope is looked up on every call; a null qualifier or parameter provider is passed
     * straight through.
     */
    override fun invoke() =
        koinComponent
            .getKoinScope()
            .get<BranchContentManager>(qualifier = qualifier, parameters = parametersProvider)
}
