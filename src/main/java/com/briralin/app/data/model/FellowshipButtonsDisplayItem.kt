/*
 * Holds two display flags: whether the buttons show, and whether contact permission and a phone
 * exist.
 */
package com.briralin.app.data.model

data class FellowshipButtonsDisplayItem(val areButtonsVisible: Boolean, val hasContactPermissionAndPhone: Boolean)
