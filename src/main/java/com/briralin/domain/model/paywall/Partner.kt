/*
 * Describes a partner by its name, logo key and logo URL as one Parcelable value.
 */
package com.briralin.domain.model.paywall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Partner(val name: String, val logoKey: String, val logoUrl: String) : Parcelable
