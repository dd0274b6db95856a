/*
 * Pairs a toolbar menu resource with the listener that handles its item clicks.
 */
package com.briralin.app.feature.bible_hub

import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar

class ToolbarMenuConfig(
  @MenuRes val menuResId: Int,
  val clickListener: Toolbar.OnMenuItemClickListener
)
