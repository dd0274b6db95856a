/*
 * Remembers the scroll position of horizontal lists nested in the rows of a vertical list, per row
 * key, so a recycled row shows its own list where the user left it, also after the fragment's
 * state is saved and restored.
 */
package com.briralin.app.util.view

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView

class ScrollStateHolder(savedInstanceState: Bundle? = null) {

    /** Gives the key under which a row's nested list keeps its scroll state. */
    interface ScrollStateKeyProvider {
        fun getScrollStateKey(): String?
    }

    private val scrollStates = HashMap<String, Parcelable>()

    /** Keys whose list the user is scrolling; their state is saved once the list comes to rest. */
    private val scrolledKeys = HashSet<String>()

    init {
        savedInstanceState?.getBundle(STATE_BUNDLE_KEY)?.let { bundle ->
            bundle.keySet().forEach { key ->
                BundleCompat.getParcelable(bundle, key, Parcelable::class.java)?.let {
                    scrollStates[key] = it
                }
            }
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        val bundle = Bundle()
        scrollStates.forEach { (key, state) -> bundle.putParcelable(key, state) }
        outState.putBundle(STATE_BUNDLE_KEY, bundle)
    }

    /** Saves the list's state each time the user's scrolling of it comes to rest. */
    fun setupRecyclerView(recyclerView: RecyclerView, scrollKeyProvider: ScrollStateKeyProvider) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val key = scrollKeyProvider.getScrollStateKey() ?: return
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (scrolledKeys.remove(key)) saveScrollState(recyclerView, scrollKeyProvider)
                } else {
                    scrolledKeys.add(key)
                }
            }
        })
    }

    /** Puts the list back where it was for this key, or at its start when nothing was saved. */
    fun restoreScrollState(recyclerView: RecyclerView, scrollKeyProvider: ScrollStateKeyProvider) {
        val key = scrollKeyProvider.getScrollStateKey() ?: return
        val layoutManager = recyclerView.layoutManager ?: return
        val state = scrollStates[key]
        if (state != null) {
            layoutManager.onRestoreInstanceState(state)
        } else {
            layoutManager.scrollToPosition(0)
        }
        scrolledKeys.remove(key)
    }

    fun saveScrollState(recyclerView: RecyclerView, scrollKeyProvider: ScrollStateKeyProvider) {
        val key = scrollKeyProvider.getScrollStateKey() ?: return
        recyclerView.layoutManager?.onSaveInstanceState()?.let { scrollStates[key] = it }
    }

    private companion object {
        const val STATE_BUNDLE_KEY = "scroll_state_holder"
    }
}
