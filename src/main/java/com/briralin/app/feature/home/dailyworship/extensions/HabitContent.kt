/*
 * Holds the optional text lines a habit card shows, each defaulting to null.
 */
package com.briralin.app.feature.home.dailyworship.extensions

data class HabitContent(val title: String? = null, val superTitle: String? = null, val subtitle: String? = null)
