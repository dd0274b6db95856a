/*
 * Keeps the last drag state of each swipe row by a string id, so a layout that is bound again
 * comes back open or closed as it was left. bind ties a layout to its id and records every drag
 * state the layout reports into mapStates. It then restores the stored state without animation.
 * With openOnlyOne set, each state change may close the other layouts.
 */
package com.briralin.app.util.view

import java.util.Collections
import java.util.HashMap

class SwipeLayoutBinderHelper {
    @Volatile
    private var openOnlyOne = false

    private val mapStates = Collections.synchronizedMap(HashMap<String, Int>())
    private val mapLayouts = Collections.synchronizedMap(HashMap<String, SwipeRevealLayout>())
    private val stateChangeLock = Any()

    private fun closeOthers(id: String, swipeLayout: SwipeRevealLayout) {
        synchronized(stateChangeLock) {
            // Acts only once two or more ids count as open. For example, states {a:2, b:3} give a
            // count of 2. Every other id is reset to 0 and its layout is closed with animation.
            if (getOpenCount() > 1) {
                for ((key) in mapStates) {
                    if (key == id) {
                        continue
                    }
                    mapStates[key] = 0
                }
                for (layout in mapLayouts.values) {
                    if (layout !== swipeLayout) {
                        layout.close(true)
                    }
                }
            }
        }
    }

    // Counts layouts whose state is 2 or 3 (open or in motion)
    private fun getOpenCount(): Int {
        return mapStates.values.filter {
            it == 2 || it == 3
        }.size
    }

    fun bind(swipeLayout: SwipeRevealLayout, id: String) {
        if (swipeLayout.shouldRequestLayout()) {
            swipeLayout.requestLayout()
        }
        // Drops the layout from any id it held before, so a layout rebound to a new id is stored
        // under one id only.
        mapLayouts.values.remove(swipeLayout)
        mapLayouts[id] = swipeLayout
        swipeLayout.abort()
        swipeLayout.setDragStateChangeListener(object : DragStateChangeListener {
                override fun onDragStateChanged(state: Int) {
                    mapStates[id] = state
                    if (openOnlyOne) {
                        closeOthers(id, swipeLayout)
                    }
                }
            }
        )
        // A rebound id keeps its last recorded state: open (2) or opening (3) opens the layout at
        // once, any other state closes it. Only an unseen id starts at 0.
        if (!mapStates.containsKey(id)) {
            mapStates[id] = 0
        }
        if (mapStates[id] == 2 || mapStates[id] == 3) swipeLayout.open(false) else swipeLayout.close(false)
    }

    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

}
