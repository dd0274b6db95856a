/*
 * Plain-text share payload whose only data is the inherited content string.
 */
package com.briralin.core_ui.share.data

import kotlinx.parcelize.Parcelize

@Parcelize
data class Text(override val content: String): ShareType(content)
