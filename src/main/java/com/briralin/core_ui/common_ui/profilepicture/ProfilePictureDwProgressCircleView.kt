/*
 * Decides once, during construction and based on the current user, whether the embedded
 * ProfileCardView shows the photo or the letter placeholder. It also forwards the rebrand flag to
 * the card. Two styled attributes configure the placeholder: whether to play the add-photo
 * animation, and the letter size.
 */
package com.briralin.core_ui.common_ui.profilepicture

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.briralin.core_ui.R
import com.briralin.core_ui.databinding.ViewProfilePictureDwProgressCircleBinding
import com.briralin.util.accessor.UserAccessor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

// It renders profile picture placeholder or profile picture
class ProfilePictureDwProgressCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), KoinComponent {

    private val userAccessor: UserAccessor by inject()
    private val binding = ViewProfilePictureDwProgressCircleBinding.inflate(LayoutInflater.from(context), this)

    var isUseRebrand: Boolean = false
        set(value) {
            // The flag is forwarded so that setting false makes the card apply its non-rebrand
            // styling. The default false reaches the card only if this setter runs.
            binding.profilePictureCardView.isUseRebrand = value
            field = value
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProfilePictureDwProgressCircleView)
        val shouldShowAddPhotoAnim = typedArray.getBoolean(
            R.styleable.ProfilePictureDwProgressCircleView_shouldShowAddPhotoAnim,
            false
        )
        // getDimension returns pixels, and the card applies them as pixels.
        val firstNicknameLetterSizeInDp = typedArray.getDimension(
            R.styleable.ProfilePictureDwProgressCircleView_firstLetterSize,
            context.resources.getDimension(R.dimen.text_delta)
        )
        // The array is recycled only after both values are read, because it goes back to a shared
        // pool.
        typedArray.recycle()
        val user = userAccessor.user
        // A missing user and a null url both lead to the placeholder branch. In that branch, the
        // card itself does nothing when there is no user.
        if (user?.profilePictureUrl != null) {
            binding.profilePictureCardView.setProfilePicture()
        } else {
            binding.profilePictureCardView.setNoProfilePicture(shouldShowAddPhotoAnim, firstNicknameLetterSizeInDp)
        }
    }
}
