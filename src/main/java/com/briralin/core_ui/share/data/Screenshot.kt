/*
 * Parcelable screenshot payload: shared text plus an image file path and category.
 */
package com.briralin.core_ui.share.data

import kotlinx.parcelize.Parcelize

@Parcelize
data class Screenshot(
    override val content: String,
    val path: String,
    val sharingContentType: SharingContentType,
) : ShareType(content)
