/*
 * Looks up a DialogService in the Koin scope of the given ComponentCallbacks on every invoke,
 * passing the optional qualifier and parameters.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.content.ComponentCallbacks
import com.briralin.core_ui.common_ui.dialog.DialogService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BibleHubAnnotationDetailFragmentDialogServiceProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val `$parameters`: (() -> ParametersHolder)?,
) : () -> Any {
  override operator fun invoke(): Any {
    val scope = callbacks.getKoinScope()
    return scope.get(DialogService::class, qualifier, `$parameters`)
  }
}
