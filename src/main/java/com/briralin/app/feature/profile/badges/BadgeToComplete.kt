/*
 * List item for a badge not yet earned, identified by its goal index.
 */
package com.briralin.app.feature.profile.badges

data class BadgeToComplete(val index: Int) : BadgeDisplayItem()
