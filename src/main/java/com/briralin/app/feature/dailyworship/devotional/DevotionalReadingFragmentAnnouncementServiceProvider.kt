/*
 * Resolves an AnnouncementService from the owner's Koin scope each time it is invoked, passing the
 * optional qualifier and parameter producer through unchanged.
 */
package com.briralin.app.feature.dailyworship.devotional

import android.content.ComponentCallbacks
import com.briralin.util.service.AnnouncementService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class DevotionalReadingFragmentAnnouncementServiceProvider(
  owner: ComponentCallbacks,
  qualifier: Qualifier?,
  parameters: (() -> ParametersHolder)?,
) : () -> AnnouncementService {
  private val _owner = owner

  private val _qualifier = qualifier

  private val _parameters = parameters

  /**
   * Nothing is cached here, so whether repeated calls share one instance depends on how the
   * service is declared in Koin.
   */
  override fun invoke(): AnnouncementService = _owner.getKoinScope().get(qualifier = _qualifier, parameters = _parameters)
}
