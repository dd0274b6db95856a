/*
 * Sealed root of the three badge list item kinds that the adapter renders.
 */
package com.briralin.app.feature.profile.badges

sealed class BadgeDisplayItem
