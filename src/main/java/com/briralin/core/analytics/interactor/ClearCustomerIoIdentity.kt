/*
 * Clears the identified user from the Customer.io SDK singleton.
 */
package com.briralin.core.analytics.interactor

import io.customer.sdk.CustomerIO

class ClearCustomerIoIdentity {
    operator fun invoke() {
        CustomerIO.instance().clearIdentify()
    }
}
