/*
 * Builds display texts by taking a string resource template, looked up by id through
 * SyrotraCommon, and putting caller-supplied text values into it. Every function takes the same
 * two steps, lookup and then formatting, and none calls another, so no call order is needed and
 * only the template lookup is shared. Values arrive already rendered as text, so number
 * formatting, units and plural choice all happen before the call. Several functions come in
 * families that differ only in resource id, such as plural variants, plain and HTML variants, and
 * paired card-number templates. For these, the caller decides which member to use.
 */
package com.syrotra.common.utils

import com.syrotra.common.R
import com.syrotra.common.presentation.SyrotraCommon

/**
 * Each function fills one string resource template with its arguments through Kotlin's
 * String.format, which calls java.lang.String.format with the default locale.
 * SyrotraCommon.getString is called on every call, and this object keeps no state between
 * calls. Arguments are positional: the n-th argument fills %n$s or the n-th plain %s, so each
 * function's parameter order must match its template. If a template has more specifiers than
 * arguments, java.util.Formatter throws MissingFormatArgumentException. Extra arguments are
 * ignored without error. A null argument is formatted by %s as the four letters "null" and does
 * not throw, so a missing value shows up in the UI as that word.
 */
object FormattedString {

    /**
     * The value goes into the text exactly as passed, so any rounding, grouping or unit conversion
     * has to happen before the call.
     */
    fun _satoshi(value: String?): String {
        // Since the argument is a String, a %d or %f specifier in the template would make
        // Formatter throw IllegalFormatConversionException for any non-null value, so the template
        // must use %s or %1$s.
        return String.format(SyrotraCommon.getString(R.string._satoshi), value)
    }

    /**
     * An empty code fills its slot with nothing and leaves the rest of the template text in place.
     */
    fun _2fa_enter_code_description(code: String?): String {
        return String.format(SyrotraCommon.getString(R.string._2fa_enter_code_description), code)
    }

    /**
     * If the template used %S instead of %s, field would be upper-cased with the default locale's
     * rules, and in some locales that changes letters such as i.
     */
    fun all_corners_visible(field: String?): String {
        return String.format(SyrotraCommon.getString(R.string.all_corners_visible), field)
    }

    /**
     * Works like amount_to: each takes one ready-formatted amount and places it without checking
     * it.
     */
    fun amount_from(amount: String?): String {
        return String.format(SyrotraCommon.getString(R.string.amount_from), amount)
    }

    /**
     * The default locale that String.format uses affects only numeric conversions, which a String
     * argument never gets, so decimal separators in sum are whatever the caller put there.
     */
    fun amount_max_exchange(sum: String?): String {
        return String.format(SyrotraCommon.getString(R.string.amount_max_exchange), sum)
    }

    /**
     * Counterpart of amount_max_exchange with its own resource. The two are independent, and
     * neither compares its value with the other's.
     */
    fun amount_min_exchange(sum: String?): String {
        return String.format(SyrotraCommon.getString(R.string.amount_min_exchange), sum)
    }

    fun amount_to(amount: String?): String {
        return String.format(SyrotraCommon.getString(R.string.amount_to), amount)
    }

