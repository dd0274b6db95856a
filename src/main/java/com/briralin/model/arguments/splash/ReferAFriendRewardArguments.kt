/*
 * Carries the congratulation-invite data for the refer-a-friend reward splash; the field is
 * required and has no default.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.referral.ShowCongratulationInvite
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferAFriendRewardArguments(
    val showCongratulationInvite: ShowCongratulationInvite
) : SplashArguments() {
    companion object {
        const val KEY_REFER_A_FRIEND_REWARD_ARGS_ID = "Id_Refer_A_Friend_Reward_Arguments"
    }
}
