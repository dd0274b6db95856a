/*
 * Persists a master override switch and one boolean per feature flag in encrypted shared
 * preferences, and mirrors them into state flows. The setters only write preferences. A change
 * listener, registered when the preferences are first opened, pushes the new values into the
 * flows, and isFlagEnabled reads the flows. The preferences are opened during construction,
 * because the first flow's initializer reads them.
 */
package com.briralin.core.experiment

import android.content.SharedPreferences
import androidx.core.content.edit
import com.briralin.core.experiment.feature_flags.OverrideFeatureFlag
import com.briralin.model.experiment.FeatureFlag
import com.briralin.model.experiment.Flag
import com.briralin.util.EncryptedSharedPreferencesUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OverrideFeatureFlagsRepository(
    encryptedSharedPreferencesUtil: EncryptedSharedPreferencesUtil,
) {
    /**
     * This lazy property is declared before the flows so that its delegate exists when their
     * initializers read the preferences. Moving it below them would fail at construction.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        createSharedPreferences(encryptedSharedPreferencesUtil, this)
    }

    private val _isOverrideFeatureFlagsEnabled = MutableStateFlow(getOverrideFeatureFlagsEnabled())
    val isOverrideFeatureFlagsEnabled: StateFlow<Boolean> = _isOverrideFeatureFlagsEnabled

    private val _overrideFeatureFlags = MutableStateFlow(buildOverrideFeatureFlags())
    val overrideFeatureFlags: Flow<List<OverrideFeatureFlag>> = _overrideFeatureFlags

    companion object {
        private const val SHARED_PREFERENCES_FILENAME = "overrideFeatureFlags"
        private const val IS_OVERRIDE_FEATURE_FLAGS_ENABLED_KEY = "isOverrideFeatureFlagsEnabled"

        private fun createSharedPreferences(
            util: EncryptedSharedPreferencesUtil,
            repository: OverrideFeatureFlagsRepository,
        ): SharedPreferences =
            util.getSharedPreferences(SHARED_PREFERENCES_FILENAME).apply {
                registerOnSharedPreferenceChangeListener { _, key ->
                    // When only "isOverrideFeatureFlagsEnabled" changes, the list of
                    // overridden feature flags is not rebuilt.
                    if (key == IS_OVERRIDE_FEATURE_FLAGS_ENABLED_KEY) {
                        repository._isOverrideFeatureFlagsEnabled.value =
                            repository.getOverrideFeatureFlagsEnabled()
                    } else {
                        // Any other key, including a null key, rebuilds the whole list from
                        // preferences.
                        repository._overrideFeatureFlags.value =
                            repository.buildOverrideFeatureFlags()
                    }
                }
            }
    }

    /**
     * Yields one entry per FeatureFlag value, in enum order. A flag that was never written reads
     * as disabled.
     */
    private fun buildOverrideFeatureFlags(): List<OverrideFeatureFlag> =
        FeatureFlag.values().map {
            OverrideFeatureFlag(
                flag = it,
                isEnabled = isFlagSetToEnabled(it),
            )
        }

    private fun getOverrideFeatureFlagsEnabled(): Boolean =
        sharedPreferences.getBoolean(
            IS_OVERRIDE_FEATURE_FLAGS_ENABLED_KEY,
            false,
        )

    /**
     * For a flag whose key is dark_mode, this gives overridden-feature-flag_dark_mode.
     */
    private fun getSharedPreferencesKey(flag: Flag) = "overridden-feature-flag_${flag.key}"

    private fun isFlagSetToEnabled(flag: Flag) = sharedPreferences.getBoolean(getSharedPreferencesKey(flag), false)

    /**
     * Returns true only when the master switch flow is true and the flag's entry in the list is
     * enabled. A Flag that is not among the FeatureFlag values finds no entry and returns false.
     */
    fun isFlagEnabled(flag: Flag): Boolean =
        if (_isOverrideFeatureFlagsEnabled.value == true) {
            _overrideFeatureFlags.value.firstOrNull { it.flag == flag }?.isEnabled == true
        } else {
            false
        }

    fun setFlagEnabled(
        flag: Flag,
        isEnabled: Boolean,
    ) {
        // edit writes asynchronously, and the flows change only once the change listener fires.
        sharedPreferences.edit {
            putBoolean(getSharedPreferencesKey(flag), isEnabled)
        }
    }

    fun setOverrideFeatureFlagsEnabled(isEnabled: Boolean) {
        // Flipping the master switch updates only the switch flow; the stored per-flag values are
        // kept and apply again once it is turned back on.
        sharedPreferences.edit {
            putBoolean(IS_OVERRIDE_FEATURE_FLAGS_ENABLED_KEY, isEnabled)
        }
    }
}
