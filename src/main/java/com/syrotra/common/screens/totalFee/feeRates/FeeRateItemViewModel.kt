/*
 * Holds the title and value text for one fee rate row.
 */
package com.syrotra.common.screens.totalFee.feeRates

class FeeRateItemViewModel(var title: String, var value: String)
