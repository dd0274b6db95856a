/*
 * Builds derived LiveData by merging several sources into a MediatorLiveData, and adds observe
 * helpers that drop nulls or restart the activity on null. Each combine function registers one
 * addSource observer per source. Each observer reads the other sources' current values at the
 * moment it fires, so the merger sees the latest value of each. The mediator only observes its
 * sources while it is itself active.
 */
package com.briralin.app.extensions

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

fun <T, R, X> MediatorLiveData<X>.combineNonNull(
    source1: LiveData<T>,
    source2: LiveData<R>,
    merger: (first: T, second: R) -> X
) {
    // Emits only when the other source already holds a value; e.g. if source1 emits 3 before
    // source2 has any value, nothing is set until source2 emits, then merger(3, that value) runs.
    addSource(source1) { first -> source2.value?.let { second -> value = merger(first, second) } }
    addSource(source2) { second -> source1.value?.let { first -> value = merger(first, second) } }
}

fun <T, R, X> MediatorLiveData<X>.combineNullable(
    source1: LiveData<T>,
    source2: LiveData<R>,
    merger: (first: T?, second: R?) -> X
) {
    // Emits on every change from either side, passing null for a source with no value yet, e.g.
    // merger(5, null).
    addSource(source1) { first -> value = merger(first, source2.value) }
    addSource(source2) { second -> value = merger(source1.value, second) }
}

fun <T, R, S, X> MediatorLiveData<X>.combineNonNull(
    source1: LiveData<T>,
    source2: LiveData<R>,
    source3: LiveData<S>,
    merger: (first: T, second: R, third: S) -> X
) {
    // Each of the three observers skips emitting while either of the other two sources is still
    // null.
    addSource(source1) { first ->
        source2.value?.let { second ->
            source3.value?.let { third ->
                value = merger(first, second, third) }
            }
    }
    addSource(source2) { second ->
        source1.value?.let { first ->
            source3.value?.let { third ->
                value = merger(first, second, third) }
        }
    }
    addSource(source3) { third ->
        source1.value?.let { first ->
            source2.value?.let { second ->
                value = merger(first, second, third) }
        }
    }
}

fun <T, R, S, P, X> MediatorLiveData<X>.combineNonNull(
    source1: LiveData<T>,
    source2: LiveData<R>,
    source3: LiveData<S>,
    source4: LiveData<P>,
    merger: (first: T, second: R, third: S, fourth: P) -> X
) {
    // Same rule with four sources: a value is set only once the other three hold non-null values.
    addSource(source1) { first ->
        source2.value?.let { second ->
            source3.value?.let { third ->
                source4.value?.let { fourth ->
                    value = merger(
                        first,
                        second,
                        third,
                        fourth
                    ) } }
        }
    }
    addSource(source2) { second ->
        source1.value?.let { first ->
            source3.value?.let { third ->
                source4.value?.let { fourth ->
                    value = merger(
                        first,
                        second,
                        third,
                        fourth
                    ) } }
        }
    }
    addSource(source3) { third ->
        source1.value?.let { first ->
            source2.value?.let { second ->
                source4.value?.let { fourth ->
                    value = merger(
                        first,
                        second,
                        third,
                        fourth
                    ) }
            }
        }
    }
    addSource(source4) { fourth ->
        source1.value?.let { first ->
            source2.value?.let { second ->
                source3.value?.let { third ->
                    value = merger(
                        first,
                        second,
                        third,
                        fourth
                    ) }
            }
        }
    }
}

fun <T> MutableLiveData<T>.forceRefresh() {
    // Setting the same value again makes LiveData notify active observers anew; setValue must run
    // on the main thread.
    this.value = this.value
}

fun <T : Any> LiveData<out T?>.nonNullObserve(owner: LifecycleOwner, observer: (t: T) -> Unit) {
    // Null emissions are dropped, so observer only runs for non-null values.
    this.observe(owner) { it?.let(observer) }
}

fun <T> LiveData<T>.observeActivity(owner: LifecycleOwner, activity: Activity, observer: (t: T?) -> Unit) = this.run {
    observe(owner) { observer(it) }
}

fun <T> LiveData<T>.observeOrRestartActivityIfNull(owner: LifecycleOwner, activity: Activity, observer: (t: T) -> Unit) = this.run {
    // On null the activity finishes and restarts itself with its own launch intent, and observer
    // is not called.
    observe(owner) { if (it != null) observer(it) else {activity.finish(); activity.startActivity(activity.intent)} }
}
