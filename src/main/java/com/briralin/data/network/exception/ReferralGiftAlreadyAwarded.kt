/*
 * Empty IOException subtype, so callers can catch this one case apart from other I/O failures.
 */
package com.briralin.data.network.exception

import java.io.IOException

class ReferralGiftAlreadyAwarded : IOException()
