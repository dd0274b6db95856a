/*
 * Horizontal banner that reports connection status. setState maps each InternetConnectionState
 * onto an icon, a text, a background and the retry button's visibility, while ONLINE_NOT_SHOWING
 * changes nothing, so the last drawn state stays on screen. setOnRetry wires the retry icon so
 * that a tap first switches the ribbon to connecting, which hides the retry button, and then runs
 * the caller's action.
 */
package com.briralin.core_ui.common_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.databinding.ViewInternetConnectionRibbonBinding
import com.briralin.model.InternetConnectionState

class InternetConnectionRibbon @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    private val binding: ViewInternetConnectionRibbonBinding

    init {
        binding =
            ViewInternetConnectionRibbonBinding.inflate(LayoutInflater.from(context), this)
        // Gives the ribbon its offline colour before any state has been applied.
        setBackgroundResource(R.color.colorPrimaryDark)
        orientation = HORIZONTAL
    }

    fun setOnRetry(action: () -> Unit) {
        binding.retryIv.setSafeGuardOnClickListener {
            // The connecting state is drawn before the action runs, so a setState call the action
            // makes synchronously is drawn last and stays.
            setState(InternetConnectionState.CONNECTING)
            action()
        }
    }

    fun setState(state: InternetConnectionState) {
        when (state) {
            InternetConnectionState.OFFLINE -> setOffline()
            InternetConnectionState.ONLINE_SHOWING -> setOnline()
            InternetConnectionState.CONNECTING -> setConnecting()
            InternetConnectionState.ONLINE_NOT_SHOWING -> {
                // no-op
            }
        }
    }

    /**
     * The background is left alone, so connecting after offline keeps the dark colour and
     * connecting after online keeps the green one.
     */
    private fun setConnecting() {
        binding.ribbonIconIv.setImageResource(R.drawable.ic_connecting)
        binding.ribbonTextTv.text = context.getString(R.string.internet_connection_ribbon_connecting)
        binding.retryIv.visibility = View.GONE
    }

    private fun setOffline() {
        // The background is set again because the online state may have switched it to green.
        setBackgroundResource(R.color.colorPrimaryDark)
        binding.ribbonIconIv.setImageResource(R.drawable.ic_offline)
        binding.ribbonTextTv.text = context.getString(R.string.internet_connection_ribbon_offline)
        binding.retryIv.visibility = View.VISIBLE
    }

    private fun setOnline() {
        setBackgroundResource(R.color.green)
        binding.ribbonIconIv.setImageResource(R.drawable.ic_online)
        binding.ribbonTextTv.text = context.getString(R.string.internet_connection_ribbon_online)
        binding.retryIv.visibility = View.GONE
    }
}
