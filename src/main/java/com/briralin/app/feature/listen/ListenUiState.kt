package com.briralin.app.feature.listen

/**
 * Marker type for UI states within the listen container.
 */
interface ListenUiState
