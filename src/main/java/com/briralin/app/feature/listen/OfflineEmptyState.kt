/*
 * Marks the listen screen as offline, with no category data.
 */
package com.briralin.app.feature.listen

object OfflineEmptyState : ListenUiState
