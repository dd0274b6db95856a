/*
 * Callable wrapper that fetches evangelism center data by delegating directly to the view model.
 */
package com.briralin.app.feature.evangelism_center

import com.briralin.domain.model.evangelism.EvangelismCenterData

internal class EvangelismCenterDataLoader(
    private val model: EvangelismCenterViewModel,
) {
    suspend operator fun invoke(): EvangelismCenterData =
        model.getEvangelismCenterData()
}
