/*
 * A constraint layout that inflates the survey answer item layout into itself and lets callers set
 * its question text and bottom spacing.
 */
package com.briralin.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.app.databinding.ItemSurveyAnswerBinding
import org.koin.core.component.KoinComponent

class SurveyAnswerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), KoinComponent {

    private val binding = ItemSurveyAnswerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Replaces whatever layout params the view had with full-width, wrap-height LinearLayoutCompat
     * params, so earlier margins are dropped and only the given bottom margin, in pixels, remains.
     */
    fun addBottomMargin(margin: Int) {
        val layoutParams =
            LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.setMargins(0, 0, 0, margin)

        this.layoutParams = layoutParams
    }

    fun setQuestion(question: String) {
        binding.questionTv.text = question
    }
}
