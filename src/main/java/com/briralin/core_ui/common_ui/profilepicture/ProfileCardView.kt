/*
 * Shows the current user's profile photo, or, when there is none, a first-letter placeholder with
 * a camera hint animation. Both public entry points read the user from UserAccessor and do nothing
 * when it is null. The animation is a chain of MotionLayout states. startAnimation moves to
 * cameraFrame, and each completed transition calls transitionToNextState, which picks the next
 * state until the chain returns to start and startAnimation runs again. A per-user count kept by
 * UserSelectionManager ends the chain after PROFILE_ANIMATION_COUNT cycles.
 */
package com.briralin.core_ui.common_ui.profilepicture

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.briralin.core_ui.R
import com.briralin.core_ui.common_ui.TransitionCompletedListener
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.util.ImageViewUtil
import com.briralin.core_ui.databinding.ViewProfilePlaceholderBinding
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.drawable
import com.briralin.util.manager.UserSelectionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProfileCardView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), KoinComponent {
    /**
     * The binding is inflated with this layout as its parent, so the placeholder views are
     * attached directly under it.
     */
    private val binding = ViewProfilePlaceholderBinding.inflate(LayoutInflater.from(context), this)
    private val userAccessor: UserAccessor by inject()
    private val userSelectionManager: UserSelectionManager by inject()

    /**
     * Setting false applies the darker non-rebrand text colour, font, camera icon and frame
     * background. Setting true only stores the flag and leaves the current styling as it is.
     */
    var isUseRebrand: Boolean = false
        set(value) {
            field = value
            if (!value) {
                setProfileViewNonRebrandBindings()
            }
        }

    init {
        // The listener is given transitionToNextState as its callback, which keeps the state chain
        // moving once it has started.
        binding.motionLayout.addTransitionListener(
            TransitionCompletedListener(::transitionToNextState)
        )
    }

    private fun loadProfileImage(profilePictureUrl: String?, profilePictureKey: String?): ImageView {
        return binding.photoIv.apply {
            val placeHolder = AppCompatResources.getDrawable(
                context,
                R.drawable.bg_circle_profile_image
            )
            visible()
            // The same circle background drawable is passed for both drawable arguments.
            ImageViewUtil.loadCircleUserProfileImage(
                this,
                profilePictureUrl,
                profilePictureKey,
                placeHolder,
                placeHolder
            )
        }
    }

    /**
     * A nickname that starts with a letter shows that letter as typed, so "anna" shows "a". An
     * empty nickname, or one like "7even", shows "G".
     */
    private fun setProfileFirstLetter(userNickname: String, firstLetterSize: Float) {
        val firstLetter = userNickname.firstOrNull()
        val firstLetterString = if (firstLetter != null && firstLetter.isLetter()) firstLetter.toString() else "G"
        // firstLetterSize arrives in pixels, so it is applied with the pixel unit.
        binding.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, firstLetterSize)
        binding.nameTv.text = firstLetterString
    }

    private fun setProfileViewNonRebrandBindings() {
        with(binding) {
            nameTv.setTextColor(resources.getColor(R.color.unselected))
            nameTv.typeface = ResourcesCompat.getFont(context, R.font.avenir_next_demi)
            cameraImg.setImageDrawable(context.drawable(R.drawable.ic_camera))
            // The tint is cleared so ic_camera is drawn in its own colours.
            cameraImg.imageTintList = null
            profileImageCircleFrame.background =
                context.drawable(R.drawable.bg_dark_circle_image)
        }
    }

    private fun startAnimation() {
        userAccessor.user?.let { user ->
            val animationCount = userSelectionManager.getAnimatedProfilePictureCount(user.userId)
            // Trace: stored counts 0, 1 and 2 each start a cycle and store 1, 2 and 3. Once the
            // stored count is 3 the check fails, so the chain stays at start.
            if (animationCount < PROFILE_ANIMATION_COUNT) {
                binding.motionLayout.transitionToState(R.id.cameraFrame)
                userSelectionManager.setAnimatedProfilePictureCount(
                    userId = user.userId,
                    count = animationCount + 1
                )
            }
        }
    }

    // Moves the camera hint animation on to the state that follows the completed one
    internal fun transitionToNextState(nextStateId: Int) {
        // Reaching start again begins a new cycle only if the per-user count still allows it.
        if (nextStateId == R.id.start) {
            startAnimation()
            return
        }
        if (nextStateId == R.id.cameraFrame) {
            binding.motionLayout.transitionToState(R.id.cameraScaleFrame)
            return
        }
        if (nextStateId == R.id.cameraScaleFrame) {
            binding.motionLayout.transitionToState(R.id.cameraScaleBackFrame)
            return
        }
        if (nextStateId == R.id.cameraScaleBackFrame) {
            binding.motionLayout.transitionToState(R.id.namePlaceholderFrame)
            return
        }
        // namePlaceholderFrame leads back to start, closing the loop. Any other state id is
        // ignored.
        if (nextStateId == R.id.namePlaceholderFrame) {
            binding.motionLayout.transitionToState(R.id.start)
            return
        }
    }

    /**
     * The letter is set first. The animation starts only when shouldShowAnimation is true and the
     * per-user count is below the limit. With no current user, neither happens.
     */
    fun setNoProfilePicture(shouldShowAnimation: Boolean, firstNicknameLetterSize: Float) {
        userAccessor.user?.let { user ->
            setProfileFirstLetter(user.nickname, firstNicknameLetterSize)
            if (shouldShowAnimation) {
                startAnimation()
            }
        }
    }


    fun setProfilePicture() {
        val user = userAccessor.user ?: return
        // The motion layout that runs the placeholder animation is hidden before the photo loads.
        // The upload id is passed as the image key next to the url.
        binding.motionLayout.gone()
        loadProfileImage(user.profilePictureUrl, user.profilePictureUploadId)
    }

    companion object {
        private const val PROFILE_ANIMATION_COUNT = 3
    }
}
