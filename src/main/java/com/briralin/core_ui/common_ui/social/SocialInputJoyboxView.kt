/*
 * Offers camera and photo gallery choices, each shown as an icon plus a label, and lets callers
 * attach one callback per choice through two setters.
 */
package com.briralin.core_ui.common_ui.social

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.databinding.ViewSocialInputJoyboxBinding

class SocialInputJoyboxView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    /**
     * Lazy, so the layout is inflated and added as children only on first access, which is the
     * first setter call.
     */
    private val binding by lazy {
        ViewSocialInputJoyboxBinding
            .inflate(
                LayoutInflater.from(context),
                this
            )
    }

    fun setCameraClickListener(onClick: () -> Unit) {
        // Icon and label both trigger the same callback, so a tap on either counts as the camera
        // choice.
        binding.socialInputJoyboxCameraIcon.setSafeGuardOnClickListener { onClick() }
        binding.socialInputJoyboxCameraLabel.setSafeGuardOnClickListener { onClick() }
    }

    fun setPhotoGalleryClickListener(onClick: () -> Unit) {
        binding.socialInputJoyboxPhotoGalleryIcon.setSafeGuardOnClickListener { onClick() }
        binding.socialInputJoyboxPhotoGalleryLabel.setSafeGuardOnClickListener { onClick() }
    }

}
