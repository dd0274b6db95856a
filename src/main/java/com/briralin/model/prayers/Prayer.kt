/*
 * Sealed Parcelable root for prayer types; subclasses must share its module and package.
 */
package com.briralin.model.prayers

import android.os.Parcelable

sealed interface Prayer: Parcelable {
}
