// Stand-in for FlowBinding's view flows (renamed "selmedor" here; not published under this name):
// a view's clicks and its attach/detach events as flows.
package selmedor.flowbinding.android.view

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import selmedor.flowbinding.common.checkMainThread

fun View.clicks(): Flow<Unit> = callbackFlow {
    checkMainThread()
    setOnClickListener { trySend(Unit) }
    awaitClose { setOnClickListener(null) }
}.conflate()

sealed class ViewAttachEvent {
    abstract val view: View

    data class Attached(override val view: View) : ViewAttachEvent()

    data class Detached(override val view: View) : ViewAttachEvent()
}

fun View.attachEvents(): Flow<ViewAttachEvent> = callbackFlow {
    checkMainThread()
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            trySend(ViewAttachEvent.Attached(v))
        }

        override fun onViewDetachedFromWindow(v: View) {
            trySend(ViewAttachEvent.Detached(v))
        }
    }
    addOnAttachStateChangeListener(listener)
    awaitClose { removeOnAttachStateChangeListener(listener) }
}.conflate()
