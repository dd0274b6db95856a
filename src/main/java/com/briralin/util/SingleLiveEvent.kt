package com.briralin.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events (navigation, a message): each value set is delivered once, to the
 * first observer that takes it, and is not delivered again after a configuration change.
 * [call] sends an event that carries no value.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value -> forwardToObserver(this, observer, value) }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Sends an event with no value. */
    @MainThread
    fun call() {
        value = null
    }

    companion object {
        /** Passes [value] to [observer] if the event has not been taken yet. */
        @JvmStatic
        fun <T> forwardToObserver(event: SingleLiveEvent<T>, observer: Observer<in T>, value: T?) {
            if (event.pending.compareAndSet(true, false)) {
                @Suppress("UNCHECKED_CAST")
                observer.onChanged(value as T)
            }
        }
    }
}
