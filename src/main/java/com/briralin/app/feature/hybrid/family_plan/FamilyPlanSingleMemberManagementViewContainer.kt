/*
 * Lays out a vertical list of member rows without the current user's own entry, and turns each
 * row's remove tap into an emission of that member on requestRemoveMember.
 */
package com.briralin.app.feature.hybrid.family_plan

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import com.briralin.app.R
import com.briralin.domain.model.family_plan.FamilyPlanMember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class FamilyPlanSingleMemberManagementViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    /**
     * There is no replay and the buffer is practically unbounded, so tryEmit does not fail for
     * lack of space, but a removal emitted while nobody collects is lost.
     */
    private val _requestRemoveMember = MutableSharedFlow<FamilyPlanMember>(extraBufferCapacity = Int.MAX_VALUE)
    val requestRemoveMember: Flow<FamilyPlanMember> = _requestRemoveMember.asSharedFlow()

    init {
        orientation = VERTICAL
    }

    fun setMembers(members: List<FamilyPlanMember>) {
        // Clearing first makes each call replace the list instead of adding to it. For example,
        // three non-self members give five children: row, space, row, space, row.
        removeAllViews()

        val familyMembers = members.filter { !it.isSelf }

        familyMembers.forEachIndexed { index, member ->
            if (index > 0) {
                addSpaceBetweenItems()
            }
            addView(
                FamilyPlanSingleMemberManagementView(context).apply {
                    setMember(member) { _requestRemoveMember.tryEmit(member) }
                }
            )
        }
    }

    private fun addSpaceBetweenItems() {
        val emptySpaceBetweenItems = Space(context).apply {
            // getDimension returns pixels as a float, and toInt truncates it, so 8.75 becomes 8.
            val spaceSize = resources
                .getDimension(R.dimen.spacing_xs)
                .toInt()
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spaceSize)
        }
        addView(emptySpaceBetweenItems)
    }
}
