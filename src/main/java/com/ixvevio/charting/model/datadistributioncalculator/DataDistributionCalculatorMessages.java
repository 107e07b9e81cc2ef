/*
 * Builds the warning for data that is unsorted in X and raises it as an
 * UnsupportedOperationException, with the message naming the setter that allows unsorted data.
 */
package com.ixvevio.charting.model.datadistributioncalculator;

final class DataDistributionCalculatorMessages {
	
	private static final String POST_AMBLE = "Unsorted data can have severe performance implications in IxveVio.\r\nFor maximum performance, please double-check that you are only inserting sorted data to IxveVio. Alternatively, to disable this warning and allow unsorted data, please call dataSeries.setAcceptsUnsortedData(true).";

	private static final String DATA_UNSORTED_WARNING = "Data has been changed to a DataSeries which is unsorted in the X-Direction. " + POST_AMBLE;

	/**
	 * Never returns normally; it always throws.
	 */
	static void throwDataUnsortedException() {
		throw new UnsupportedOperationException(DATA_UNSORTED_WARNING);
	}
}
