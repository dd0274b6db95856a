/*
 * Collects suspend clear callbacks and runs them all concurrently, returning once every one has
 * finished.
 */
package com.briralin.data.datasource

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class LocalSourceCacheManager {
	private val clearCommands: MutableSet<suspend () -> Unit> = mutableSetOf()

	suspend fun clearAllLocalSources() {
		// If one command fails, this scope cancels the others and rethrows the failure here.
		coroutineScope {
			clearCommands.map {
				launch {
					it.invoke()
				}
			}.joinAll()
		}
	}

	fun registerLocalSourceClearCommand(command: suspend () -> Unit) {
		clearCommands += command
	}
}
