/*
 * Shows a shadowed, evenly padded card holding a description text and a placement indicator. The
 * only setter formats a string resource with the percentage and yellow-highlights the part marked
 * by braces. It then hands the percentage to the placement view in a posted callback. Posting the
 * call means it runs after the child has been measured, which is what the placement view's margin
 * math needs.
 */
package com.briralin.core_ui.common_ui.gamification.userplacement

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.extensions.highlight
import com.briralin.core_ui.databinding.ViewUserPlacementInfoCardBinding
import com.briralin.util.extension.color

class UserPlacementInfoCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ConstraintLayout(context, attributeSet) {

    private val binding = ViewUserPlacementInfoCardBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    init {
        setBackgroundResource(R.drawable.bg_shadow)

        // The same dimension is used for all four sides, so the padding is uniform.
        with(
            resources.getDimensionPixelSize(R.dimen.spacing_theta),
        ) {
            setPadding(
                this,
                this,
                this,
                this,
            )
        }
    }

    fun setUserPlacementPercentageWithDescription(
        percentage: Float,
        stringId: Int?,
    ) {
        // When stringId is null, neither the text nor the indicator is updated, so the card keeps
        // whatever it showed before.
        stringId?.let {

            val parsedString = with(
                context.getString(
                    it,
                    percentage,
                ),
            ) {
                // The brace characters are the delimiters the resource string must use to mark the
                // part to colour.
                highlight(
                    context.color(
                        R.color.yellow,
                    ),
                    "{",
                    "}",
                )
            }

            binding.descriptionTv.text = parsedString
            // Wait for layout so the placement view has its measured height
            binding.userPlacementView.post {
                // toInt truncates rather than rounds, so 37.9f becomes 37.
                binding.userPlacementView.setPercentage(
                    percentage.toInt(),
                )
            }
        }
    }
}
