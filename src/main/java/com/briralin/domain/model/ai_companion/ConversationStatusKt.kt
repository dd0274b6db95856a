/*
 * Copies the transfer object's status string into the domain ConversationStatus.
 */
@file:JvmName("ConversationStatusKt")

package com.briralin.domain.model.ai_companion

import com.briralin.data.service.ai_companion.dto.ConversationStatusDto

fun ConversationStatusDto.toModel(): ConversationStatus {
    return ConversationStatus(status = this.status)
}
