/*
 * Shows a live camera preview for starting a video story, with buttons to switch lenses and toggle
 * the torch. Camera work is delegated to CameraHandlerImpl through interface delegation, which
 * supplies camera, initCamera and the started listener. The chosen lens lives in lensFacing, is
 * saved across recreation and restored before the first initCamera, so the preview reopens on the
 * same lens.
 */
package com.briralin.groups.ui.stories.entrypoint

import android.os.Bundle
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.TorchState
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsMargin
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentVideoStoryEntrypointBinding
import com.briralin.groups.utils.video.CameraHandler
import com.briralin.groups.utils.video.CameraHandlerImpl
import com.briralin.groups.utils.video.initCamera
import com.briralin.util.extension.viewBinding

class VideoStoryEntrypointFragment :
    Fragment(R.layout.fragment_video_story_entrypoint),
    CameraHandler by CameraHandlerImpl() {

    companion object {
        private const val LENS_FACING_SAVED_KEY = "lensFacing"
    }

    private val binding by viewBinding(FragmentVideoStoryEntrypointBinding::bind)

    /**
     * Starts on the front lens; the private setter means only toggling and state restore change
     * it.
     */
    var lensFacing: Int = CameraSelector.LENS_FACING_FRONT
        private set

    /**
     * Registered at construction, so the listener is in place before onViewCreated starts the
     * camera for the first time.
     */
    init {
        setCameraStartedListener(::onCameraStarted)
    }

    fun initCamera() {
        initCamera(
            fragment = this,
            surfaceProvider = binding.cameraView.surfaceProvider,
            cameraSelector = getCameraSelectorFromLensFacing(
                facingType = lensFacing
            )
        )
    }

    private fun initListeners() {
        binding.flashBtn.setSafeGuardOnClickListener {
            toggleTorch()
        }

        binding.cameraBtn.setSafeGuardOnClickListener {
            toggleCamera()
        }
    }

    private fun initViews() {
        binding.topGuide.applySystemWindowInsetsMargin(true)
        initCamera()
    }

    /**
     * Any value other than LENS_FACING_BACK maps to the default front camera.
     */
    private fun getCameraSelectorFromLensFacing(facingType: Int): CameraSelector {
        return if (facingType == CameraSelector.LENS_FACING_BACK) {
            CameraSelector.DEFAULT_BACK_CAMERA
        } else {
            CameraSelector.DEFAULT_FRONT_CAMERA
        }
    }

    private fun setUpFlashBtn(isEnabled: Boolean) {
        binding.flashBtn.isVisible = isEnabled
    }

    /**
     * The flash button is shown only when the started camera has a flash unit, so a lens without
     * one hides it.
     */
    private fun onCameraStarted(camera: Camera) {
        setUpFlashBtn(isEnabled = camera.cameraInfo.hasFlashUnit())
    }

    /**
     * Each switch rebinds through initCamera; for example front becomes LENS_FACING_BACK and
     * DEFAULT_BACK_CAMERA is used.
     */
    private fun toggleCamera() {
        lensFacing =
            if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT
        initCamera()
        binding.flashBtn.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_flash_off)
        )
    }

    private fun toggleTorch() {
        // With no started camera the tap is ignored. The new state inverts the reported torch
        // state, and the icon follows that requested value.
        val camera = this.camera ?: return
        val enabled = !isTorchEnabled()
        camera.cameraControl.enableTorch(enabled)

        binding.flashBtn.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (enabled) R.drawable.ic_flash_on else R.drawable.ic_flash_off
            )
        )
    }

    fun isTorchEnabled(): Boolean {
        val camera = this.camera ?: return false
        return camera.cameraInfo.torchState.value == TorchState.ON
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(LENS_FACING_SAVED_KEY, lensFacing)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh start keeps the front default; a recreated fragment restores the saved lens
        // before initViews opens the camera.
        if (savedInstanceState != null) {
            lensFacing = savedInstanceState.getInt(LENS_FACING_SAVED_KEY, CameraSelector.LENS_FACING_FRONT)
        }
        initViews()
        initListeners()
    }
}
