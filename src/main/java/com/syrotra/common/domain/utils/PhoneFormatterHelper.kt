/*
 * Turns raw phone strings into display text: it strips non-digits, finds the country calling code
 * by growing a digit prefix against a table read once at construction, then formats the rest with
 * libphonenumber, optionally with a flag emoji in front. formatPhone, getFormattedPhone and
 * isPhoneValid all run the same prefix search, and each writes the matched code into the public
 * countryCode field. One shared instance is handed out, so that field holds whatever the latest of
 * those calls matched; read it right after the call you need it from.
 */
package com.syrotra.common.domain.utils

import com.syrotra.common.R
import com.syrotra.common.presentation.SyrotraCommon
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.Locale

class PhoneFormatterHelper {
    companion object {
        /**
         * Construction is deferred to the first use of instance, and init reads
         * SyrotraCommon.appContext, which must be set by then.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Holder.INSTANCE }
    }

    private object Holder {
        val INSTANCE = PhoneFormatterHelper()
    }

    /**
     * Parallel lists: the same index gives a region code here and its calling code in
     * countryPhoneCodes.
     */
    private var countryCodes: MutableList<String> = mutableListOf()
    private var countryPhoneCodes: MutableList<String> = mutableListOf()
    var countryCode: Int = 0

    init {
        SyrotraCommon.appContext.resources.getStringArray(R.array.CountryCodes).forEach {
            // Field 0 of each entry is the calling code and field 1 the region code; an entry with
            // fewer than two fields throws here.
            val country: Array<String> = it.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            countryCodes.add(country[1])
            countryPhoneCodes.add(country[0])
        }
    }

    fun formatPhone(phone: String?, showFlag: Boolean = false): String {
        var phoneMask = ""
        var mCountryPhoneCode = ""
        var mCode = ""
        var phoneTmp = phone?.replace("\\D".toRegex(), "") ?: ""
        // Inputs longer than 15 digits are cut to their first 15.
        if (phoneTmp.length > 15) phoneTmp = phoneTmp.substring(0, 15)

        var capture = ""
        // The first prefix found in the table wins, e.g. "15551234567" stops at "1" if "1" is
        // listed.
        for (i in 0 until phoneTmp.length) {
            capture += phoneTmp[i]
            // Past four digits the search ends, except that an 11-digit input starting with 8
            // resets capture to "7" and looks that up, so mCode and the "+7" prefix come from the
            // "7" entry.
            if (capture.length > 4) {
                if (capture.startsWith("8") && phoneTmp.length == 11) {
                    capture = "7"
                } else break
            }
            val index = countryPhoneCodes.indexOf(capture)
            if (index >= 0) {
                mCode = countryCodes[index]
                countryCode = capture.toInt()
                mCountryPhoneCode = "+$capture"
                // Regional indicator symbols build the flag emoji from the two-letter country code
                if (showFlag && mCode.isNotEmpty()) {
                    phoneMask = String(Character.toChars(0x1F1E6 + (Character.codePointAt(mCode, 0) - 65))) + String(
                        Character.toChars(0x1F1E6 + (Character.codePointAt(mCode, 1) - 65)))
                    mCountryPhoneCode = String(Character.toChars(0x1F1E6 + (Character.codePointAt(mCode, 0) - 65))) + String(
                        Character.toChars(0x1F1E6 + (Character.codePointAt(mCode, 1) - 65))) + " " + mCountryPhoneCode
                }
                break
            }
        }

        // Empty input gives "", no table match gives "+digits", and input that is only the calling
        // code keeps its digits after the flag, if one was built.
        if (phoneTmp.isEmpty()) return ""
        if (mCountryPhoneCode.isEmpty()) return "+$phoneTmp"
        if (phoneTmp.length <= capture.length) return "$phoneMask +$phoneTmp"
        var shouldUsePhoneNumberUtil = false
        var mPhoneLibNumber: Phonenumber.PhoneNumber? = null
        if (phoneTmp.length > 1) {
            try {
                // The leading "+" lets the library read the calling code itself; any exception
                // leaves shouldUsePhoneNumberUtil false.
                mPhoneLibNumber = PhoneNumberUtil.getInstance().parse("+$phoneTmp", "")
                val regionCode =
                    PhoneNumberUtil.getInstance().getRegionCodeForNumber(mPhoneLibNumber)
                // Only a library region code with no digits in it replaces the table's mCode; the
                // finally does that swap even if building the flag throws.
                if (regionCode != null &&
                    regionCode.isNotEmpty() &&
                    mCode != regionCode &&
                    regionCode.replace("\\D".toRegex(), "").isEmpty()
                ) {
                    try {
                        if (showFlag && regionCode.isNotEmpty()) {
                            phoneMask = String(Character.toChars(0x1F1E6 + (Character.codePointAt(regionCode, 0) - 65))) + String(
                                Character.toChars(0x1F1E6 + (Character.codePointAt(regionCode, 1) - 65)))
                            mCountryPhoneCode = String(Character.toChars(0x1F1E6 + (Character.codePointAt(regionCode,
                                                                                                         0) - 65))) + String(
                                Character.toChars(0x1F1E6 + (Character.codePointAt(regionCode,
                                                                                   1) - 65))) + " +" + capture
                        }
                    } finally {
                        mCode = regionCode
                    }
                }
                shouldUsePhoneNumberUtil =
                    PhoneNumberUtil.getInstance().isValidNumber(mPhoneLibNumber)
            } catch (e: Exception) {
                // falls back to the as-you-type formatter below
            }
        }

        // Numbers the library deems valid get its international format after phoneMask and a
        // space; all others go through the as-you-type path.
        return if (shouldUsePhoneNumberUtil) {
            try {
                phoneMask + " " + PhoneNumberUtil
                    .getInstance()
                    .format(mPhoneLibNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL).trim()
            } catch (e: Exception) {
                "$phoneMask +$phoneTmp"
            }
        } else {
            val phoneUtil = PhoneNumberUtil.getInstance()
            val asYouTypeFormatter = phoneUtil.getAsYouTypeFormatter(mCode)
            var formatted = ""
            // Only digits after the calling code are fed in; each call returns the whole text so
            // far, so the last result is kept.
            for (i in phoneTmp.substring(capture.length).indices) {
                formatted = asYouTypeFormatter.inputDigit(
                    phoneTmp.substring(capture.length)[i]).trim()
            }
            "$mCountryPhoneCode $formatted"
        }
    }

    fun getCountryByPhone(phone: String?): String {
        val capture = phone?.replace("\\D".toRegex(), "") ?: ""
        var numbersOnly = ""
        for (i in 0 until capture.length) {
            numbersOnly += capture[i]
            val index = countryPhoneCodes.indexOf(numbersOnly)
            if (index >= 0) {
                // Gives the region's English name; "" means no prefix matched.
                return Locale("", countryCodes[index]).getDisplayCountry(Locale.US)
            }
        }
        return ""
    }

    fun getFormattedPhone(phone: String?): String {
        var capture = phone?.replace("\\D".toRegex(), "") ?: ""
        var mCountryPhoneCode = ""
        var mCode = ""
        var capturedNumbers = ""
        for (i in 0 until capture.length) {
            capturedNumbers += capture[i]
            val index = countryPhoneCodes.indexOf(capturedNumbers)
            if (index >= 0) {
                mCode = countryCodes[index]
                countryCode = capturedNumbers.toInt()
                mCountryPhoneCode = "+$capturedNumbers"
                break
            }
        }
        // With no match capturedNumbers holds every digit, so this returns " +digits", as it also
        // does when only the calling code was entered.
        if (capture.length <= capturedNumbers.length) return " +$capture"

        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            // The national digits are parsed against the matched region; the result and both
            // fallbacks begin with a space.
            capture =
                phoneUtil.format(phoneUtil.parse(capture.substring(capturedNumbers.length), mCode),
                                 PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            " $capture"
        } catch (e: NumberParseException) {
            " +$capture"
        }
    }

    fun isPhoneValid(phone: String?): Boolean {
        var phoneTmp = phone?.replace("\\D".toRegex(), "") ?: ""
        var capture = ""
        var countryCode = ""
        for (i in 0 until phoneTmp.length) {
            capture += phoneTmp[i]
            if (countryPhoneCodes.contains(capture)) {
                this.countryCode = capture.toInt()
                countryCode = capture
                break
            }
        }
        return if (countryCode.isNotEmpty()) {
            phoneTmp = phoneTmp.substring(capture.length)
            // With code 55 exactly 11 digits must follow it, with any other matched code exactly
            // 10; no match is invalid.
            phoneTmp.length == if (this.countryCode == 55) 11 else 10
        } else false
    }

    /**
     * When mockNumber is true the last four digits become "•", scanning from the end, e.g. "+1
     * 555-1234" becomes "+1 555-••••"; index 0 is never replaced.
     */
    fun mockNumber(formatPhone: String, mockNumber: Boolean?) = if (mockNumber == true) {
        var result = formatPhone
        var i = result.length - 1
        var count = 0
        while (i > 0 && count < 4) {
            if (result[i].isDigit()) {
                result = result.replaceRange(i, i + 1, "•")
                count++
            }
            i--
        }
        result
    } else formatPhone
}
