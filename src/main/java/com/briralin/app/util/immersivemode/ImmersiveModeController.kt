/*
 * Lifecycle-aware controller that exposes immersive state both as a settable property and as
 * LiveData.
 */
package com.briralin.app.util.immersivemode

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData

interface ImmersiveModeController : DefaultLifecycleObserver {
    var immersiveModeState: ImmersiveModeState
    val liveImmersiveModeState: LiveData<ImmersiveModeState>
}
