/*
 * Shows a screen whose two buttons open the store listing for the running app's own package. The
 * app version is recorded when the fragment is constructed. On every resume it is compared with
 * the current value, and the screen pops itself once they differ. Back presses close the whole
 * activity, so the screen can only be left by updating.
 */
package com.briralin.app.feature.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentUpdateBriralinBinding
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.util.accessor.BuildVersionAccessor
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import org.koin.android.ext.android.inject

@StabilityInferred(parameters = 0)
class UpdateBriralinFragment : Fragment(R.layout.fragment_update_briralin) {

    private val binding: FragmentUpdateBriralinBinding by viewBinding(FragmentUpdateBriralinBinding::bind)

    /**
     * Koin's inject resolves lazily on first access, which here is the oldAppVersion initializer,
     * so the lookup happens while the fragment is being constructed.
     */
    private val buildVersionAccessor: BuildVersionAccessor by inject()

    // Version captured when the fragment is created, compared on resume to detect an update
    private val oldAppVersion: String = buildVersionAccessor.appVersion

    /**
     * The check runs on every resume, including the return from the store activity that the
     * buttons open.
     */
    override fun onResume() {
        super.onResume()
        checkIfAppUpdated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyNavAndStatusBarInsets()
        initListeners()
    }

    /**
     * appVersion is read fresh on each call; for example, "1.0" captured and "1.1" now are
     * different, so the screen is popped, while equal strings leave it shown.
     */
    private fun checkIfAppUpdated() = with(buildVersionAccessor) {
        if (oldAppVersion != appVersion) {
            findNavController().popBackStack()
        }
    }

    private fun initListeners() {
        with(binding) {
            updateButton.setOnClickListener(::onUpdateButtonClick)
            updateButtonLegacy.setOnClickListener(::onUpdateLegacyButtonClick)
        }
        // Finishes the activity instead of popping, so the user cannot go back past this screen.
        addOnBackPressedCallback { requireActivity().finish() }
    }

    private fun onUpdateButtonClick(view: View) {
        // The package name is appended to the prefix, giving "...details?id=<packageName>"; the
        // legacy handler builds the identical Intent.
        val appPackageName = requireContext().packageName
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("$APP_PLAY_STORE_URL$appPackageName"),
            ),
        )
    }

    private fun onUpdateLegacyButtonClick(view: View) {
        val appPackageName = requireContext().packageName
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("$APP_PLAY_STORE_URL$appPackageName"),
            ),
        )
    }

    companion object {
        private const val APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id="
    }
}
