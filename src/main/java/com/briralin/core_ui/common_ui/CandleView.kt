/*
 * Shows a candle icon with a count, swaps the count for a loading spinner while loading, and hides
 * the count for users who aren't basic. Each setter stores its field and then calls render, which
 * rebuilds visibility and text from all three fields, so the setters may be called in any order.
 * The count animation writes each frame through the quantity setter, so it takes the same path as
 * a direct set.
 */
package com.briralin.core_ui.common_ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.briralin.core_ui.databinding.ViewCandlesBinding

/**
 * The candle (drop) wallet: an icon with the user's candle count. Plus users keep the icon without
 * a count.
 */
class CandleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCandlesBinding.inflate(LayoutInflater.from(context), this)

    private var isBasicUser = true
    private var isLoading = false
    private var animator: ValueAnimator? = null

    /**
     * Renames the property's JVM accessors so its setter doesn't clash with the explicit
     * setQuantity(Int) below, which would otherwise have the same JVM signature.
     */
    @get:JvmName("quantityValue")
    @set:JvmName("quantityValue")
    var quantity: Int = 0
        set(value) {
            field = value
            render()
        }

    init {
        render()
    }

    fun setQuantity(quantity: Int) {
        this.quantity = quantity
    }

    fun setIsBasicUser(isBasicUser: Boolean) {
        this.isBasicUser = isBasicUser
        render()
    }

    fun setShouldShowLoadingIndicator(shouldShow: Boolean) {
        isLoading = shouldShow
        render()
    }

    /**
     * Counts the shown quantity up (or down) to [quantity], then calls [onEnd]. A gift
     * reward counts faster.
     */
    fun animateCandleReceived(isFromGiftReward: Boolean, quantity: Int, onEnd: () -> Unit) {
        // Cancelling an earlier count still runs its end listener, so that count's onEnd fires
        // before the new one starts; detaching from the window does the same.
        animator?.cancel()
        isLoading = false
        // Counts from the value now shown, e.g. from 10 to 15 over 600 ms, or over 300 ms for a
        // gift.
        animator = ValueAnimator.ofInt(this.quantity, quantity).apply {
            duration = if (isFromGiftReward) GIFT_COUNT_DURATION else COUNT_DURATION
            addUpdateListener { this@CandleView.quantity = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animator = null
                    onEnd()
                }
            })
            start()
        }
    }

    /**
     * Fades the count out as the user becomes Plus, then calls [onEnd].
     */
    fun animatePlusReceived(onEnd: () -> Unit) {
        binding.quantityTv.animate()
            .alpha(0f)
            .setDuration(COUNT_DURATION)
            .withEndAction {
                // Render hides the count first, and only then is its alpha reset to 1, so it
                // doesn't flash back and a later basic state shows it fully opaque.
                setIsBasicUser(false)
                binding.quantityTv.alpha = 1f
                onEnd()
            }
            .start()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun render() {
        binding.candleViewLoadingIndicator.isVisible = isLoading
        binding.quantityTv.isInvisible = isLoading
        // The count shows only when nothing is loading and the user is basic.
        binding.quantityTv.isVisible = !isLoading && isBasicUser
        binding.quantityTv.text = quantity.toString()
    }

    private companion object {
        const val COUNT_DURATION = 600L
        const val GIFT_COUNT_DURATION = 300L
    }
}
