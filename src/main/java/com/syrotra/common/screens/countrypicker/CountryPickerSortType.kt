package com.syrotra.common.screens.countrypicker

/**
 * These are the sort orders for CountryPicker.Builder.sortBy. The dialog uses SORT_BY_NAME.
 */
enum class CountryPickerSortType {
    //Don't use a sort.
    SORT_BY_NONE,

    //Sort by name of country.
    SORT_BY_NAME,

    //Sort by iso code.
    SORT_BY_ISO
}
