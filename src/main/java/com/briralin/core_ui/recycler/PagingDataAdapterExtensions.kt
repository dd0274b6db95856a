/*
 * Turns a PagingDataAdapter's load-state stream into small UI flows: the first error among append,
 * refresh and prepend, whether the list is empty, whether a refresh is running, and a combined
 * empty-and-error signal. The combined flow is built from the other three. It holds back values
 * while refresh is loading, and each time loading starts it clears the old error through a shared
 * flow. Each property access builds a new chain of flows.
 */
package com.briralin.core_ui.recycler

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

/**
 * Checks append, then refresh, then prepend, and emits only when one of them is an error, so
 * nothing is emitted while none has failed.
 */
val PagingDataAdapter<*, *>.errorState
    get() = loadStateFlow
        .map { loadStates -> loadStates.toSequence().filterIsInstance<LoadState.Error>().firstOrNull()?.error }
        .filterNotNull()

/**
 * Reads the adapter's item count again on every load-state change, so an item count of 0 maps to
 * true.
 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
private fun PagingDataAdapter<*, *>.getInitialIsEmptyState() = loadStateFlow
    .map { getItemCount() < 1 }

@Deprecated("Use one or more of the extension properties instead")
fun Flow<CombinedLoadStates>.mapToRelevantLoadState(): Flow<LoadState> {
    // States are ranked as any error, then loading not at the end, then any loading, then
    // not-loading not at the end, then any not-loading.
    return this
        .map { loadStates ->
            setOf(
                loadStates.append,
                loadStates.refresh,
                loadStates.prepend
            )
        }
        .map { loadStates: Set<LoadState> ->
            loadStates.firstOrNull { it is LoadState.Error } ?:
            loadStates.firstOrNull { it is LoadState.Loading && !it.endOfPaginationReached } ?:
            loadStates.firstOrNull { it is LoadState.Loading } ?:
            loadStates.firstOrNull { it is LoadState.NotLoading && !it.endOfPaginationReached } ?:
            loadStates.firstOrNull { it is LoadState.NotLoading }
        }
        .filterNotNull()
}

private fun CombinedLoadStates.toSequence(): Sequence<LoadState> = sequenceOf(
    append,
    refresh,
    prepend
)


val PagingDataAdapter<*, *>.isEmptyState: Flow<Boolean> get() {
    return merge(
        getInitialIsEmptyState(),
        itemChangeIsEmptyState
    )
}

val PagingDataAdapter<*, *>.isLoadingState: Flow<Boolean>
    get() = loadStateFlow
        .map { it.refresh is LoadState.Loading }

val PagingDataAdapter<*, *>.isEmptyAndErrorState : Flow<IsEmptyAndErrorState> get() {
    // Emitting null here resets the error state once loading starts again
    val clearError = MutableSharedFlow<Throwable?>()

    // Seeding the empty and error branches with null lets combine emit as soon as loading is
    // known, because combine waits for every source.
    return combine(
        isLoadingState.distinctUntilChanged(),
        merge(flowOf(null), isEmptyState).distinctUntilChanged(),
        merge(flowOf(null), errorState, clearError).distinctUntilChanged()
    ) { isLoadingState: Boolean, isEmptyState: Boolean?, errorState: Throwable? ->
            IsEmptyOrErrorStatePlusIsLoading(
                isEmpty = if (isLoadingState) null else isEmptyState,
                error = if (isLoadingState) null else errorState,
                isLoading = isLoadingState
            )
        }
        .onEach { isEmptyState: IsEmptyOrErrorStatePlusIsLoading ->
            if (isEmptyState.isLoading) {
                // Null goes into the error branch, so an error seen before this load is not shown
                // after it ends unless errorState reports one again.
                clearError.emit(null)
            }
        }
        .filter{ !it.isLoading }
        .map {
            IsEmptyAndErrorState(
                isEmpty = it.isEmpty,
                error = it.error
            )
        }
        .filterNotNull()
}
