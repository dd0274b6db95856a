/*
 * Declares a message-less IOException subtype that callers can recognise by type.
 */
package com.briralin.data.network.exception

import java.io.IOException

class NicknameIsRequiredException : IOException()
