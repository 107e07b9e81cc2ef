/*
 * Enumerates the analytics event names. Each constant's value is the exact string recorded, and
 * AnalyticsPrefStorage.getAndIncreaseAnalyticCount uses it as the prefix of a per-event counter
 * key.
 */
package com.syrotra.common.presentation.analytics

/**
 * value is a var, so assigning it changes that constant's string everywhere in the process.
 * Changing a string also starts a fresh stored counter, because the old key is no longer read.
 */
enum class AnalyticEvents(var value: String) {
    /**
     * Not every AF_ constant's string mirrors its name; AF_KYC1_SUCCESS, for instance, sends
     * af_complete_kyc_1.
     */
    AF_LAUNCH_FIRST_TIME("af_launch_first_time"),
    LAUNCH_FIRST_TIME("launch_first_time"),
    LAUNCH_SESSION_START("launch_session_start"),
    LOGIN_SUCCESS("login_success"),
    SIGNUP_NUMBER_PWD_TERMS_READ("signup_number_pwd_terms_read"),
    SIGNUP_NUMBER_PWD_POLICY_READ("signup_number_pwd_policy_read"),
    AF_COMPLETE_REGISTRATION("af_complete_registration"),

    PREDICTION_TAP_FEATURE_EXCHANGE("prediction_tap_feature_exchange"),
    WALLET_INFO_TAP_FEATURE_BUY_CRYPTO("wallet_info_tap_feature_buy_crypto"),
    WALLET_INFO_TAP_FEATURE_SEND_BY_WALLET("wallet_info_tap_feature_send_by_wallet"),
    WALLET_INFO_TAP_FEATURE_SEND_BY_PHONE("wallet_info_tap_feature_send_by_phone"),
    WALLET_INFO_TAP_FEATURE_EXCHANGE("wallet_info_tap_feature_exchange"),
    WALLET_INFO_TAP_FEATURE_WITHDRAW_TO_CARD("wallet_info_tap_feature_withdraw_to_card"),

    /**
     * These strings drop the word feature from the constant name, e.g. AF_FEATURE_TOP_UP_START
     * sends af_top_up_start. AF_SEND_BY_PHONE_START follows the same af_*_start pattern.
     */
    AF_FEATURE_TOP_UP_START("af_top_up_start"),
    AF_FEATURE_SEND_BY_WALLET_START("af_send_by_wallet_start"),
    AF_FEATURE_EXCHANGE_START("af_exchange_start"),
    AF_FEATURE_CASH_OUT_START("af_cash_out_start"),
    AF_SEND_BY_PHONE_START("af_send_by_phone_start"),
    AF_FEATURE_BUY_CRYPTO_START("af_buy_crypto_start"),
    AF_FEATURE_WITHDRAW_TO_CARD_START("af_withdraw_to_card_start"),
    AF_FEATURE_APPLY_CARD_START("af_apply_card_start"),
    AF_FEATURE_ORDER_CARD_START("af_order_card_start"),

    AF_FEATURE_ORDER_CARD_DONE("af_order_card_done"),
    AF_FEATURE_TOP_UP_DONE("af_top_up_done"),
    AF_FEATURE_SEND_BY_WALLET_DONE("af_send_by_wallet_done"),
    AF_FEATURE_EXCHANGE_DONE("af_exchange_done"),
    AF_FEATURE_SEND_BY_PHONE_DONE("af_send_by_phone_done"),
    AF_FEATURE_BUY_CRYPTO_DONE("af_buy_crypto_done"),
    AF_FEATURE_WITHDRAW_TO_CARD_DONE("af_withdraw_to_card_done"),
    AF_FEATURE_APPLY_CARD_DONE("af_apply_card_done"),
    AF_KYC1_SUCCESS("af_complete_kyc_1"),
    /**
     * Shares af_order_card_done with AF_FEATURE_ORDER_CARD_DONE, so both record the same event
     * name and raise the same stored counter for equal params.
     */
    AF_ORDER_CARD_DONE("af_order_card_done"),
    AF_SUBSCRIBE_PREDICTIONS_DONE("af_subscribe_predictions_done"),
    AF_PROFITABLE_EVENT("af_profitable_event"),


