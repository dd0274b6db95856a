/*
 * Survey kinds, each paired with its lowercase string value in type.
 */
package com.briralin.domain.model.survey

enum class SurveyTypeEnum(val type: String) {
    ONBOARDING("onboarding"),
    INTRO("intro")
}
