/*
 * Message-less IOException that SessionInterceptor throws when a response reports an unsupported
 * version.
 */
package com.briralin.data.network.exception

import java.io.IOException

class AppVersionNotSupportedException : IOException()
