/*
 * Stores each new search text and hides the dialog on every change, whatever the text is.
 */
package com.briralin.app.feature.profile.settings.jetpack_compose

import androidx.compose.runtime.MutableState

internal class SearchTextChanged(
	private val searchText: MutableState<String>,
	private val dialogVisible: MutableState<Boolean>,
) : (String) -> Unit {
	override fun invoke(text: String) {
		searchText.value = text
		dialogVisible.value = false
	}
}