    /**
     * This string keeps upper-case KYC1. Preference keys are case-sensitive, so it never shares a
     * counter with the lower-case kyc1_* strings below.
     */
    KYC1_SUCCESS("KYC1_success"),
    CARD_APPLY_ACTION_SHOW("card_apply_action_show"),
    CARD_APPLY_SEND("card_apply_send"),
    CARD_ORDER_SEND("card_order_send"),
    /**
     * Sends card_payment; the word success appears only in the constant name.
     */
    CARD_SUCCESS_PAYMENT("card_payment"),
    CARD_APPLY_OPEN("card_apply_open"),
    CARD_APPLY_IDENTITY_SEND("card_apply_identity_send"),
    CARD_APPLY_RESIDENCE_SEND("card_apply_residence_send"),
    CARD_APPLY_SIGNATURE_SEND("card_apply_signature_send"),

    /**
     * Each step flow has a parent string. Its step strings add _first_step, _second_step or
     * _third_step to it, and the card order flow uses tariff, delivery and payment step suffixes.
     */
    CARD_APPLY_IDENTITY_STEP_FLOW("card_apply_identity_step_flow"),
    CARD_APPLY_IDENTITY_STEP_FLOW_FIRST("card_apply_identity_step_flow_first_step"),
    CARD_APPLY_IDENTITY_STEP_FLOW_SECOND("card_apply_identity_step_flow_second_step"),
    CARD_APPLY_IDENTITY_STEP_FLOW_THIRD("card_apply_identity_step_flow_third_step"),

    CARD_APPLY_RESIDENCE_STEP_FLOW("card_apply_residence_step_flow"),
    CARD_APPLY_RESIDENCE_STEP_FLOW_FIRST("card_apply_residence_step_flow_first_step"),
    CARD_APPLY_RESIDENCE_STEP_FLOW_SECOND("card_apply_residence_step_flow_second_step"),
    CARD_APPLY_RESIDENCE_STEP_FLOW_THIRD("card_apply_residence_step_flow_third_step"),

    CARD_ORDER_FLOW("card_order_flow"),
    CARD_ORDER_FLOW_TARIFF("card_order_flow_tariff_step"),
    CARD_ORDER_FLOW_DELIVERY("card_order_flow_delivery_step"),
    CARD_ORDER_FLOW_PAYMENT("card_order_flow_payment_step"),
    CARD_ACTIVATION("card_activation"),
    CARD_TAKE_PHOTO_SHOW("card_take_photo_show"),
    CARD_PAYLOAD_OPEN("card_payload_open"),
    CARD_PAYLOAD_OFFER_CREATE("card_payload_offer_create"),
    CARD_PAYLOAD_OFFER_CONFIRM("card_payload_offer_confirm"),
    ERROR_SHOW("error_show"),


    /**
     * These strings carry no af_ prefix, so they stay distinct from the af_*_done strings and keep
     * their own counters.
     */
    FEATURE_TOP_UP_DONE("feature_top_up_done"),
    FEATURE_SEND_BY_WALLET_DONE("feature_send_by_wallet_done"),
    FEATURE_EXCHANGE_DONE("feature_exchange_done"),
    FEATURE_SEND_BY_PHONE_DONE("feature_send_by_phone_done"),
    FEATURE_BUY_CRYPTO_DONE("feature_buy_crypto_done"),
    FEATURE_WITHDRAW_TO_CARD_DONE("feature_withdraw_to_card_done"),
    FEATURE_APPLY_CARD_DONE("feature_apply_card_done"),
    FEATURE_ORDER_CARD_DONE("feature_order_card_done"),
    FEATURE_MOBILE_TOPUPS_DONE("feature_mobile_topups_done"),
    /**
     * The strings add words the names omit: dashboard_tap_feature_stories here and
     * rate_us_gave_mark below.
     */
    DASHBOARD_TAP_STORIES("dashboard_tap_feature_stories"),
    RATE_US_SHOW("rate_us_show"),
    RATE_US_MARK("rate_us_gave_mark"),


