/*
 * Checks the search text against a fixed name, ignoring case: a mismatch shows the dialog and
 * stops, a match sets both name flags.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.runtime.MutableState

internal class SecretNameCheck(
	private val searchText: MutableState<String>,
	private val dialogVisible: MutableState<Boolean>,
	private val nameMatched: MutableState<Boolean>,
	private val nameRevealed: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		if (!searchText.value.equals("jordan", ignoreCase = true)) {
			dialogVisible.value = true
			return
		}

		// The dialog flag is left as it was on this path.
		nameMatched.value = true
		nameRevealed.value = true
	}
}
