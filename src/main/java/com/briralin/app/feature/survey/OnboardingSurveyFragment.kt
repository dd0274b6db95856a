/*
 * Shows one onboarding survey question at a time, rebuilding the answer list whenever the
 * activity-scoped view model publishes a new question, and passing taps and back presses to that
 * view model. onViewCreated applies insets, then the optional legacy styling, then listeners, then
 * observers. When the view model's completion stream emits, the fragment navigates to the tree
 * welcome screen. The rebrand flag chooses between legacy colours and spacing and the layout's own
 * styling.
 */
package com.briralin.app.feature.survey

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.app.databinding.FragmentSurveyBinding
import com.briralin.app.extensions.nonNullObserve
import com.briralin.app.views.SurveyAnswerView
import com.briralin.core.experiment.feature_flags.Rebrand2024Experiment
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.extensions.getDp
import com.briralin.core_ui.navigation.NavOptionsHelper
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain.model.survey.SurveyQuestion
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.color
import com.briralin.util.extension.viewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class OnboardingSurveyFragment : Fragment(R.layout.fragment_survey) {

    private val binding by viewBinding(FragmentSurveyBinding::bind)
    /**
     * Koin scopes this to the hosting activity, so the survey position survives recreation of this
     * fragment and is shared with other fragments of the same activity.
     */
    private val viewModel: OnboardingSurveyViewModel by activityViewModel()

    /**
     * Read once when the fragment is constructed, so legacy styling and answer margins use the
     * same value for the fragment's whole lifetime.
     */
    private val isRebrandPhase1 = Rebrand2024Experiment.isPhase1Active

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applySystemWindowInsetsPadding(true, true, true)
        initLegacyViewsIfNeeded()
        initListeners()
        initObservers()
    }

    // Applies the pre-rebrand styling when the rebrand experiment is not active.
    private fun initLegacyViewsIfNeeded() {
        if (isRebrandPhase1) return

        binding.scrollView.setBackgroundColor(requireContext().color(R.color.colorPrimary))
        binding.rootContainer.setBackgroundColor(requireContext().color(R.color.colorPrimary))


        binding.guidelineStart.setGuidelineBegin(resources.getDimensionPixelSize(R.dimen.spacing_zeta))
        binding.guidelineEnd.setGuidelineEnd(resources.getDimensionPixelSize(R.dimen.spacing_zeta))

        binding.title.setTextAppearance(R.style.Heading1)
        binding.title.setTextColor(requireContext().color(R.color.default_text_color))

        binding.subtitle.setTextAppearance(R.style.Body2)
        binding.subtitle.setTextColor(requireContext().color(R.color.sign_in_sign_up_text_color))

        binding.answersContainer.setBackgroundColor(requireContext().color(R.color.colorPrimary))

        (binding.answersContainer.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        binding.answersContainer.resources.getDimension(R.dimen.spacing_zeta).toInt()
        // Assigning the same params object again requests a new layout, so the changed top margin
        // takes effect.
        binding.answersContainer.layoutParams = binding.answersContainer.layoutParams
    }

    private fun initListeners() {
        binding.toolbarContainer.backIv.setOnClickListener {
            viewModel.onBackPressed()
        }
        // System back calls the same view model handler as the toolbar arrow, so both follow one
        // back rule.
        addOnBackPressedCallback { viewModel.onBackPressed() }
    }

    private fun initObservers() {
        viewModel.currentQuestion.nonNullObserve(viewLifecycleOwner) {
            setQuestion(it)
        }

        // Any emission triggers navigation, because the emitted value is not read.
        viewModel.isCompleted.observe(viewLifecycleOwner) {
            navigateNext()
        }

        viewModel.showBackButton.observe(viewLifecycleOwner) {
            binding.toolbarContainer.backIv.isVisible = it
        }
    }

    private fun navigateNext() {
        val action = SplashGraphDirections.actionToTreeWelcomeFragment()

        findNavController().navigateSafe(
            action,
            NavOptionsHelper.getDefaultAnim(),
        )
    }

    private fun setQuestion(currentQuestion: SurveyQuestion) {
        binding.title.text = currentQuestion.title
        binding.subtitle.text = currentQuestion.subtitle

        // Clears the previous question's answers so they do not stack under the new ones.
        binding.answersContainer.removeAllViews()
        currentQuestion.answers
            .forEach { answer ->
                val isLastItem = answer == currentQuestion.answers.last()
                binding.answersContainer.addView(
                    getSurveyAnswerView(answer.text, isLastItem).also {
                        // The listener captures this question's id along with the answer's id and
                        // text, so each view reports its own selection.
                        it.setOnClickListener { viewModel.onAnswerSelected(currentQuestion.id, answer.id, answer.text) }
                    }
                )
            }
    }

    private fun getSurveyAnswerView(question: String, isLastItem: Boolean) =
        SurveyAnswerView(requireContext()).also { answerView ->
            answerView.setQuestion(question)
            answerView.addBottomMargin(
                when {
                    // The legacy layout adds 4dp only under the last answer, and the rebrand adds
                    // 16dp under every answer. For three legacy answers this gives margins of 0, 0
                    // and 4dp.
                    !isRebrandPhase1 && isLastItem -> getDp(4)
                    isRebrandPhase1 -> getDp(16)
                    else -> 0
                }
            )
        }
}
