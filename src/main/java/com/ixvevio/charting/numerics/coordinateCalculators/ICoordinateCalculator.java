package com.ixvevio.charting.numerics.coordinateCalculators;

import com.ixvevio.data.model.IRange;

/**
 * Maps data values of one axis to pixel coordinates along that axis and back.
 */
public interface ICoordinateCalculator {
    float getCoordinate(double dataValue);

    double getDataValue(float coordinate);

    void getCoordinates(double[] values, float[] coordinates, int count);

    void getDataValues(float[] coordinates, double[] dataValues, int count);

    /** Moves range by the data span that pixelDelta pixels cover on this axis. */
    void translateBy(IRange range, float pixelDelta);

    int getCoordinatesOffset();

    double getMinAsDouble();

    double getMaxAsDouble();

    int getViewportDimension();

    boolean hasFlippedCoordinates();

    boolean isHorizontalAxisCalculator();

    boolean isXAxisCalculator();

    boolean isCategoryAxisCalculator();

    boolean isLogarithmicAxisCalculator();
}
