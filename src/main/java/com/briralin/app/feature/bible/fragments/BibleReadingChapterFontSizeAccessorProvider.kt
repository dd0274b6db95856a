/*
 * Defers a Koin lookup of the font size accessor behind a Function0, resolved in the scope of the
 * component passed in.
 */
package com.briralin.app.feature.bible.fragments

import android.content.ComponentCallbacks
import com.briralin.app.util.view.FontSizeAccessor
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [FontSizeAccessor] from the Koin scope of the given component.
 */
class BibleReadingChapterFontSizeAccessorProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Function0<FontSizeAccessor?> {
    override operator fun invoke(): FontSizeAccessor? {
        // Parameters are built only if Koin invokes the supplied lambda; a null lambda passes no
        // parameters.
        return callbacks.getKoinScope().get<FontSizeAccessor>(qualifier = qualifier, parameters = parameters)
    }
}
