/*
 * Declares GetDailyWorshipSummary as a bare class with no members or behaviour.
 */
package com.briralin.domain.usecase.favorites

class GetDailyWorshipSummary
