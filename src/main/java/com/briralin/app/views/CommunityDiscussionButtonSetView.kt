/*
 * Inflates a button-set layout and exposes its views as properties, so callers set up the
 * discussion button, the member summary, the member count with its plus sign and the complete
 * button themselves. The class holds no logic of its own.
 */
package com.briralin.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.briralin.app.databinding.ViewCommunityDiscussionButtonSetBinding
import com.briralin.groups.ui.spaces.SpaceMembersSummaryView

class CommunityDiscussionButtonSetView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    private val binding = ViewCommunityDiscussionButtonSetBinding.inflate(
        LayoutInflater.from(context), this
    )

    val layout: View = binding.root
    val discussionButton: ConstraintLayout = binding.discussionButton
    /**
     * Internal, so only code in the same module can reach the member summary view.
     */
    internal val spaceMembersSummary: SpaceMembersSummaryView = binding.spaceMembersSummary
    val spaceMembersSummaryCount: TextView = binding.spaceMembersSummaryCount
    val spaceMembersSummaryCountPlusSymbol: TextView = binding.spaceMembersSummaryCountPlusSymbol
    val completeButton: Button = binding.completeButton
}
