/*
 * Shows up to four family-plan members as overlapping profile pictures, placed in the FrameLayout
 * slots of its inflated layout. Each setMembers call empties every slot, builds one picture view
 * per member and puts them into the slots in layout order. The member's own picture gets a border
 * colour, and optionally a plus mark, that depend on the caller's flag. Every other picture gets a
 * white border and no plus mark.
 */
package com.briralin.app.feature.hybrid.family_plan

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.briralin.app.R
import com.briralin.app.databinding.ItemFamilyPlanMemberProfilePictureBinding
import com.briralin.app.databinding.ViewFamilyPlanMemberProfilePicturesBinding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.domain.model.family_plan.FamilyPlanMember
import com.briralin.util.extension.color

class HybridFamilyPlanMemberProfilePicturesView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated into this view at construction, so the slot containers exist before any setMembers
     * call.
     */
    private val binding: ViewFamilyPlanMemberProfilePicturesBinding =
        ViewFamilyPlanMemberProfilePicturesBinding.inflate(LayoutInflater.from(context), this)

    /**
     * @param isShowPlusIndicatorForOwner show a plus mark in corner right bottom of profile picture
     * When true, the background color will be Background_Brand if the member is owner
     * */
    fun setMembers(members: List<FamilyPlanMember>, isShowPlusIndicatorForOwner: Boolean = true) {
        // Only the first four members are used, in reverse order. For members A, B, C, D, E the
        // views are built for D, C, B, A, so the first slot gets D and A lands in the last slot.
        val viewsOfMembers = members.take(4)
            .asReversed()
            .mapToViews(isShowPlusIndicatorForOwner)
        // Each direct FrameLayout child of the root is a slot. Clearing them all first means that
        // calling setMembers again replaces the old pictures instead of adding to them.
        val containerLayouts = (binding.root as ViewGroup).children.filterIsInstance(FrameLayout::class.java)
            .onEach {
                it.removeAllViews()
            }.toList()
        // Records the slots that already hold a picture. Insertion order is kept, and a slot is
        // never filled twice.
        val filledContainers = LinkedHashSet<ViewGroup>()
        viewsOfMembers.forEach { memberView ->
            val emptyContainerView =
                getFirstUnfilledContainerView(
                    containerLayouts = containerLayouts,
                    filledContainerViews = filledContainers
                )
            // This is null once every slot is full. Any views left over are then dropped, and
            // slots beyond the member count stay empty.
            if (emptyContainerView != null) {
                fillContainerView(emptyContainerView, filledContainers, memberView)
            }
        }
    }

    private fun List<FamilyPlanMember>.mapToViews(isShowPlusIndicatorForOwner: Boolean) = map { member ->
        createProfilePictureView(member, isShowPlusIndicatorForOwner)
    }

    private fun fillContainerView(emptyContainerView: ViewGroup, containerViews: MutableSet<ViewGroup>, view: View) {
        emptyContainerView.addView(view)
        containerViews += emptyContainerView
    }

    /**
     * Scans the slots in layout order, so pictures fill them from first to last.
     */
    private fun getFirstUnfilledContainerView(containerLayouts: List<FrameLayout>, filledContainerViews: Set<ViewGroup>): ViewGroup? =
        containerLayouts.firstOrNull { container -> container !in filledContainerViews }

    /**
     * Inflated with attachToRoot false, so the view is not attached here and can be added to a
     * slot afterwards. A null picture URL is passed on as an empty string.
     */
    private fun createProfilePictureView(
        member: FamilyPlanMember,
        isShowPlusIndicatorForOwner: Boolean
    ): View =
        ItemFamilyPlanMemberProfilePictureBinding
            .inflate(LayoutInflater.from(context), this, false)
            .apply {
                familyPlanMemberProfilePicture.loadProfilePicture(
                    profilePictureUrl = member.profilePictureUrl.orEmpty(),
                    nickname = member.nickname,
                    placeholderTextColor = R.color.TextContent_Brand,
                    placeholderTextSize = R.dimen.family_plan_member_profile_picture_text_size
                )
                if (member.isSelf) {
                    setBorderColor(
                        if (isShowPlusIndicatorForOwner) {
                            R.color.Background_Brand
                        } else {
                            R.color.Background_White
                        }
                    )
                    // For the member's own picture with the flag false, the plus mark is left at
                    // its inflated visibility.
                    when {
                        isShowPlusIndicatorForOwner -> familyPlanMemberPlusIndicator.visible()
                    }
                } else {
                    setBorderColor(R.color.Background_White)
                    familyPlanMemberPlusIndicator.gone()
                }
            }.root

    /**
     * The border comes from tinting the item root's background with a single colour for all
     * states.
     */
    private fun ItemFamilyPlanMemberProfilePictureBinding.setBorderColor(@ColorRes borderColor: Int) {
        root.backgroundTintList =
            ColorStateList.valueOf(context.color(borderColor))
    }
}
