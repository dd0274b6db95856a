/*
 * Defines a message-less IOException subtype that callers can handle by type alone.
 */
package com.briralin.data.network.exception

import java.io.IOException

class NotInGamificationException : IOException()
