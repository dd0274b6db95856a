/*
 * Carries a server error code and turns it into a localized message when the message is read. Each
 * known code maps to its own string resource, and any other code maps to a generic message.
 * ResourceProvider is resolved through Koin at read time, so nothing is looked up while the
 * exception is being built.
 */
package com.briralin.data.network.exception

import com.briralin.data.R
import com.briralin.util.ResourceProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class FamilyPlanApiException(val errorCode: String) : RuntimeException(), KoinComponent {

    /**
     * Built once per instance, on the first read of message. Codes must match exactly, including
     * case.
     */
    private val errorCodeToStringResource: Map<String, Int> by lazy {
        mapOf(
            "ACCOUNT_DOES_NOT_EXIST" to R.string.family_plan_add_member_error_no_account,
            "USER_IS_NOT_ACTIVE" to R.string.family_plan_add_member_error_user_not_active,
            "INVALID_SUBSCRIPTION_TYPE" to R.string.family_plan_add_member_error_invalid_subscription_type,
            "CANNOT_ADD_YOURSELF" to R.string.family_plan_add_member_error_owner_adding_yourself,
            "USER_ALREADY_INVITED" to R.string.family_plan_add_member_error_already_invited,
            "USER_IN_ANOTHER_FAMILY" to R.string.family_plan_add_member_error_already_in_another_family,
            "USER_HAS_ACTIVE_SUBSCRIPTION" to R.string.family_plan_add_member_error_already_subscriber,
            "USER_NOT_HYBRID" to R.string.family_plan_add_member_error_ineligible
        )
    }

    /**
     * Resolved from Koin on every access and never cached, so Koin must be started before message
     * is read.
     */
    private val resourceProvider: ResourceProvider
        get() = get()

    /**
     * For example, "USER_ALREADY_INVITED" yields the already-invited string. An unmapped code such
     * as "FOO", or a code in different case, falls back to error_generic_polite.
     */
    override val message: String
        get() = resourceProvider.getString(errorCodeToStringResource[errorCode] ?: R.string.error_generic_polite)
}
