/*
 * Wraps one plan member id as a key compared by value.
 */
package com.briralin.data.datasource.family_plan

data class DeleteFamilyPlanMemberRequestKey(val planMemberId: String) {
    override fun toString(): String {
        // Same format as the data class default, with the id printed unquoted.
        return "DeleteFamilyPlanMemberRequestKey(planMemberId=" + planMemberId + ")"
    }
}
