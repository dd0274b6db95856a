/*
 * Turns a paging adapter's stream of combined load states into flows the view can use: the first
 * error, an empty-list flag, a loading flag, and a deprecated single "most relevant" state. Each
 * getter builds a new flow from loadStateFlow. The shared helper fixes the order append, refresh,
 * prepend.
 */
package com.briralin.core_ui.paging

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlin.sequences.sequenceOf

/**
 * Pipes the relevant error emissions to the view.
 *  @receiver A [PagingDataAdapter]
 * @return A flow containing error states
 */
val PagingDataAdapter<*, *>.errorState: Flow<Throwable>
  get() {
    // Only emissions with at least one error pass on. When several states fail, the append error
    // wins over refresh, which wins over prepend.
    return loadStateFlow.map { states ->
      states
          .toSequence()
          .filterIsInstance<LoadState.Error>()
          .firstOrNull()
          ?.error
    }
        .filterNotNull()
  }

/**
 * Pipes a corresponding boolean to the view based on whether or not the current
 * item count is less than 1, i.e. no items.
 * @receiver A [PagingDataAdapter]
 * @return A flow containing a boolean indicating if the current number of items is less than 1
 */
val PagingDataAdapter<*, *>.isEmptyState: Flow<Boolean>
  get() {
    // Emits only after the source refresh is idle and append reports the end of pagination. It
    // then reads the adapter's item count at that moment, so zero items gives true.
    return loadStateFlow
        .filter { states ->
          states.source.refresh is LoadState.NotLoading &&
              states.append.endOfPaginationReached
        }
        .map { itemCount < 1 }
  }

/**
 * Pipes a corresponding boolean to the view based on whether or not any of the combined states is
 * [LoadState.Loading].
 *  @receiver A [PagingDataAdapter]
 * @return A flow containing a boolean indicating if the adapter is currently loading, or not.
 */
val PagingDataAdapter<*, *>.isLoadingState: Flow<Boolean>
  get() {
    // Emits on every load-state change without removing duplicates, so the same boolean can arrive
    // several times in a row.
    return loadStateFlow
        .map { states -> states.toSequence().any { it is LoadState.Loading } }
  }

/**
 * Reduces the combined states to the most relevant one, preferring errors, then loading,
 * then not loading states.
 */
@Deprecated("Use one or more of the extension properties instead")
fun Flow<CombinedLoadStates>.mapToRelevantLoadState(): Flow<LoadState> {
  // Each check scans append, refresh, prepend in order. For example, append NotLoading with end
  // reached and refresh NotLoading without it yields refresh, through the fourth check.
  return this.map { combinedStates ->
    setOf(combinedStates.append, combinedStates.refresh, combinedStates.prepend)
        .firstOrNull { it is LoadState.Error }
        ?: setOf(combinedStates.append, combinedStates.refresh, combinedStates.prepend)
            .firstOrNull { it is LoadState.Loading && !it.endOfPaginationReached }
        ?: setOf(combinedStates.append, combinedStates.refresh, combinedStates.prepend)
            .firstOrNull { it is LoadState.Loading }
        ?: setOf(combinedStates.append, combinedStates.refresh, combinedStates.prepend)
            .firstOrNull { it is LoadState.NotLoading && !it.endOfPaginationReached }
        ?: setOf(combinedStates.append, combinedStates.refresh, combinedStates.prepend)
            .firstOrNull { it is LoadState.NotLoading }
  }
      .filterNotNull()
}

/**
 * This order sets which state wins in errorState.
 */
private fun CombinedLoadStates.toSequence() = sequenceOf(append, refresh, prepend)
