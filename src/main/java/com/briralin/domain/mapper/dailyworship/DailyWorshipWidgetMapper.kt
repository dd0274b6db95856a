/*
 * Converts the daily worship widget DTO into its domain model. It copies date and lang, and it
 * rebuilds the nested quote and passage into their widget-specific types.
 */
package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.DailyWorshipWidgetDto
import com.briralin.model.dailyworship.DailyWorshipWidget
import com.briralin.model.dailyworship.WidgetDailyQuote
import com.briralin.model.dailyworship.WidgetPassage

/**
 * Both dailyQuote and passage are read directly from the DTO and copied field by field.
 */
fun DailyWorshipWidgetDto.toModel(): DailyWorshipWidget {
    return DailyWorshipWidget(
        date = date,
        lang = lang,
        dailyQuote = WidgetDailyQuote(
            text = dailyQuote.text,
            reference = dailyQuote.reference
        ),
        passage = WidgetPassage(
            name = passage.name,
            verses = passage.verses
        )
    )
}
