package com.briralin.app.util.callback

import androidx.annotation.IdRes

/**
 * Notified when the navigation destination changes.
 * */
interface OnDestinationChangedCallback {
  /**
   * Receives the id resource of the new destination, not a position or index.
   */
  fun onDestinationChanged(@IdRes destination: Int)
}
