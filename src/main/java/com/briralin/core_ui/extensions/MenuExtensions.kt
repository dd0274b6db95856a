/*
 * Adds a menu item with a title, an icon, a show-as-action mode that defaults to always, and a
 * click callback.
 */
package com.briralin.core_ui.extensions

import android.view.Menu
import android.view.MenuItem

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

fun Menu.addItem(
  @StringRes title: Int,
  showAsAction: Int = MenuItem.SHOW_AS_ACTION_ALWAYS,
  @DrawableRes iconId: Int,
  onClick: () -> Unit,
): MenuItem = add(title).also { it.configure(iconId, showAsAction, onClick) }

private fun MenuItem.configure(@DrawableRes iconId: Int, showAsAction: Int, onClick: () -> Unit) {
  setIcon(iconId)
  setShowAsAction(showAsAction)
  setOnMenuItemClickListener {
    onClick()
    // Returning true marks the click as consumed.
    true
  }
}
