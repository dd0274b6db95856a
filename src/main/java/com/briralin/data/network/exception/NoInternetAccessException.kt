/*
 * IOException with a fixed no-connection message that SessionInterceptor throws when no network is
 * available.
 */
package com.briralin.data.network.exception

import java.io.IOException

class NoInternetAccessException : IOException("No network connection available.")
