/*
 * Converts each emitted configuration to its locales before passing it on, and a null
 * configuration is forwarded as null.
 */
package com.briralin.app

import android.content.res.Configuration
import android.os.LocaleList
import kotlinx.coroutines.flow.FlowCollector

public class LocaleListFlowCollector(
	private val collector: FlowCollector<LocaleList?>
) : FlowCollector<Configuration?> {
	override suspend fun emit(value: Configuration?) {
		collector.emit(value?.locales)
	}
}
