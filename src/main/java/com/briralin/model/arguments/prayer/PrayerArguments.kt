/*
 * Sealed root, with no members, for the prayer argument data classes.
 */
package com.briralin.model.arguments.prayer

sealed class PrayerArguments
