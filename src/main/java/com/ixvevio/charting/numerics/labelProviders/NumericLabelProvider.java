/*
 * Formats values as decimals, rebuilding the cached DecimalFormat only when the axis's pattern
 * changes; cursor labels use the same text as tick labels.
 */
package com.ixvevio.charting.numerics.labelProviders;

import com.ixvevio.charting.visuals.axes.IAxis;
import com.ixvevio.core.utility.ComparableUtil;

import java.text.DecimalFormat;

/**
 * Formats numbers with the axis's text formatting pattern (a DecimalFormat pattern such as "0.00").
 */
public class NumericLabelProvider implements ILabelProvider {
    private IAxis axis;
    private DecimalFormat format;
    private String formatPattern;

    @Override
    public void init(IAxis axis) {
        this.axis = axis;
    }

    @Override
    public void update() {
    }

    @Override
    public CharSequence formatLabel(Comparable dataValue) {
        if (dataValue == null) {
            return "";
        }
        final String pattern = axis != null ? axis.getTextFormatting() : null;
        // The format is built on first use; a null pattern keeps whatever format is cached, and
        // with nothing cached it falls back to "0.##", so 3.14159 becomes 3.14.
        if (format == null || (pattern != null && !pattern.equals(formatPattern))) {
            formatPattern = pattern;
            format = new DecimalFormat(pattern != null ? pattern : "0.##");
        }
        return format.format(ComparableUtil.toDouble(dataValue));
    }

    @Override
    public CharSequence formatCursorLabel(Comparable dataValue) {
        return formatLabel(dataValue);
    }
}
