/*
 * Shows one leaderboard row for a lazy-list slot: invoke picks the entry at the given index and
 * lays it out full width with the shared spacing.
 */
package com.briralin.app.feature.evangelism_center

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.briralin.core_ui.compose.spacingMd
import com.briralin.core_ui.compose.spacingXs

internal class ItemsIndexedContentLambda(
    private val items: List<LeaderboardEntry>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val entry = items[index]
        LeaderboardRow(
            rank = index + 1,
            entry = entry,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacingMd(), vertical = spacingXs()),
        )
    }
}
