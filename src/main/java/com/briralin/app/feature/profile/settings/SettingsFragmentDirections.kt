/*
 * Turns navigation actions from the settings screen into NavDirections values to pass to
 * NavController.navigate. Each factory wraps one action ID from the navigation graph in an
 * ActionOnlyNavDirections, so no arguments reach the destination. The class has a private
 * constructor and no members outside its companion, so it is only used through these static-style
 * factories.
 */
package com.briralin.app.feature.profile.settings

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R

class SettingsFragmentDirections private constructor() {
	public companion object {
		@CheckResult
		public fun actionSettingsFragmentToWebViewFragment(): NavDirections =
				ActionOnlyNavDirections(R.id.action_settingsFragment_to_webViewFragment)
		
		@CheckResult
		public fun actionSettingsFragmentToNotificationsSettingsFragment(): NavDirections =
				ActionOnlyNavDirections(R.id.action_settingsFragment_to_notificationsSettingsFragment)
		
		@CheckResult
		public fun actionSettingsFragmentToDebugMenuFragment(): NavDirections =
				ActionOnlyNavDirections(R.id.action_settingsFragment_to_debugMenuFragment)
		
		@CheckResult
		public fun actionSettingsFragmentToUiTestsFragment(): NavDirections =
				ActionOnlyNavDirections(R.id.action_settingsFragment_to_uiTestsFragment)
		
		@CheckResult
		public fun actionSettingsFragmentToBibleHubTestingFragment(): NavDirections =
				ActionOnlyNavDirections(R.id.action_settingsFragment_to_bibleHubTestingFragment)
		
		@CheckResult
		public fun actionSettingsFragmentToBibleVersionsFragment(): NavDirections =
				ActionOnlyNavDirections(R.id.action_settingsFragment_to_bibleVersionsFragment)
		
		@CheckResult
		public fun actionSettingsFragmentToJetpackComposeTestingFragment(): NavDirections =
				ActionOnlyNavDirections(R.id.action_settingsFragment_to_jetpackComposeTestingFragment)
		
		@CheckResult
		public fun actionSettingsFragmentToOverrideFeatureFlagsFragment(): NavDirections =
				ActionOnlyNavDirections(R.id.action_settingsFragment_to_overrideFeatureFlagsFragment)
		
		@CheckResult
		public fun actionSettingsFragmentToRebrandSwitchboardFragment(): NavDirections =
				ActionOnlyNavDirections(R.id.action_settingsFragment_to_rebrandSwitchboardFragment)
		
		/**
		 * Navigating with this works only while the settings screen is the current destination,
		 * because the ID names an action declared on that screen in the navigation graph.
		 */
		@CheckResult
		public fun actionSettingsFragmentToAboutUsFragment(): NavDirections =
				ActionOnlyNavDirections(R.id.action_settingsFragment_to_aboutUsFragment)
	}
}
