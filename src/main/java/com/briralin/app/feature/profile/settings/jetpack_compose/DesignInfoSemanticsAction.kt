/*
 * A semantics block that, when invoked on a node's semantics receiver, registers the given
 * measurer as that node's design info provider.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

class DesignInfoSemanticsAction(val measurer: Measurer2):
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(parent: SemanticsPropertyReceiver) {
        parent.setDesignInfoProvider(measurer)
    }
}
