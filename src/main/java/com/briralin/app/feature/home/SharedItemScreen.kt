/*
 * Screen request for a shared object string and its item type, ranked at SHARE_ITEM_PRIORITY, the
 * smallest ScreenPriority value.
 */
package com.briralin.app.feature.home

import androidx.compose.runtime.internal.StabilityInferred
import com.briralin.app.data.model.SharedItemType

@StabilityInferred(parameters = 1)
data class SharedItemScreen(
  val sharedObject: String,
  val itemType: SharedItemType
) : ScreenType(ScreenPriority.SHARE_ITEM_PRIORITY)
