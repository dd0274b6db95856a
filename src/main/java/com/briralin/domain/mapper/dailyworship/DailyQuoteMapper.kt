/*
 * Copies a daily quote DTO field by field into the domain DailyQuote.
 */
package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.DailyQuoteV3Dto
import com.briralin.model.dailyworship.DailyQuote

/**
 * Id, type, text and reference pass through unchanged, with no defaults applied.
 */
fun DailyQuoteV3Dto.toDailyQuote(): DailyQuote =
    DailyQuote(
        id = this.id,
        type = this.type,
        text = this.text,
        reference = this.reference,
    )
