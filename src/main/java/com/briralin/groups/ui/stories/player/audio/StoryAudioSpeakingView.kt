/*
 * Shows an author's picture or initial, and resizes two speaking rings to match the audio
 * amplitude. Every handleProfilePicture overload leads to one method. That method shows the
 * picture when there is a non-blank URL, and otherwise hides it and shows the nickname's first
 * letter. handleAmplitude turns one percentage into margins on two ring views: one ring reaches
 * its full margin at 50 and the other at 100.
 */
package com.briralin.groups.ui.stories.player.audio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.extensions.dp
import com.briralin.domain_groups.model.story.StoryAuthor
import com.briralin.groups.R
import com.briralin.groups.databinding.ViewStoryAudioSpeakingBinding
import com.briralin.model.user.User

class StoryAudioSpeakingView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
) :
    ConstraintLayout(context, attr) {
    /**
     * Inflates the layout with this view as its parent.
     */
    private val binding = ViewStoryAudioSpeakingBinding.inflate(LayoutInflater.from(context), this)

    private fun setProfileInitials(nickname: String) {
        binding.profilePicture.gone()
        binding.profileInitial.visible()
        // A nickname with no letter, including an empty one, shows "G".
        binding.profileInitial.text = nickname.firstOrNull { it.isLetter() }?.toString() ?: "G"
    }

    private fun setProfilePicture(profilePictureUrl: String, profilePictureKey: String?) {
        binding.profileInitial.gone()
        binding.profilePicture.visible()
        ImageViewUtil.loadCircleUserProfileImage(
            binding.profilePicture,
            profilePictureUrl, profilePictureKey,
            AppCompatResources.getDrawable(
                context,
                R.drawable.bg_profile_placeholder_legacy
            ),
            AppCompatResources.getDrawable(
                context,
                R.drawable.bg_profile_placeholder_legacy
            )
        )
    }

    fun handleProfilePicture(user: User) {
        handleProfilePicture(user.nickname, user.profilePictureUrl, user.profilePictureUploadId)
    }

    fun handleProfilePicture(author: StoryAuthor) {
        handleProfilePicture(author.name, author.pictureUrl, author.pictureUrl)
    }

    fun handleProfilePicture(
        nickname: String,
        pictureUrl: String?,
        pictureUploadId: String?,
    ) {
        // A blank URL becomes null, so it falls back to initials just like a missing URL.
        val url = pictureUrl?.ifBlank {
            null
        }
        if (url != null) {
            setProfilePicture(url, pictureUploadId)
        } else {
            setProfileInitials(nickname)
        }
    }

    private fun setSpeakingAnimationPercentage(
        view: View,
        amplitudePercentage: Int,
        maxMarginDp: Int,
        maxPercentage: Int,
    ) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        // The margin scales linearly and is capped at maxMarginDp. With maxPercentage 50 and
        // maxMarginDp -16, amplitude 25 gives -8 and amplitude 80 gives -16.
        val margin = if (amplitudePercentage < maxPercentage) {
            (amplitudePercentage * maxMarginDp) / maxPercentage
        } else {
            maxMarginDp
        }
        val marginDp = margin.dp
        params.setMargins(
            marginDp, marginDp, marginDp, marginDp
        )
        // Assigning layoutParams again makes the view lay itself out anew, so the new margin
        // appears on screen.
        view.layoutParams = params
    }

    /**
     * Example at amplitude 40: the below-50 ring gets 40 * -16 / 50 = -640 / 50, which truncates
     * to -12. The above-50 ring gets 40 * -32 / 100, which also truncates to -12. From 50 upward,
     * the below-50 ring stays at -16.
     */
    fun handleAmplitude(amplitudePercentage: Int) {
        setSpeakingAnimationPercentage(
            binding.speakingAnimationBelow50,
            amplitudePercentage,
            BELOW_50_MAX_MARGIN_DP,
            50
        )
        setSpeakingAnimationPercentage(
            binding.speakingAnimationAbove50,
            amplitudePercentage,
            ABOVE_50_MAX_MARGIN_DP,
            100
        )
    }

    companion object {
        /**
         * Both maximums are negative, so a higher amplitude pushes the margins further below zero.
         * The above-50 ring reaches twice the magnitude of the other ring.
         */
        private const val BELOW_50_MAX_MARGIN_DP = -16
        private const val ABOVE_50_MAX_MARGIN_DP = -32
    }
}