    /**
     * VERO_ exists only in the constant names. The strings begin with log_in, card_order_ or
     * visa_card_, and their spelling must stay exactly as sent.
     */
    VERO_LOG_IN("log_in"),
    VERO_CARD_ORDER_CHOSEN_CARD_TARIFF("card_order_chosed_card_tariff"),
    VERO_CARD_ORDER_FILLED_PERSONAL_DATA("card_order_filled_personal_data"),
    VERO_CARD_ORDER_FILLED_ADDRESS("card_order_filled_adress"),
    VERO_CARD_ORDER_SUCCESS_SCREEN("card_order_success_screen"),
    VERO_CARD_ORDER_VISA_ORDER_VISITED("visa_card_order_visited"),
    VERO_CARD_ORDER_VISA_DELIVERY_VISITED("visa_card_delivery_visited"),
    VERO_CARD_ORDER_VISA_PAYMENT_VISITED("visa_card_payment_visited"),
    VERO_CARD_ORDER_VISA_PAID("visa_card_paid"),
    VERO_CARD_ORDER_VISA_KYC_SDK_SUBMITTED("visa_card_KYC_SDK_submitted"),
    VERO_CARD_ORDER_VISA_KYC_LINK_SENT("visa_card_KYC_link_sent"),
    VERO_CARD_ORDER_VISA_PIN_SET("visa_card_PIN_set"),


    /**
     * For generic events like these, counters are split by params: the key adds the hash of the
     * params that are not AnalyticParams or LaunchType values.
     */
    VIEW_SCREEN("view_screen"),
    TAP_BUTTON("tap_button"),

    //KYC0
    KYC0_STARTED("kyc0_started"),
    KYC0_COUNTRY_CHANGED("kyc0_country_changed"),
    /**
     * Each group from KYC0 through reset runs from a *_started string to a *_flow_passed string,
     * with step strings in between.
     */
    KYC0_FLOW_PASSED("kyc0_flow_passed"),

    //KYC1
    KYC1_STARTED("kyc1_started"),
    KYC1_DOCUMENT_SELECTED("kyc1_document_selected"),
    KYC1_PERSONAL_DETAILS_ENTERED("kyc1_personal_details_entered"),
    KYC1_RESIDENCE_ADDRESS_ENTERED("kyc1_residence_address_entered"),
    KYC1_FLOW_PASSED("kyc1_flow_passed"),

    //KYC2
    KYC2_STARTED("kyc2_started"),
    KYC2_ADDRESS_ENTERED("kyc2_address_entered"),
    KYC2_DOCUMENT_TYPE_SELECTED("kyc2_document_type_selected"),
    KYC2_FLOW_PASSED("kyc2_flow_passed"),

    //Signup
    SIGN_UP_STARTED("sign_up_started"),
    SIGN_UP_PHONE_PWD_ENTERED("sign_up_phone_pwd_entered"),
    SIGN_UP_SMS_VALIDATED("sign_up_sms_validated"),
    SIGN_UP_EMAIL_ENTERED("sign_up_email_entered"),
    SIGN_UP_PIN_ENTERED("sign_up_pin_entered"),
    SIGN_UP_FLOW_PASSED("sign_up_flow_passed"),

    //Signin
    SIGN_IN_STARTED("sign_in_started"),
    SIGN_IN_PHONE_PWD_ENTERED("sign_in_phone_pwd_entered"),
    SIGN_IN_2FA_CODE_ENTERED("sign_in_2fa_code_entered"),
    SIGN_IN_PIN_CREATED("sign_in_pin_created"),
    SIGN_IN_FLOW_PASSED("sign_in_flow_passed"),

    //Reset
    RESET_STARTED("reset_started"),
    RESET_PHONE_ENTERED("reset_phone_entered"),
    RESET_SMS_VALIDATED("reset_sms_validated"),
    RESET_FLOW_PASSED("reset_flow_passed"),

    //Stories
    STORY_VIEWED("story_viewed"),

    WALLET_ADDRESS_CREATED("wallet_address_created"),
    TAP_STORY("tap_story")
}
