package com.briralin.app.feature.soft_prompt

/**
 * What the review prompt shows. [Initial] is the question with its answer buttons.
 */
sealed interface SoftPromptReviewUiState {
    data object Initial : SoftPromptReviewUiState
}
