/*
 * Sealed Parcelable base for share payloads; each subtype exposes its content string.
 */
package com.briralin.core_ui.share.data

import android.os.Parcelable

sealed class ShareType(open val content: String): Parcelable
