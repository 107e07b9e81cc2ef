/*
 * Keys for event parameters, each constant holding its snake_case key string in value.
 */
package com.syrotra.common.presentation.analytics.amplitude

enum class Params(val value: String) {
    SCREEN_NAME("screen_name"),
    BUTTON_NAME("button_name"),
    COUNTRY("country"),
    STATUS("status"),
    TYPE("type"),
    CURRENCY("currency"),
    COUNT_OF_SCREEN("count_of_screen"),
    TOTAL("total"),
    PLATFORM("platform"),
    STORY_NAME("story_name"),
    ID("id")
}
