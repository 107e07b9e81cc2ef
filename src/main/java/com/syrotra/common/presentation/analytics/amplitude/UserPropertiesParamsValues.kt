/*
 * Fixed values for user properties, each constant holding its snake_case text in value.
 */
package com.syrotra.common.presentation.analytics.amplitude

enum class UserPropertiesParamsValues(val value: String) {
    NEWBIE("newbie"),
    SUP_UNDERSTANDING("sup_understanding"),
    INVESTED_EARLIER("invested_earlier"),
    PRO_INVESTOR("pro_investor");
}
