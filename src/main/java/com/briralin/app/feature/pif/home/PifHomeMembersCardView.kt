/*
 * Shows a titled members card on the PIF home screen: the layout is inflated into the view once,
 * and bind copies both strings into its text views.
 */
package com.briralin.app.feature.pif.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import com.briralin.app.databinding.ViewPifHomeMembersBinding
import com.briralin.app.feature.pif.common.PifHomeCardView

@StabilityInferred(parameters = 0)
class PifHomeMembersCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PifHomeCardView(
    context,
    attrs
) {

    /**
     * Passing this as the parent attaches the inflated layout directly to the card at
     * construction.
     */
    private val binding = ViewPifHomeMembersBinding.inflate(LayoutInflater.from(context), this)

    /**
     * membersCount is displayed exactly as given, so any formatting of the count must be done by
     * the caller.
     */
    fun bind(title: String, membersCount: String) {
        binding.run {
            tvTitle.text = title
            tvSubtitle.text = membersCount
        }
    }
}
