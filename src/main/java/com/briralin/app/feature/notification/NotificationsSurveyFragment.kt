/*
 * Shows a one-question notifications survey and turns the chosen answer into a reminder day limit
 * on the activity-scoped TodayViewModel. onViewCreated pads the root for system insets, builds one
 * SurveyAnswerView per answer inside answersContainer, and wires up the close icon. Picking an
 * answer marks the survey screen closed, stores that answer's maxDays and navigates up. The close
 * icon instead marks the first daily worship screen closed and then navigates up.
 */
package com.briralin.app.feature.notification

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentNotificationsSurveyBinding
import com.briralin.app.feature.home.TodayScreen
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.views.SurveyAnswerView
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.extensions.getDp
import com.briralin.util.extension.viewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class NotificationsSurveyFragment : Fragment(R.layout.fragment_notifications_survey) {

    private val binding by viewBinding { FragmentNotificationsSurveyBinding.bind(it) }
    /**
     * This is a getter, so each read builds new answer objects; the day limits it offers are 2, 5
     * and 7.
     */
    private val answers
        get() = listOf(
            NotificationsSurveyAnswer(
                2,
                R.string.notifications_rethink_survey_answer_A1_text
            ),
            NotificationsSurveyAnswer(
                5,
                R.string.notifications_rethink_survey_answer_A2_text
            ),
            NotificationsSurveyAnswer(
                7,
                R.string.notifications_rethink_survey_answer_A3_text
            ),
        )

    private val todayViewModel: TodayViewModel by activityViewModel()

    private fun initListeners() = with(binding) {
        closeIV.setOnClickListener { navigateBack() }
    }

    private fun initUi() = with(binding) {
        title.setText(getString(R.string.notifications_rethink_survey_question_A_text))
        subtitle.setText(getString(R.string.notifications_rethink_modal_subtitle))
        // Clearing first means the container ends up holding only the views added below.
        answersContainer.removeAllViews()

        // One list instance, so the last answer can be matched against its own items
        val answerList = answers
        // NotificationsSurveyAnswer does not override equals, so this == compares identity and
        // matches only because answerList is read once.
        answerList.forEach { answer ->
            val surveyAnswerView = getSurveyAnswerView(
                getString(answer.stringRes), answer == answerList.last(),
            )
            surveyAnswerView.setOnClickListener { navigateToReminders(answer.maxDays) }
            answersContainer.addView(surveyAnswerView)
        }
    }

    private fun getSurveyAnswerView(question: String, isLastItem: Boolean) =
        SurveyAnswerView(requireContext()).apply {
            setQuestion(question)
            // Every answer except the last gets a 4 dp bottom margin, which spaces the three views
            // without adding a gap after the final one.
            if (!isLastItem) {
                addBottomMargin(4.getDp())
            }
        }

    private fun navigateBack() {
        todayViewModel.closeScreen(TodayScreen.FIRST_DAILY_WORSHIP)
        findNavController().navigateUp()
    }

    private fun navigateToReminders(maxDays: Int) {
        todayViewModel.closeScreen(TodayScreen.NOTIFICATIONS_SURVEY)
        todayViewModel.maxReminderDays = maxDays

        findNavController().navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applySystemWindowInsetsPadding(true, true, true)
        initUi()
        initListeners()
    }

    class NotificationsSurveyAnswer(
        val maxDays: Int,
        @StringRes val stringRes: Int,
    )
}
