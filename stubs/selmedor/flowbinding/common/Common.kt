// Stand-in for FlowBinding's common helpers (reactivecircus FlowBinding, renamed "selmedor" here;
// not published under this name): the main-thread check and a flow that starts with the current
// value, which the collector may skip.
package selmedor.flowbinding.common

import android.os.Looper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onStart

fun checkMainThread() {
    check(Looper.myLooper() == Looper.getMainLooper()) {
        "Expected to be called on the main thread but was " + Thread.currentThread().name
    }
}

class InitialValueFlow<T>(private val flow: Flow<T>) : Flow<T> by flow {
    /** The same flow without the value it starts with. */
    fun skipInitialValue(): Flow<T> = flow.drop(1)
}

fun <T> Flow<T>.asInitialValueFlow(initialValue: () -> T): InitialValueFlow<T> =
    InitialValueFlow(onStart { emit(initialValue()) })
