package com.briralin.util.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Runs action once when this lifecycle reaches [state]
 * @param state lifecycle state
 * @param block action to perform
 */
suspend fun <T> Lifecycle.doOnceOnLifecycleState(state: Lifecycle.State, block: () -> T): T {
    if (currentState == state) {
        return block()
    }
    // Matches only an exact state, not "at least". addObserver replays events up to the current
    // state, so a state already passed can still match here.
    stateChangesAsFlow().filter { it == state }.first()
    return block()
}

/**
 * Runs action once when this lifecycle reaches [state]
 * @param state lifecycle state
 * @param block action to perform
 */
suspend fun <T> Lifecycle.doOnceOnLifecycleStateAsync(state: Lifecycle.State, block: suspend () -> T): T {
    if (currentState == state) {
        return block()
    }
    stateChangesAsFlow().filter { it == state }.first()
    return block()
}

/**
 * Runs action once when this lifecycle reaches [state]
 * @param state lifecycle state
 * @param block action to perform
 */
fun <T> LifecycleOwner.doOnceOnLifecycleState(state: Lifecycle.State, block: () -> T) {
    // lifecycleScope is cancelled on destroy, so block never runs if the state is not reached
    // before then.
    lifecycleScope.launch {
        lifecycle.doOnceOnLifecycleState(state, block)
    }
}

/**
 * Runs action once when this lifecycle reaches [state]
 * @param state lifecycle state
 * @param block action to perform
 */
suspend fun <T> LifecycleOwner.doOnceOnLifecycleStateAsync(state: Lifecycle.State, block: suspend () -> T) {
    // Returns at once without waiting for block, even though this function is suspend.
    lifecycleScope.launch {
        lifecycle.doOnceOnLifecycleStateAsync(state, block)
    }
}

/**
 * Runs action once when this lifecycle reaches RESUMED state
 * @param block action to perform
 */
fun <T> LifecycleOwner.doOnceOnLifecycleResumed(block: () -> T) {
    doOnceOnLifecycleState(Lifecycle.State.RESUMED, block)
}

/**
 * Runs action once when this lifecycle reaches RESUMED state
 * @param block action to perform
 */
suspend fun <T> LifecycleOwner.doOnceOnLifecycleResumedAsync(block: suspend () -> T) {
    doOnceOnLifecycleStateAsync(Lifecycle.State.RESUMED, block)
}

/**
 * Flow of [Lifecycle.State]
 */
fun Lifecycle.stateChangesAsFlow(): Flow<Lifecycle.State> = callbackFlow {
    val observer = LifecycleEventObserver { _, event ->
        trySend(event.targetState)
    }
    // Removing the observer when collection stops matters because first() cancels the flow after
    // one match, and so does the scope's cancellation.
    addObserver(observer)
    awaitClose {
        removeObserver(observer)
    }
}
