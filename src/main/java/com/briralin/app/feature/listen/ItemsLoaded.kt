/*
 * Listen UI state carrying the loaded categories and an isOnline flag.
 */
package com.briralin.app.feature.listen

import com.briralin.model.listen.ListenCategory

data class ItemsLoaded(
    val items: List<ListenCategory>,
    val isOnline: Boolean
) : ListenUiState
