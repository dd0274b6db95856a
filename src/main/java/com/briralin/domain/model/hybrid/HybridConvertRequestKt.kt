@file:JvmName("HybridConvertRequestKt")

package com.briralin.domain.model.hybrid

import com.briralin.data.service.hybrid.dto.HybridConvertRequestDto

/**
 * Converts [HybridConvertRequest] to [HybridConvertRequestDto].
 *
 * @return [HybridConvertRequestDto] equivalent.
 */
fun HybridConvertRequest.toDto(): HybridConvertRequestDto = HybridConvertRequestDto(userIds = userIds)
