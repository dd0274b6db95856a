/*
 * Fetches the onboarding survey by passing the ONBOARDING enum's type value to the repository's
 * general survey lookup.
 */
package com.briralin.domain.usecase.survey

import com.briralin.domain.model.survey.Survey
import com.briralin.domain.model.survey.SurveyTypeEnum
import com.briralin.domain.repo.survey.SurveyRepository

class GetOnboardingSurvey(
    private val repository: SurveyRepository
) {
    suspend operator fun invoke(): Survey {
        return repository.getSurvey(
            type = SurveyTypeEnum.ONBOARDING.type
        )
    }
}
