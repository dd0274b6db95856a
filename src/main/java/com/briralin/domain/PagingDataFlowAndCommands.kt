/*
 * Bundles a paging data flow with a no-argument invalidate callback.
 */
package com.briralin.domain

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

data class PagingDataFlowAndCommands<T: Any>(
    val flow: Flow<PagingData<T>>,
    val invalidate: () -> Unit
)
