// Stand-in for Customer.io's data-centre region (io.customer.android:datapipelines).
package io.customer.sdk.data.model

enum class Region { US, EU }
