/*
 * Maps each upstream configuration to its locale list by collecting upstream through a converting
 * collector.
 */
package com.briralin.app

import android.content.res.Configuration
import android.os.LocaleList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class LocaleListFlow(
	private val upstream: Flow<Configuration?>
) : Flow<LocaleList?> {
	/**
	 * Each collect subscribes to upstream anew.
	 */
	override suspend fun collect(collector: FlowCollector<LocaleList?>) {
		upstream.collect(LocaleListFlowCollector(collector))
	}
}
