package com.briralin.groups.ui.stories.editor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import com.briralin.groups.R
import com.briralin.groups.databinding.BottomSheetDiscardRecordingBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class DiscardRecordingBottomSheetDialog @JvmOverloads constructor(
    context: Context,
    @StyleRes defStyleRes: Int = R.style.DiscardBottomSheetDialog
) : BottomSheetDialog(context, defStyleRes) {

    private val binding: BottomSheetDiscardRecordingBinding = BottomSheetDiscardRecordingBinding.inflate(LayoutInflater.from(context))

    private var startOverListener: (() -> Boolean)? = null

    private var discardListener: (() -> Boolean)? = null

    private var cancelListener: (() -> Boolean)? = null

    init {
        // Content is set at construction so the binding's views exist when onCreate attaches the
        // click handlers.
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A listener returning false keeps the dialog open. With no listener set, the tap always
        // closes it.
        binding.startOverBtn.setOnClickListener { view ->
            startOverListener?.let { listener ->
                if (!listener()) return@setOnClickListener
            }
            dismiss()
        }

        binding.discardBtn.setOnClickListener { view ->
            discardListener?.let { listener ->
                if (!listener()) return@setOnClickListener
            }
            dismiss()
        }

        binding.cancelBtn.setOnClickListener { view ->
            cancelListener?.let { listener ->
                if (!listener()) return@setOnClickListener
            }
            // Uses cancel() rather than dismiss(), so the dialog's cancel callbacks run. Start
            // over and discard close without them.
            cancel()
        }
    }

    /**
     * Sets a click listener for when the user taps cancel.
     * The listener should return true if it wants the dialog to automatically be cancelled when
     * handled or false if it wants to handle cancellation itself.
     */
    fun setCancelListener(listener: () -> Boolean): DiscardRecordingBottomSheetDialog {
        // There is a single slot, so a later call replaces the earlier listener. Returning this
        // allows chained setters.
        this.cancelListener = listener
        return this
    }

    /**
     * Sets a click listener for when the user taps discard.
     * The listener should return true if it wants the dialog to automatically be dismissed when
     * handled or false if it wants to handle dismissing itself.
     */
    fun setDiscardListener(listener: () -> Boolean): DiscardRecordingBottomSheetDialog {
        this.discardListener = listener
        return this
    }

    /**
     * Sets a click listener for when the user wants to start the recording section over again.
     * The listener should return true if it wants the dialog to automatically be dismissed when
     * handled or false if it wants to handle dismissing itself.
     */
    fun setStartOverListener(listener: () -> Boolean): DiscardRecordingBottomSheetDialog {
        this.startOverListener = listener
        return this
    }
}
