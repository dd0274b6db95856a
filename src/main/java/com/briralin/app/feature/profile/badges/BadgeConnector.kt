/*
 * List item marking a connector between badges, optionally faded or arrow-shaped.
 */
package com.briralin.app.feature.profile.badges

data class BadgeConnector(val hasAlpha: Boolean, val isArrow: Boolean) : BadgeDisplayItem()
