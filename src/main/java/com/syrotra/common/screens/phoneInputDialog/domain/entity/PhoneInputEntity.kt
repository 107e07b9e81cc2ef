/*
 * Decides whether a value is a phone number or a name, then posts the name input, phone input and
 * display text to match. A null value clears all three.
 */
package com.syrotra.common.screens.phoneInputDialog.domain.entity

import com.syrotra.common.screens.phoneInputDialog.presentation.PhoneInputViewState

object PhoneInputEntity {

    fun apply(viewState: PhoneInputViewState, value: String?) = viewState.run {
        value?.let {
            // Only + - ( ) and spaces are removed. For "+1 (234) 5", 5 characters remain and all 5
            // are digits, so it counts as a phone. "Anna 12" leaves 6 characters but only 2
            // digits, so it counts as a name.
            val digitsCount = value.replace("+", "")
                .replace("-", "")
                .replace("(", "")
                .replace(")", "")
                .replace(" ", "")
                .length
            val digitsPhone = it.replace("[\\D]".toRegex(), "")

            when {
                (digitsPhone.isNotEmpty() && digitsCount == digitsPhone.length) -> {
                    nameTextInput.postValue("")
                    phoneTextInput.postValue(digitsPhone)
                    formattedPhoneText.postValue(PhoneFormatterEntity.format(it))
                }
                else -> {
                    nameTextInput.postValue(it)
                    phoneTextInput.postValue("")
                    formattedPhoneText.postValue(it)
                }
            }
        } ?: kotlin.run {
            nameTextInput.postValue("")
            phoneTextInput.postValue("")
            formattedPhoneText.postValue("")
        }
    }
}
