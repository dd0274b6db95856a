/*
 * Exposes TodayViewModel's handleException as a function reference through an extension property.
 */
package com.briralin.app.feature.dailyworship.completion

import com.briralin.app.feature.home.TodayViewModel

internal val TodayViewModel.exceptionHandler get() = this::handleException
