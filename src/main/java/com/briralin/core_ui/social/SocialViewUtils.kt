/*
 * Builds a pattern matching "@" followed by any listed name, taken literally.
 */
package com.briralin.core_ui.social

import java.util.regex.Pattern

fun getSocialViewPatternForUserNames(userNames: List<String>): Pattern {
	val signs = userNames.joinToString("|") {
		Pattern.quote(it)
	}

	return Pattern.compile("@($signs)")
}
