/*
 * Runs an onboarding survey one question at a time. It loads the survey on creation, publishes the
 * question at currentIndex, and records each chosen answer by question id. Answering moves the
 * index forward and going back moves it back, and each move updates back-button visibility before
 * the new question is published. When the index passes the last question, the recorded answers are
 * posted, the returned persona is reported to analytics and stored, and completion is signalled. A
 * failure while loading or posting also signals completion.
 */
package com.briralin.app.feature.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.core.analytics.interactor.OnboardingAnalyticsInteractor
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.domain.model.survey.Survey
import com.briralin.domain.model.survey.SurveyAnswer
import com.briralin.domain.model.survey.SurveyQuestion
import com.briralin.domain.usecase.survey.GetOnboardingSurvey
import com.briralin.domain.usecase.survey.PostSurveyQuestions
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.launch

class OnboardingSurveyViewModel constructor(
    private val getOnboardingSurvey: GetOnboardingSurvey,
    private val postSurveyQuestions: PostSurveyQuestions,
    private val onboardingAnalyticsInteractor: OnboardingAnalyticsInteractor,
    private val userPropertyAnalyticsInteractor: UserPropertyAnalyticsInteractor,
    private val storageManager: StorageManager,
) : ViewModel() {

    private val _currentQuestion = MutableLiveData<SurveyQuestion?>()
    val currentQuestion: LiveData<SurveyQuestion?> = _currentQuestion

    /**
     * One-shot event whose null value only carries the completion signal. It fires on success, on
     * an empty survey and on any error.
     */
    private val _isCompleted = SingleLiveEvent<Void?>()
    val isCompleted: LiveData<Void?> = _isCompleted

    private val _showBackButton = MutableLiveData(false)
    val showBackButton: LiveData<Boolean> = _showBackButton

    /**
     * Maps question id to (answer id, answer text). Answering a question again after going back
     * overwrites the earlier pair, so only the latest choice is posted.
     */
    private val questionMap = mutableMapOf<String, Pair<String, String>>()

    /**
     * Index into survey.questions. It can reach questions.size, which setCurrentQuestion treats as
     * the end of the survey.
     */
    private var currentIndex = 0
    /**
     * Set only by getSurveyQuestions, and read by setCurrentQuestion, so it must be loaded before
     * any navigation.
     */
    private lateinit var survey: Survey

    init {
        getSurveyQuestions()
    }

    private fun getSurveyQuestions() {
        viewModelScope.launch {
            try {
                survey = getOnboardingSurvey.invoke()
                if (!survey.questions.isNullOrEmpty()) {
                    // currentIndex is still 0 here, so this publishes the first question.
                    val question = survey.questions?.get(currentIndex)
                    _currentQuestion.value = question
                    onboardingAnalyticsInteractor.sendQuestionStart(currentIndex, question?.id)
                } else {
                    _isCompleted.value = null
                }
            } catch (e: Exception) {
                _isCompleted.value = null
            }
        }
    }

    fun onAnswerSelected(questionId: String, answerId: String, answerText: String) {
        questionMap[questionId] = Pair(answerId, answerText)
        onboardingAnalyticsInteractor.sendQuestionDone(currentIndex, answerId)
        // Example: with three questions, answering the third moves currentIndex from 2 to 3, which
        // is outside indices and triggers submission.
        currentIndex++
        setBackButtonVisibility()
        setCurrentQuestion()
    }

    fun onBackPressed() {
        // Nothing comes before the first question, so the index never goes below zero.
        if (currentIndex == 0) {
            return
        }
        currentIndex--
        setBackButtonVisibility()
        setCurrentQuestion()
    }

    private fun setBackButtonVisibility() {
        _showBackButton.value = currentIndex > 0
    }

    private fun setCurrentQuestion() {
        val questions = survey.questions
        if (questions.isNullOrEmpty() || currentIndex !in questions.indices) {
            // Past the last question: submit the answers and finish the survey
            viewModelScope.launch {
                try {
                    val result = postSurveyQuestions.invoke(survey.id, getSelectedQuestions())
                    userPropertyAnalyticsInteractor.sendUserPersonaType(
                        result.userPersona,
                        result.userPersona
                    )
                    // identifyUser runs only when updateUserPersona returns a non-null value.
                    storageManager.updateUserPersona(result.userPersona)?.let {
                        userPropertyAnalyticsInteractor.identifyUser(it)
                    }
                    _isCompleted.value = null
                } catch (e: Exception) {
                    _isCompleted.value = null
                }
            }
        } else {
            val question = questions[currentIndex]
            _currentQuestion.value = question
            onboardingAnalyticsInteractor.sendQuestionStart(currentIndex, question.id)
        }
    }

    /**
     * Builds one SurveyQuestion per answered question, each holding a single answer made from the
     * stored id and text.
     */
    private fun getSelectedQuestions() = questionMap.map {
        SurveyQuestion(
            it.key,
            listOf(SurveyAnswer(it.value.first, it.value.second))
        )
    }

    private fun getSelectedAnswers() = questionMap.map {
        it.value.second
    }
}
