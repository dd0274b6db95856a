/*
 * Domain view of a random subscriber, mapped from its DTO with avatar renamed to avatarUrl.
 */
package com.briralin.domain.model.hybrid

import com.briralin.data.service.hybrid.dto.HybridRandomSubscriberDto

data class HybridRandomSubscriber(
    val name: String,
    val avatarUrl: String?
)

fun HybridRandomSubscriberDto.toModel() = HybridRandomSubscriber(
    name = name,
    avatarUrl = avatar
)
