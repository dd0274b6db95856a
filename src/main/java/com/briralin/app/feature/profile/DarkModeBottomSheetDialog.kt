/*
 * Shows a bottom sheet with three radio choices for dark mode: off, on, or follow the device. When
 * the view is created, the saved choice is read from StorageManager and checked before the change
 * listener is attached. After that, every change applies the mode through AppCompatDelegate, saves
 * it, and posts an empty fragment result under DARK_MODE_REQUEST_KEY. The empty result only
 * signals that the mode changed; listeners must read the mode back from StorageManager.
 */
package com.briralin.app.feature.profile

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.setFragmentResult
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetDarkModeBinding
import com.briralin.util.extension.viewBinding
import com.briralin.util.manager.StorageManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class DarkModeBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val DARK_MODE_REQUEST_KEY = "darkModeRequestKey"
    }

    private val binding by viewBinding(BottomSheetDarkModeBinding::bind)
    private val storageManager by inject<StorageManager>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_dark_mode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved choice is restored before the listener is set, so checking the button here
        // does not apply or save the mode again.
        selectMode()
        binding.darkModeGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.offBtn -> setLight()
                R.id.onBtn -> setDark()
                else -> setDeviceSettings()
            }
        }
    }

    private fun selectMode() {
        val checkedId = when (storageManager.darkMode) {
            Configuration.UI_MODE_NIGHT_YES -> R.id.onBtn
            Configuration.UI_MODE_NIGHT_NO -> R.id.offBtn
            else -> R.id.deviceSettingsBtn
        }
        binding.darkModeGroup.check(checkedId)
    }

    private fun setLight() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setMode(Configuration.UI_MODE_NIGHT_NO)
    }

    private fun setDark() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        setMode(Configuration.UI_MODE_NIGHT_YES)
    }

    private fun setDeviceSettings() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // 0 matches neither night constant, so selectMode later maps it back to deviceSettingsBtn.
        setMode(0)
    }

    private fun setMode(mode: Int) {
        storageManager.saveDarkMode(mode)
        // Bundle.EMPTY carries no data; the result key alone tells listeners the mode changed.
        setFragmentResult(DARK_MODE_REQUEST_KEY, Bundle.EMPTY)
    }
}
