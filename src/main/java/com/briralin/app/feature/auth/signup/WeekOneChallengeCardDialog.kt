/*
 * Shows a card dialog drawn over a custom background and records in storage that the card has been
 * seen. The layout is inflated first and wrapped in a Material dialog. The dialog's frame is then
 * swapped for the card drawable, the seen flag is saved, and the dialog is shown.
 */
package com.briralin.app.feature.auth.signup

import android.content.Context
import android.view.LayoutInflater
import com.briralin.app.R
import com.briralin.app.databinding.FragmentWeekOneChallengeCardBinding
import com.briralin.util.manager.StorageManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WeekOneChallengeCardDialog : KoinComponent {

    private val storageManager: StorageManager by inject()

    fun showWeekOneChallengeCardDialog(context: Context) {
        val binding = FragmentWeekOneChallengeCardBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog = MaterialAlertDialogBuilder(context)
            .setView(binding.root)
            .create()

        // The card drawable replaces the default dialog frame
        dialog.window?.decorView?.apply {
            setBackgroundResource(R.drawable.bg_week_one_challenge_card)
            setPadding(0, 0, 0, 0)
        }

        // The flag is written as soon as the dialog is built, before it is shown or the button is
        // tapped.
        storageManager.setHasUserSeenWeekOneChallengeCardScreen(true)
        dialog.setCancelable(false)

        binding.ctaBtn.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

}
