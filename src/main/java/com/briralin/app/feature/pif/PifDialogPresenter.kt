/*
 * Shows a non-cancelable gratitude card dialog whose text combines the current user's nickname, a
 * message and a sender. showGratitudeCardDialog inflates the card, gives the dialog window the
 * requested background, records that the card was seen, logs a screen view, and then wires the
 * buttons through setGratitudeCardBinding before showing the dialog. Dependencies are injected
 * lazily through Koin.
 */
package com.briralin.app.feature.pif

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.briralin.app.R
import com.briralin.app.databinding.FragmentPifGratitudeCardBinding
import com.briralin.core.analytics.interactor.PifAnalyticsInteractor
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PifDialogPresenter : KoinComponent {
    private val analyticsInteractor: PifAnalyticsInteractor by inject()
    private val storageManager: StorageManager by inject()
    private val userAccessor: UserAccessor by inject()

    private fun setGratitudeCardBinding(
        gratitudeCardBinding: FragmentPifGratitudeCardBinding,
        dialog: Dialog,
        text: String,
        sender: String
    ) {
        // Falls back to NAME_USER_DEFAULT when there is no user or the user has no nickname.
        val nickname = userAccessor.user?.nickname ?: NAME_USER_DEFAULT
        gratitudeCardBinding.contentTv.text =
            gratitudeCardBinding.root.context.getString(
                R.string.pif_gratitude_content,
                nickname,
                text,
                sender
            )
        // Only the icon button logs a close event, though both buttons dismiss the dialog.
        gratitudeCardBinding.closeIb.setOnClickListener {
            analyticsInteractor.sendPifScreenClose("pif_gratitude_card")
            dialog.dismiss()
        }
        gratitudeCardBinding.closeBtn.setOnClickListener { dialog.dismiss() }
    }

    fun showGratitudeCardDialog(context: Context, cardBackground: Int, text: String, sender: String) {
        val gratitudeCardBinding =
            FragmentPifGratitudeCardBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog = MaterialAlertDialogBuilder(context)
            .setView(gratitudeCardBinding.root)
            .create()
        // The decor view takes the card background and loses its padding, so the card fills the
        // window.
        dialog.window?.decorView?.apply {
            setBackgroundResource(cardBackground)
            setPadding(0, 0, 0, 0)
        }
        storageManager.setHasUserSeenPifGratitudeCardScreen(true)
        analyticsInteractor.sendPifScreenView("pif_gratitude_card")
        // Back presses and outside taps do not close the dialog, which leaves the two close
        // buttons as the way out.
        dialog.setCancelable(false)
        setGratitudeCardBinding(gratitudeCardBinding, dialog, text, sender)
        dialog.show()
    }

    companion object {
        const val NAME_USER_DEFAULT = "User"
    }
}
