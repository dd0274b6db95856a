/*
 * Content entry whose image, description and share count may be null; sharers default to an empty
 * list.
 */
package com.briralin.app.feature.evangelism_center

data class EvangelismContentItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String? = null,
    val description: String? = null,
    val shareCount: Int? = null,
    val sharers: List<EvangelismContentSharerItem> = emptyList(),
)
