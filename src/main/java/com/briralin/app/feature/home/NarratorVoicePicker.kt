/*
 * Decides whether to ask the user for a narrator voice before running a follow-up action, and
 * shows a bottom sheet to ask when needed. display reads the stored selection from todayViewModel;
 * only when it is null or empty and voice-over options exist does it build the dialog, otherwise
 * it launches navigationAction directly. A choice in the dialog is saved through
 * dailyWorshipViewModel and reported to analytics, then the dialog closes and navigationAction
 * runs; closing without a choice runs onDismiss instead. Callbacks are launched in the supplied
 * coroutineScope.
 */
package com.briralin.app.feature.home

import android.view.View
import android.view.ViewGroup
import com.briralin.app.R
import com.briralin.app.data.model.NarratorVoices
import com.briralin.app.databinding.BottomSheetNarratorVoicePickerBinding
import com.briralin.app.extensions.layoutInflater
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

class NarratorVoicePicker(
    private val coroutineScope: CoroutineScope,
    private val todayViewModel: TodayViewModel,
    private val dailyWorshipViewModel: DailyWorshipViewModel,
    private val userPropertyAnalyticsInteractor: UserPropertyAnalyticsInteractor,
) {

    fun display(
        rootView: ViewGroup,
        hasVoiceOverOptions: Boolean,
        navigationAction: (suspend () -> Unit)? = null,
        onDismiss: (suspend () -> Unit)? = null,
    ) {
        val voiceSelection = todayViewModel.getNarratorVoiceSelection()

        // If there is no voice selection and there are voice over options, show the voice picker
        if (voiceSelection.isNullOrEmpty() && hasVoiceOverOptions) {
            showVoicePickerDialog(
                rootView = rootView,
                navigationAction = navigationAction,
                onDismiss = onDismiss,
            )
        } else {
            // onDismiss is never called on this path, and a null navigationAction means nothing
            // happens.
            doSuspendAction(action = navigationAction)
        }
    }

    /**
     * Launching rather than calling directly means display returns before the action finishes, and
     * the action's lifetime follows coroutineScope.
     */
    private fun doSuspendAction(action: (suspend () -> Unit)?) {
        action?.let { coroutineScope.launch { it() } }
    }

    private fun showVoicePickerDialog(
        rootView: ViewGroup,
        navigationAction: (suspend () -> Unit)?,
        onDismiss: (suspend () -> Unit)?,
    ) {
        val dialog = BottomSheetDialog(rootView.context)

        val binding =
            BottomSheetNarratorVoicePickerBinding.inflate(rootView.layoutInflater, rootView, false)

        dialog.window?.run { navigationBarColor = rootView.context.getColor(R.color.Background_White) }

        dialog.setOnDismissListener { dialogInterface ->
            if (binding.narratorVoiceGroup.root.checkedRadioButtonId == View.NO_ID) {
                doSuspendAction(action = onDismiss)
            }

            dialogInterface.dismiss()
        }
        binding.narratorVoiceGroup.root.setOnCheckedChangeListener { _, i ->
            when (i) {
                NarratorVoices.Female.id ->
                    dailyWorshipViewModel.setVoiceOverNarrator(NarratorVoices.Female.name)

                NarratorVoices.Male.id ->
                    dailyWorshipViewModel.setVoiceOverNarrator(NarratorVoices.Male.name)
            }

            // The reported value is read back from todayViewModel and lowercased with the default
            // locale; null is sent if nothing is stored.
            userPropertyAnalyticsInteractor.sendVoiceSelection(
                todayViewModel.getNarratorVoiceSelection()?.lowercase(Locale.getDefault()),
            )
            dialog.dismiss()
            doSuspendAction(action = navigationAction)
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }
}
