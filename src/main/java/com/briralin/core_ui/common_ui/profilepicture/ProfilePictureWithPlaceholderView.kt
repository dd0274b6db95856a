/*
 * Shows a round profile image from a url, or a text placeholder with the nickname's first letter
 * when the url is empty. Each loadProfilePicture call first restyles the placeholder text view
 * with the given background, colour and size. It then either loads the image into the image view,
 * or clears that view and sets the letter. Every call resets all of this, so the same view can be
 * loaded again for a different user.
 */
package com.briralin.core_ui.common_ui.profilepicture

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.briralin.core_ui.R
import com.briralin.core_ui.databinding.ViewProfilePictureWithPlaceholderBinding
import com.briralin.core_ui.image_loading.clear
import com.briralin.core_ui.image_loading.loadCircleUserProfileImage
import com.briralin.util.extension.color
import com.briralin.util.extension.drawable

/**
 * Simple profile picture view with support of first nickname letter placeholder
 */
class ProfilePictureWithPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = ViewProfilePictureWithPlaceholderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * An empty profilePictureUrl shows the letter placeholder. Any other url loads the image, with the
     * placeholder background as both loading and error drawable.
     */
    fun loadProfilePicture(
        profilePictureUrl: String,
        nickname: String,
        @DrawableRes placeholderBgRes: Int = R.drawable.bg_profile_placeholder_rebrand,
        @ColorRes placeholderTextColor: Int = R.color.Brand_RussetOrange,
        @DimenRes placeholderTextSize: Int = R.dimen.text_delta
    ) {
        with(binding) {
            profilePictureTv.setBackgroundResource(placeholderBgRes)
            profilePictureTv.setTextColor(context.color(placeholderTextColor))
            // getDimension returns pixels, so the pixel unit keeps the size from being scaled a
            // second time. text_delta is used unless another dimen is passed.
            profilePictureTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(placeholderTextSize))
            // The text view is hidden for any non-empty url, including one made only of spaces;
            // such a url still goes to the image loader.
            profilePictureTv.isVisible = profilePictureUrl.isEmpty()
            if (profilePictureUrl.isNotEmpty()) {
                val placeholder = context.drawable(placeholderBgRes)
                profilePictureSiv.loadCircleUserProfileImage(
                    imageUrl = profilePictureUrl,
                    placeholder = placeholder,
                    error = placeholder
                )
            } else {
                // The image view is cleared so that a picture loaded by an earlier call does not
                // stay under the letter.
                profilePictureSiv.clear()
                val firstLetter = nickname.firstOrNull()
                // For example, "Mia" shows "M", while "_mia" or an empty nickname shows
                // NO_PICTURE_FIRST_LETTER.
                profilePictureTv.text = if (firstLetter != null && firstLetter.isLetter()) {
                    firstLetter.toString()
                } else {
                    NO_PICTURE_FIRST_LETTER
                }
            }
        }
    }

    private companion object {
        private const val NO_PICTURE_FIRST_LETTER = "G"
    }
}
