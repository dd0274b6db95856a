/*
 * Declares a message-less IOException subtype that callers can handle by type.
 */
package com.briralin.data.network.exception

import java.io.IOException

class UserDailySessionNotFoundException : IOException()
