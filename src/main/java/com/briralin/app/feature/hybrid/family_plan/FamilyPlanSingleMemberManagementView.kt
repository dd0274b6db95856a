/*
 * Shows one family plan member as a row with a profile picture, nickname and contact text, and
 * passes taps on its remove action to a callback from the caller.
 */
package com.briralin.app.feature.hybrid.family_plan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.app.R
import com.briralin.app.databinding.ViewFamilyPlanSingleMemberManagementBinding
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView
import com.briralin.domain.model.family_plan.FamilyPlanMember

class FamilyPlanSingleMemberManagementView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated on first access, which is the first setMember call, and attached to this view, so
     * the row has no children before then.
     */
    private val binding: ViewFamilyPlanSingleMemberManagementBinding by lazy {
        ViewFamilyPlanSingleMemberManagementBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setMember(
        member: FamilyPlanMember,
        onClickRemove: () -> Unit,
    ) {
        with(binding) {
            // The nickname goes both here and to the label below, so the picture placeholder and
            // the text show the same name.
            familyPlanSingleMemberManagementProfilePicture.loadProfilePicture(
                profilePictureUrl = member.profilePictureUrl ?: "",
                nickname = member.nickname,
                placeholderTextColor = R.color.TextContent_Brand,
                placeholderTextSize = R.dimen.family_plan_single_member_management_profile_picture_text_placeholder_size,
            )
            familyPlanSingleMemberManagementNickname.text = member.nickname
            familyPlanSingleMemberManagementContactInfo.text = member.emailAddressOrPhone
            // The callback takes no arguments, so the caller must capture which member this row
            // stands for.
            familyPlanSingleMemberManagementRemoveAction.setSafeGuardOnClickListener {
                onClickRemove()
            }
        }
    }
}
