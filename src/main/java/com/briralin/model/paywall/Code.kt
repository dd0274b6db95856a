/*
 * Wraps one String value so it can travel in a Parcel.
 */
package com.briralin.model.paywall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Code(val value: String) : Parcelable