    /**
     * from fills the first slot and to fills the second. With a template like "1 %1$s = %2$s",
     * passing ("BTC", "30000 EUR") gives "1 BTC = 30000 EUR", and swapping the arguments swaps
     * them in the text because nothing checks which is which.
     */
    fun buy_btc_bycard_rate(from: String?, to: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.buy_btc_bycard_rate),
            from,
            to
        )
    }

    fun buy_button(total: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.buy_button),
            total
        )
    }

    /**
     * The parameter name is not seen by the template. Only its position counts, so this single
     * value fills the first slot.
     */
    fun buy_smth(toRaisedCurrencyFeeFee: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.buy_smth),
            toRaisedCurrencyFeeFee
        )
    }

    /**
     * Only the finished String comes back, with no record of where first and second ended up, so a
     * caller that styles either part has to search the result for that text.
     */
    fun by_clicking_this_button(first: String?, second: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.by_clicking_this_button),
            first, second
        )
    }

    fun card_details_sms_input(cardExpireDate: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.card_details_sms_input),
            cardExpireDate
        )
    }

    /**
     * maskedPan is placed as given. Any masking of digits must already be done, because this
     * function does not alter the text.
     */
    fun card_mask2(maskedPan: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.card_mask2),
            maskedPan
        )
    }

    fun card_order_full_price(price: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.card_order_full_price),
            price
        )
    }

    fun card_order_selfie_and(fullname: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.card_order_selfie_and),
            fullname
        )
    }

    /**
     * head fills the first slot and tale the second. card_pan2 takes the same pair in the same
     * order and differs only in its resource, so callers can switch between them without
     * reordering arguments.
     */
    fun card_pan(head: String?, tale: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.card_pan),
            head, tale
        )
    }

    fun card_pan2(head: String?, tale: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.card_pan2),
            head, tale
        )
    }

    /**
     * attempts is text, so no plural form is chosen here. A count of 1 and a count of 5 both go
     * into the same template.
     */
    fun card_status_action_needed_plastic_attempts_left(attempts: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.card_status_action_needed_plastic_attempts_left),
            attempts
        )
    }

    /**
     * Unlike the deposit_months_count family, there is one resource here, so the caller cannot
     * pick a count-specific variant through this function.
     */
    fun cards_count(count: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.cards_count),
            count
        )
    }

    fun close_deposit(depositType: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.close_deposit),
            depositType
        )
    }

    fun coins_count(count: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.coins_count),
            count
        )
    }

    /**
     * type is placed as passed, and no case change or translation is applied to it here.
     */
    fun copied_text(type: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.copied_text),
            type
        )
    }

    fun create_token_name_wallet(walletName: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.create_token_name_wallet),
            walletName
        )
    }

    fun currency_daily_qouta(currencyCode: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.currency_daily_qouta),
            currencyCode
        )
    }

    /**
     * If the template shows a percent sign after the value, the resource must write it as %%. A
     * lone % that does not start a valid specifier makes Formatter throw at this call, when the
     * template is parsed.
     */
    fun dashboard_deposits_promo_benefits_1(percent: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.dashboard_deposits_promo_benefits_1),
            percent
        )
    }

    /**
     * The coin name is accepted twice, at positions one and three, and each slot takes its own
     * argument, so callers pass the same value twice when both places should match.
     */
    fun dashboard_payin_desc(coinName: String?, fiatName: String?, coinName2: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.dashboard_payin_desc),
            coinName, fiatName, coinName2
        )
    }

    /**
     * Takes the same three values in the same order as dashboard_payin_desc, so one argument list
     * serves both variants.
     */
    fun dashboard_payin_desc_html(
        coinName: String?,
        fiatName: String?,
        coinName2: String?
    ): String {
        // String.format does no HTML escaping, so characters such as < or & in the arguments
        // become part of the markup the caller later renders.
        return String.format(
            SyrotraCommon.getString(R.string.dashboard_payin_desc_html),
            coinName, fiatName, coinName2
        )
    }

    fun dashboard_payin_desc_v2_p1(percent: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.dashboard_payin_desc_v2_p1),
            percent
        )
    }

    /**
     * number fills the first slot and percent the second, while dashboard_payin_desc_v2_p1 takes
     * percent as its only and first argument.
     */
    fun dashboard_payin_desc_v2_p2(number: String?, percent: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.dashboard_payin_desc_v2_p2),
            number, percent
        )
    }

    fun deposit(depositType: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.deposit),
            depositType
        )
    }

    /**
     * This is one of four functions that differ only in resource id: this one, _few, _many and
     * _one. None of them looks at count, so the caller picks the grammatical variant.
     */
    fun deposit_months_count(count: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.deposit_months_count),
            count
        )
    }

    /**
     * Uses R.string rather than a plurals resource, so Android's quantity-based lookup is not
     * involved in choosing this form.
     */
    fun deposit_months_count_few(count: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.deposit_months_count_few),
            count
        )
    }

    fun deposit_months_count_many(count: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.deposit_months_count_many),
            count
        )
    }

    /**
     * Even the singular variant takes count as an argument, so the template decides whether the
     * number is shown.
     */
    fun deposit_months_count_one(count: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.deposit_months_count_one),
            count
        )
    }

    /**
     * interestRatePercent is placed as text. A percent sign in the template needs the %% escape
     * described for dashboard_deposits_promo_benefits_1.
     */
    fun deposit_terms_terms_description(interestRatePercent: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.deposit_terms_terms_description),
            interestRatePercent
        )
    }

    /**
     * Takes the same single symbol argument as deposit_transactions_unlock. Only the resource
     * differs.
     */
    fun deposit_transactions_lock_in(linkedAssetSymbol: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.deposit_transactions_lock_in),
            linkedAssetSymbol
        )
    }

    fun deposit_transactions_unlock(linkedAssetSymbol: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.deposit_transactions_unlock),
            linkedAssetSymbol
        )
    }

    fun deposit_unlock_successfully(depositType: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.deposit_unlock_successfully),
            depositType
        )
    }

    fun earn_up_to(maxainsPercent: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.earn_up_to),
            maxainsPercent
        )
    }

    fun enter_amount_crypto(currencySymbol: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.enter_amount_crypto),
            currencySymbol
        )
    }

    /**
     * The address is placed exactly as given, with no trimming or validation.
     */
    fun enter_the_code_email(email: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.enter_the_code_email),
            email
        )
    }

    /**
     * amount gets no currency formatting here. Where the symbol sits relative to the number is set
     * entirely by the template text.
     */
    fun euro_simbolo(amount: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.euro_simbolo),
            amount
        )
    }

    /**
     * amount comes before currency. With a template like "%1$s %2$s", the input ("10", "BTC")
     * yields "10 BTC".
     */
    fun exchange_button(amount: String?, currency: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.exchange_button),
            amount, currency
        )
    }

    fun f_referr_and_earn_reward_pattern(referralReward: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.f_referr_and_earn_reward_pattern),
            referralReward
        )
    }

    /**
     * referralReward is the first argument here, as it is in f_referr_and_earn_reward_pattern, so
     * one pre-formatted reward string fits both templates. referralCode comes second.
     */
    fun f_referr_and_earn_share_msg_pattern(referralReward: String?, referralCode: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.f_referr_and_earn_share_msg_pattern),
            referralReward, referralCode
        )
    }

    /**
     * coinLoadedNumber fills the first slot and coinName the second. Both are text, so any number
     * formatting is the caller's work.
     */
    fun f_send_referral_send_btn_pattern(coinLoadedNumber: String?, coinName: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.f_send_referral_send_btn_pattern),
            coinLoadedNumber, coinName
        )
    }

    fun f_transfer_by_phone_btn_title_pattern(coinName: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.f_transfer_by_phone_btn_title_pattern),
            coinName
        )
    }

    fun f_wallet_get_btn(coins: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.f_wallet_get_btn),
            coins
        )
    }

    /**
     * Shares its single coinName argument with f_wallet_info_empty_title, so a button and a title
     * built from one value use the same text.
     */
    fun f_wallet_info_empty_btn(coinName: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.f_wallet_info_empty_btn),
            coinName
        )
    }

    fun f_wallet_info_empty_title(coinName: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.f_wallet_info_empty_title),
            coinName
        )
    }

    /**
     * amount is placed unchanged. An empty string leaves the slot blank and still returns the rest
     * of the template.
     */
    fun f_wallet_load_btn(amount: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.f_wallet_load_btn),
            amount
        )
    }

    fun fee_syrotra_gas_desc(fee: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.fee_syrotra_gas_desc),
            fee
        )
    }

    fun fee_from_100(amount: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.fee_from_100),
            amount
        )
    }

    fun fee_up_100(amount: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.fee_up_100),
            amount
        )
    }

    fun first_purchase_limit_desc1(amount: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.first_purchase_limit_desc1),
            amount
        )
    }

    fun from_currency_card(maskedPan: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.from_currency_card),
            maskedPan
        )
    }

    /**
     * orderTo fills the first slot and orderFrom the second. This is the reverse of the
     * from-before-to order in history_exchange_rate and buy_btc_bycard_rate, so copying arguments
     * between those calls swaps them.
     */
    fun get_currency_for_amount(orderTo: String?, orderFrom: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.get_currency_for_amount),
            orderTo, orderFrom
        )
    }

    fun gram_bonus_count(count: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.gram_bonus_count),
            count
        )
    }

    /**
     * from comes first and to second, matching buy_btc_bycard_rate, so both can be called with one
     * argument pair.
     */
    fun history_exchange_rate(from: String?, to: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.history_exchange_rate),
            from, to
        )
    }

    /**
     * This function, history_to_wallet and history_wallet each take one wallet text and differ
     * only in resource id.
     */
    fun history_from_wallet(from: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.history_from_wallet),
            from
        )
    }

    fun history_to_wallet(to: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.history_to_wallet),
            to
        )
    }

    fun history_wallet(wallet: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.history_wallet),
            wallet
        )
    }

    fun home_vouchers(vouchers: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.home_vouchers),
            vouchers
        )
    }

    /**
     * text is inserted as a plain string. If the resource holds markup, text goes inside it
     * without escaping.
     */
    fun i_have_read_and_agree_with_the(text: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.i_have_read_and_agree_with_the),
            text
        )
    }

    /**
     * Same argument shape as i_have_read_and_agree_with_the. The caller chooses the resource by
     * choosing the function.
     */
    fun i_have_read_and_agree_with_the_terms(text: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.i_have_read_and_agree_with_the_terms),
            text
        )
    }

    fun iban_details_description(btn: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.iban_details_description),
            btn
        )
    }

    /**
     * On each call the template is looked up and parsed again, so a countdown that refreshes every
     * second pays that cost on every tick.
     */
    fun in_sec(timer: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.in_sec),
            timer
        )
    }

    fun increase_limit_up_to(limitValue: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.increase_limit_up_to),
            limitValue
        )
    }

    fun insufficient_funds_card(amount: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.insufficient_funds_card),
            amount
        )
    }

    /**
     * percent is text, so rounding and decimal places come from the caller. A percent sign in the
     * template needs %%.
     */
    fun interest(percent: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.interest),
            percent
        )
    }

    fun invested_amount_from_investors(currencySymbol: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.invested_amount_from_investors),
            currencySymbol
        )
    }

    fun kokard_delivery_pay(card: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.kokard_delivery_pay),
            card
        )
    }

    fun kokard_order_plans_card_desc_1_custom(accAlias: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.kokard_order_plans_card_desc_1_custom),
            accAlias
        )
    }

    fun kokard_order_plans_card_desc_2_custom(pages: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.kokard_order_plans_card_desc_2_custom),
            pages
        )
    }

    fun kokard_order_plans_card_desc_3_custom(count: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.kokard_order_plans_card_desc_3_custom),
            count
        )
    }

    fun kyc_limit_dialog_help(email: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.kyc_limit_dialog_help),
            email
        )
    }

    fun limit_error_descr(fiatSymbol: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.limit_error_descr),
            fiatSymbol
        )
    }

    fun load_card_card_name(number: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.load_card_card_name),
            number
        )
    }

    /**
     * currencySymbol fills the first slot and month the second.
     */
    fun load_card_limit_description(currencySymbol: String?, month: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.load_card_limit_description),
            currencySymbol, month
        )
    }

    fun load_card_title_amount(min: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.load_card_title_amount),
            min
        )
    }

    /**
     * Shares its single-amount shape with min_. Nothing here checks that the maximum is above the
     * minimum.
     */
    fun max_(amount: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.max_),
            amount
        )
    }

    fun min_(amount: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.min_),
            amount
        )
    }

    /**
     * nextFeeText is expected as finished text and is placed into the template as given.
     */
    fun monthly_loyalty_description_description(nextFeeText: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.monthly_loyalty_description_description),
            nextFeeText
        )
    }

    fun months_count(count: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.months_count),
            count
        )
    }

    fun new_deposit_earn_btn(depositType: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.new_deposit_earn_btn),
            depositType
        )
    }

    fun new_deposit_estimated_intersest_bottom(pct: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.new_deposit_estimated_intersest_bottom),
            pct
        )
    }

    fun new_deposit_title(depositType: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.new_deposit_title),
            depositType
        )
    }

    /**
     * count fills the first slot and coinName the second, the same order as
     * onboarding_receive_one_people_text. The caller picks between the two by count.
     */
    fun onboarding_receive_many_people_text(count: String?, coinName: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.onboarding_receive_many_people_text),
            count, coinName
        )
    }

    fun onboarding_receive_one_people_text(count: String?, coinName: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.onboarding_receive_one_people_text),
            count, coinName
        )
    }

    fun overfunded_by_percent(percent: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.overfunded_by_percent),
            percent
        )
    }

    fun pairs_count(count: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.pairs_count),
            count
        )
    }

    fun pay_amount(amount: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.pay_amount),
            amount
        )
    }

    /**
     * Values are inserted into an HTML template without escaping, as in dashboard_payin_desc_html.
     */
    fun payin_free_comission_fee_purchases_html(currencyTitle: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.payin_free_comission_fee_purchases_html),
            currencyTitle
        )
    }

    fun payin_you_get(currencyCode: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.payin_you_get),
            currencyCode
        )
    }

    /**
     * payment_duration_month_few and _many take month in the same position. Neither inspects it,
     * so choosing the form is up to the caller.
     */
    fun payment_duration_month_few(month: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.payment_duration_month_few),
            month
        )
    }

    fun payment_duration_month_many(month: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.payment_duration_month_many),
            month
        )
    }

    fun payout_card_crypto(fiat: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.payout_card_crypto),
            fiat
        )
    }

    fun payout_limit(limit: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.payout_limit),
            limit
        )
    }

    fun payout_to_bank_button(currency: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.payout_to_bank_button),
            currency
        )
    }

    /**
     * The four plural_for_value_purchase functions, zero, one, few and many, differ only in
     * resource id. Choosing among them by value is the caller's job, since value is not read here.
     */
    fun plural_for_value_purchase_few(value: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.plural_for_value_purchase_few),
            value
        )
    }

    fun plural_for_value_purchase_many(value: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.plural_for_value_purchase_many),
            value
        )
    }

    fun plural_for_value_purchase_one(value: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.plural_for_value_purchase_one),
            value
        )
    }

    /**
     * A "zero" template can still contain a specifier. If it does, value is printed, so passing an
     * empty string leaves that slot blank.
     */
    fun plural_for_value_purchase_zero(value: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.plural_for_value_purchase_zero),
            value
        )
    }

    /**
     * The four predict_prediction_hint_tell functions for buy and sell, higher and lower, each
     * take one price in the first slot and differ only in resource.
     */
    fun predict_prediction_hint_tell_buy_price_higher(price: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predict_prediction_hint_tell_buy_price_higher),
            price
        )
    }

    fun predict_prediction_hint_tell_buy_price_lower(price: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predict_prediction_hint_tell_buy_price_lower),
            price
        )
    }

    fun predict_prediction_hint_tell_sell_price_higher(price: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predict_prediction_hint_tell_sell_price_higher),
            price
        )
    }

    fun predict_prediction_hint_tell_sell_price_lower(price: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predict_prediction_hint_tell_sell_price_lower),
            price
        )
    }

    fun prediction_integrate_title(fiatSymbol: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.prediction_integrate_title),
            fiatSymbol
        )
    }

    /**
     * time must already be formatted. The default locale used by String.format is not applied to
     * String arguments, so date style comes from the caller.
     */
    fun predictions_cancel_desc_date_optional(time: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predictions_cancel_desc_date_optional),
            time
        )
    }

    fun predictions_current_price_is_below_from_btc(price: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predictions_current_price_is_below_from_btc),
            price
        )
    }

    fun predictions_current_price_is_higher(price: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predictions_current_price_is_higher),
            price
        )
    }

    fun predictions_current_price_is_higher_to_btc(price: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predictions_current_price_is_higher_to_btc),
            price
        )
    }

    fun predictions_current_price_is_lower(price: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predictions_current_price_is_lower),
            price
        )
    }

    fun predictions_filters_show_predictions(count: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predictions_filters_show_predictions),
            count
        )
    }

    fun predictions_history_end(day: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predictions_history_end),
            day
        )
    }

    fun predictions_history_start(day: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predictions_history_start),
            day
        )
    }

    /**
     * The order is fiat, status, sum, asset. The HTML variant places direction third, so sum and
     * asset move to positions four and five there, and the two argument lists cannot be swapped.
     */
    fun predictions_overview_ai(fiat: String?, status: String?, sum: String?, asset: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predictions_overview_ai),
            fiat, status, sum, asset
        )
    }

    fun predictions_overview_ai_html(
        fiat: String?,
        status: String?,
        direction: String?,
        sum: String?,
        asset: String?
    ): String {
        // With five positional arguments, passing sum where direction belongs would shift every
        // later value by one. Formatter only throws if the template asks for more values than it
        // is given.
        return String.format(
            SyrotraCommon.getString(R.string.predictions_overview_ai_html),
            fiat, status, direction, sum, asset
        )
    }

    fun predictions_overview_total(count: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predictions_overview_total),
            count
        )
    }

    /**
     * percent goes into the first slot unchanged. A percent sign in the template needs %%.
     */
    fun predictions_overview_unlock(percent: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predictions_overview_unlock),
            percent
        )
    }

    fun predictions_total_profit_coin(currencyCode: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predictions_total_profit_coin),
            currencyCode
        )
    }

    fun predictions_unlock_button(price: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predictions_unlock_button),
            price
        )
    }

    /**
     * Shares its one price argument with predictions_unlock_button and predictions_unlock_month.
     * Only the resource differs.
     */
    fun predictions_unlock_button_month(price: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predictions_unlock_button_month),
            price
        )
    }

    fun predictions_unlock_month(price: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.predictions_unlock_month),
            price
        )
    }

    fun preset_choose_package(package1: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.preset_choose_package),
            package1
        )
    }

    /**
     * fiat comes first and value second. rate_string_second instead takes fiatSymbol then
     * coinName, so its second slot holds a name, not an amount.
     */
    fun rate_string(fiat: String?, value: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.rate_string),
            fiat, value
        )
    }

    fun rate_string_second(fiatSymbol: String?, coinName: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.rate_string_second),
            fiatSymbol, coinName
        )
    }

    /**
     * The order is URL, then text, then amount. A message built for sharing has these three values
     * at exactly these positions.
     */
    fun referral_message_pattern(
        shareTokenUrl: String?,
        shareTokenText: String?,
        replenishedCurrencyAmount: String?
    ): String {
        return String.format(
            SyrotraCommon.getString(R.string.referral_message_pattern),
            shareTokenUrl, shareTokenText, replenishedCurrencyAmount
        )
    }

    /**
     * Like in_sec, this is looked up and parsed on every call, so repeated countdown updates
     * repeat that work.
     */
    fun resend_code_in_sec(timer: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.resend_code_in_sec),
            timer
        )
    }

    /**
     * rubank_blockchain_fee_format and rubank_syrotra_gas_format take one fee string each and
     * differ only in resource.
     */
    fun rubank_blockchain_fee_format(fee: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.rubank_blockchain_fee_format),
            fee
        )
    }

    fun rubank_syrotra_gas_format(fee: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.rubank_syrotra_gas_format),
            fee
        )
    }

    fun rubank_destination_amount_format(btn: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.rubank_destination_amount_format),
            btn
        )
    }

    /**
     * fiatSymbol fills the first slot and crypto the second.
     */
    fun rubank_rate_format(fiatSymbol: String?, crypto: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.rubank_rate_format),
            fiatSymbol, crypto
        )
    }

    fun rubank_transfer_button_format(crypto: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.rubank_transfer_button_format),
            crypto
        )
    }

    fun select_card_order_button_pattern(amount: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.select_card_order_button_pattern),
            amount
        )
    }

    fun sign_in_enter_code(email: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.sign_in_enter_code),
            email
        )
    }

    fun smth_photo(fullname: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.smth_photo),
            fullname
        )
    }

    fun success_reservation_title(currencySymbol: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.success_reservation_title),
            currencySymbol
        )
    }

    /**
     * message is a text argument placed into the template. Any text it contains, including format
     * characters such as %, is printed literally because it is an argument, not part of the
     * template.
     */
    fun topUpErrorInsufficientFunds(message: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.topUpErrorInsufficientFunds),
            message
        )
    }

    /**
     * topUpErrorTooHigh and topUpErrorTooLow take one amount each. Neither compares it to a limit;
     * they only build the message.
     */
    fun topUpErrorTooHigh(amount: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.topUpErrorTooHigh),
            amount
        )
    }

    fun topUpErrorTooLow(amount: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.topUpErrorTooLow),
            amount
        )
    }

    fun top_up_btn(amount: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.top_up_btn),
            amount
        )
    }

    /**
     * totalFee comes first and feePercent second. The HTML template gets no escaping of either
     * value, and any literal percent sign in it must be %%.
     */
    fun total_fee_lower_percent_html(totalFee: String?, feePercent: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.total_fee_lower_percent_html),
            totalFee, feePercent
        )
    }

    fun v_sms_input_header_text(number: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.v_sms_input_header_text),
            number
        )
    }

    fun v_sms_input_resend_pattern_text(timer: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.v_sms_input_resend_pattern_text),
            timer
        )
    }

    /**
     * date is inserted as text, so its format is set before the call and does not follow the
     * default locale.
     */
    fun valuation_now(date: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.valuation_now),
            date
        )
    }

    fun verification_levels_identity_hint(rejected: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.verification_levels_identity_hint),
            rejected
        )
    }

    fun verification_levels_in_progress(pending: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.verification_levels_in_progress),
            pending
        )
    }

    /**
     * isByPartner is a String, not a Boolean. The template receives whatever text the caller
     * passes, for example "true", with no branching here.
     */
    fun verification_levels_rejected_pattern(rejected: String?, isByPartner: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.verification_levels_rejected_pattern),
            rejected, isByPartner
        )
    }

    fun verification_levels_residence_hint(rejected: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.verification_levels_residence_hint),
            rejected
        )
    }

    /**
     * walletsCount is text, and no plural form is chosen here.
     */
    fun wallets_count(walletsCount: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.wallets_count),
            walletsCount
        )
    }

    fun walletto_activation_sms_description(phone: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.walletto_activation_sms_description),
            phone
        )
    }

    /**
     * walletto_card_block_pattern and walletto_card_unblock_pattern each take the pan text in the
     * first slot and differ only in resource.
     */
    fun walletto_card_block_pattern(pan: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.walletto_card_block_pattern),
            pan
        )
    }

    fun walletto_card_unblock_pattern(pan: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.walletto_card_unblock_pattern),
            pan
        )
    }

    /**
     * tokenName fills the only argument position. The resource alone decides the surrounding
     * wording.
     */
    fun want_to_add_eth_crpt_or_usdc(tokenName: String?): String {
        return String.format(
            SyrotraCommon.getString(R.string.want_to_add_eth_crpt_or_usdc),
            tokenName
        )
    }
}
