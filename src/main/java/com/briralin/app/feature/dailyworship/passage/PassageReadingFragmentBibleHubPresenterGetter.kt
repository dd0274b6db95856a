/*
 * Resolves a BibleHubPresenter from Koin whenever invoked, returning it typed as Any.
 */
package com.briralin.app.feature.dailyworship.passage

import android.content.ComponentCallbacks
import com.briralin.app.feature.bible_hub.BibleHubPresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class PassageReadingFragmentBibleHubPresenterGetter(
  public val callbacks: ComponentCallbacks,
  public val qualifier: Qualifier?,
  public val parameters: (() -> ParametersHolder)?,
) : () -> Any {
  override fun invoke(): Any {
    // getKoinScope yields the component's own scope when it has one, else Koin's root scope.
    val scope = callbacks.getKoinScope()
    return scope.get(BibleHubPresenter::class, qualifier, parameters)
  }
}
