package com.briralin.core_ui.common_ui.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Adds two custom scroll events while using snap helper.
 * 1. onSnapPositionChangeListener - triggers on the end of the scrolling when the snap position changed
 * 2. onUserSwipe - triggers only on the user swipe
 * @param snapHelper instance responsible for snapping
 */
class SnapOnScrollListener(
  private val snapHelper: SnapHelper,
  var onSnapPositionChangeListener: (position: Int) -> Unit,
  var onUserSwipe: () -> Unit
) : RecyclerView.OnScrollListener() {

  private var isUserScrolling: Boolean = false
  private var snapPosition = RecyclerView.NO_POSITION

  private fun getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView: View = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    val snapDistance: IntArray? = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView)
    return when {
      snapDistance == null -> snapPosition // we can't calculate snap distance, but we have some position anyway
      // A non-zero distance means the view is still moving toward its snap point, so the last
      // known position is kept.
      snapDistance.size == 2 && (snapDistance[0] != 0 || snapDistance[1] != 0) -> snapPosition // we are in the middle of scrolling to a snap position
      else -> layoutManager.getPosition(snapView) // we can safely provide a new snap position
    }
  }

  private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
    val snapPosition = getSnapPosition(recyclerView)
    // Fires only when the position changes. NO_POSITION counts as a change too.
    if (this.snapPosition != snapPosition) {
      onSnapPositionChangeListener.invoke(snapPosition)
      this.snapPosition = snapPosition
    }
  }

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    // Every state change clears the flag. Only DRAGGING sets it again.
    isUserScrolling = false
    when (newState) {
      RecyclerView.SCROLL_STATE_IDLE -> {
        maybeNotifySnapPositionChange(recyclerView)
      }
      RecyclerView.SCROLL_STATE_DRAGGING -> {
        isUserScrolling = true
        // Resetting on drag makes the next IDLE report a position even if the swipe snaps back to
        // the same item.
        snapPosition = RecyclerView.NO_POSITION
      }
      RecyclerView.SCROLL_STATE_SETTLING -> Unit /** nothing to do for now */
    }
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    // onUserSwipe fires once per drag, on the first scroll after DRAGGING.
    if (isUserScrolling) {
      onUserSwipe.invoke()
      isUserScrolling = false
      return
    }

    super.onScrolled(recyclerView, dx, dy)
  }
}
