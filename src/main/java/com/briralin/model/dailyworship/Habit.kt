/*
 * Sealed base for habit kinds; every subclass supplies a string id and is Parcelable.
 */
package com.briralin.model.dailyworship

import android.os.Parcelable

sealed class Habit : Parcelable {
  abstract val id: String
}
