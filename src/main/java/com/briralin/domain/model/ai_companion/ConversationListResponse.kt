/*
 * One page of conversations, with the total count and the paging offset and limit.
 */
package com.briralin.domain.model.ai_companion

data class ConversationListResponse(
    val conversations: List<Conversation>,
    val total: Int,
    val offset: Int,
    val limit: Int
)
