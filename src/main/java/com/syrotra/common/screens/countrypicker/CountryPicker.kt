/*
 * Holds a sort mode and sorts a caller-supplied mutable list in place, by name or by ISO code.
 * Both sorts trim the values and ignore case. Builder collects the mode, and build() returns a
 * picker with an empty countries list.
 */
package com.syrotra.common.screens.countrypicker

import com.syrotra.common.data.api.country.countries.ServerCountry

class CountryPicker(var countries: List<ServerCountry>) {
    private var sortBy: CountryPickerSortType = CountryPickerSortType.SORT_BY_NAME

    constructor(countries: List<ServerCountry>, builder: Builder) : this(countries) {
        this.sortBy = builder.sortBy
    }

    /**
     * Reorders the argument, not the countries property. Trimming drops leading and trailing
     * characters up to ' ', e.g. " albania" sorts before "Andorra". Any other mode leaves the
     * order unchanged.
     */
    fun sortCountries(countries: MutableList<ServerCountry>) {
        when (sortBy) {
            CountryPickerSortType.SORT_BY_NAME ->
                countries.sortWith { country1, country2 -> country1.name.trim { it <= ' ' }.compareTo(country2.name.trim { it <= ' ' }, ignoreCase = true) }
            CountryPickerSortType.SORT_BY_ISO ->
                countries.sortWith { country1, country2 -> country1.code.trim { it <= ' ' }.compareTo(country2.code.trim { it <= ' ' }, ignoreCase = true) }
            else -> {
            }
        }
    }

    class Builder {
        /**
         * The default here is SORT_BY_NONE, so build() without sortBy() gives a picker that never
         * reorders.
         */
        internal var sortBy: CountryPickerSortType = CountryPickerSortType.SORT_BY_NONE

        fun sortBy(sortBy: CountryPickerSortType): Builder {
            this.sortBy = sortBy
            return this
        }

        fun build(): CountryPicker {
            return CountryPicker(ArrayList<ServerCountry>(), this)
        }
    }
}
