/*
 * Keys for user properties, each constant holding its snake_case key string in value.
 */
package com.syrotra.common.presentation.analytics.amplitude

enum class UserPropertiesParams(val value: String) {
    /**
     * Here and on the next line the stored strings are plural while the names are not, so code
     * that matches on text must use value, not name.
     */
    PLASTIC_CARD("plastic_cards"),
    VIRTUAL_CARD("virtual_cards"),
    UP_KYC_LEVEL("up_kyc_level"),
    PROFILE_BALANCE("profile_balance"),
    USER_ID("user_id"),
    WEEK_NUMBER("week_number"),
    PROFILE_CURRENCY("profile_currency"),
    FIRST_SESSION_DATE("first_session_date"),
    SERVER_TYPE("server_type"),
    LANGUAGE_APP("language_app"),
    APP_VERSION("app_version"),

    KNOWLEDGE_LVL("knowledge_lvl"),
    LEARN_TO_INVEST("learn_to_invest"),
    INVEST("invest"),
    KEEP_SAVINGS("keep_savings"),
    BLOCKCHAIN_TRANSFER("blockchain_transfer"),
    GET_CRYPTO_CARD("get_crypto_card"),
    DEVICE_ID("device_id")
}
