/*
 * Button icon helpers: one marks a button complete with a check icon at its text end, the other
 * loads an icon drawable with a chosen gravity.
 */
package com.briralin.core_ui.extensions

import android.widget.Button

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

import com.briralin.core_ui.R
import com.google.android.material.button.MaterialButton

fun Button.setComplete(isComplete: Boolean) {
  (this as? MaterialButton)?.let {
    // Icon resource 0 clears the icon when the button is not complete.
    it.setIconResource(if (isComplete) R.drawable.bic_circle_check_fill else 0)
    it.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_END)
  }
  // Selection is set for any Button, even a non-Material one whose icon stays untouched.
  isSelected = isComplete
}

fun MaterialButton.setIcon(@DrawableRes iconRes: Int, iconGravity: Int) {
  icon = AppCompatResources.getDrawable(context, iconRes)
  setIconGravity(iconGravity)
}
