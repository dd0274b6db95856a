/*
 * A KenBurnsView that, when built, installs a random transition generator with a fixed duration
 * and ease-in-out interpolation.
 */
package com.briralin.app.feature.dailyworship.reflection

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import com.flaviofaria.kenburnsview.KenBurnsView
import com.flaviofaria.kenburnsview.RandomTransitionGenerator

class OptimizedDurationKenBurnsView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : KenBurnsView(context, attrs) {

	companion object {
		/**
		 * Length of each pan-and-zoom transition, in milliseconds.
		 */
		private const val KEN_BURNS_DURATION = 14000L // 14s
	}

	/**
	 * The init block runs for both constructors that JvmOverloads generates, so views inflated
	 * from XML also get this generator.
	 */
	init {
		// Apply optimized transition duration
		setTransitionGenerator(
			RandomTransitionGenerator(
				KEN_BURNS_DURATION,
				AccelerateDecelerateInterpolator()
			)
		)
	}
}
