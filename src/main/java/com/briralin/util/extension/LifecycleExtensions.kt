/*
 * Boolean shorthands that test a lifecycle's current state against a minimum state.
 */
package com.briralin.util.extension

import androidx.lifecycle.Lifecycle

val Lifecycle.isCreated
    get() = currentState.isAtLeast(Lifecycle.State.CREATED)

/**
 * True for every state except DESTROYED.
 */
val Lifecycle.isInitialised
    get() = currentState.isAtLeast(Lifecycle.State.INITIALIZED)

val Lifecycle.isResumed
    get() = currentState.isAtLeast(Lifecycle.State.RESUMED)
