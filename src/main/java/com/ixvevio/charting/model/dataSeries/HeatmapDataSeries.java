/*
 * Stores a fixed-size heatmap grid: one list of X values (columns), one list of Y values (rows)
 * and a flat list of Z cell values, all sized once in the constructor. Each update method writes
 * into a slot under the inherited write lock and then raises the series-changed notification.
 * Updates to X or Y also pass the new values to the distribution calculator, which answers the
 * evenly-spaced and sorted queries. Operations tied to FIFO buffers or clearing are not supported,
 * because the grid never grows or shrinks.
 */
package com.ixvevio.charting.model.dataSeries;

import com.ixvevio.charting.model.datadistributioncalculator.DefaultHeatmapDataDistributionCalculator;
import com.ixvevio.charting.model.datadistributioncalculator.IHeatmapDataDistributionCalculator;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.core.model.IValues;
import com.ixvevio.data.model.FifoBufferFactory;
import com.ixvevio.data.model.IRange;
import com.ixvevio.data.model.ISciList;
import com.ixvevio.data.model.ISmartList;
import com.ixvevio.data.model.IndexRange;
import com.ixvevio.data.model.RangeFactory;
import com.ixvevio.data.numerics.math.GenericMathFactory;
import com.ixvevio.data.numerics.math.IMath;

class HeatmapDataSeries<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends DataSeries<TX, TY> implements IHeatmapDataSeries<TX, TY, TZ>
{
   /**
    * Shared by each method that rejects FIFO or clear operations on this fixed grid.
    */
   private static final String OPERATION_NOT_SUPPORTED_MESSAGE = "This operation isn't supported by this type of data series";
   protected final Class<TZ> zType;
   protected final IMath<TZ> zMath;
   protected final IHeatmapDataDistributionCalculator<TX, TY> dataDistributionCalculator; 
   protected final int xSize;
   protected final int ySize;
   /**
    * Number of Z cells in the grid, which is xSize * ySize; for example, a 4 x 3 grid gives 12.
    */
   protected final int count;
   
   private final ISmartList<TX> xValues; 
   private final ISmartList<TY> yValues;
   private final ISciList<TZ> zValues;
   
   public HeatmapDataSeries(Class<TX> xType, Class<TY> yType, Class<TZ> zType,
         int xSize, int ySize)
   {
      this(xType, yType, zType, new DefaultHeatmapDataDistributionCalculator(), xSize, ySize);
   }

   public HeatmapDataSeries(Class<TX> xType, Class<TY> yType, Class<TZ> zType,
         IHeatmapDataDistributionCalculator<TX, TY> dataDistributionCalculator, int xSize, int ySize)
   {
      super(xType, yType);
      this.zType = zType;
      this.zMath = GenericMathFactory.create(zType);
      this.dataDistributionCalculator = dataDistributionCalculator;
      this.xSize = xSize;
      this.ySize = ySize;
      // The product is stored as an int, so the grid dimensions must keep xSize * ySize within int
      // range.
      this.count = xSize * ySize;
      
      xValues = FifoBufferFactory.createSmart(xType, xSize);
      yValues = FifoBufferFactory.createSmart(yType, ySize);
      zValues = FifoBufferFactory.create(zType, this.count);
      
      // setSize makes each list report its full length from the start. The update methods below
      // only write into existing slots by index and never append.
      xValues.setSize(xSize);
      yValues.setSize(ySize);
      zValues.setSize(count);
   }

   @Override
   public final void clear(boolean clearAll)
   {
      throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED_MESSAGE);
   }

   @Override
   public final int getCount()
   {
      return count;
   }

   @Override
   public final DataSeriesType getDataSeriesType()
   {
      return DataSeriesType.Heatmap;
   }

   @Override
   public final Integer getFifoCapacity()
   {
      throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED_MESSAGE);
   }

   @Override
   public void getIndicesXRange(IndexRange range, ICoordinateCalculator xCoordinateCalculator)
   {
      // The whole column range is returned no matter what the coordinate calculator shows; for
      // example, xSize 4 gives indices 0 to 3.
      range.setMinMax(0, xSize - 1);
   }

   @Override
   public void getIndicesYRange(IndexRange range, ICoordinateCalculator yCoordinateCalculator)
   {
      range.setMinMax(0, ySize - 1);
   }

   @Override
   public IRange<TY> getWindowedYRange(ICoordinateCalculator xCoordinateCalculator, boolean outerRange)
   {
      // The window argument is ignored. The full Y range of the rows is copied into a fresh range
      // object of yType.
      IRange<TY> yRange = getYRange();
      return RangeFactory.newRange(yType, yRange.getMin(), yRange.getMax());
   }

   @Override
   public IRange<TY> getWindowedYRange(IndexRange xIndexRange, boolean outerRange)
   {
      IRange<TY> yRange = getYRange();
      return RangeFactory.newRange(yType, yRange.getMin(), yRange.getMax());
   }

   @Override
   public final int getXSize()
   {
      return xSize;
   }

   @Override
   public final ISmartList<TX> getXValues()
   {
      return xValues;
   }

   @Override
   public final int getYSize()
   {
      return ySize;
   }

   @Override
   public final ISmartList<TY> getYValues()
   {
      return yValues;
   }
   
   @Override
   public final ISciList<TZ> getZValues()
   {
      return zValues;
   }

   @Override
   public final boolean isDataEvenlySpaced()
   {
      return dataDistributionCalculator.isDataEvenlySpaced();
   }

   @Override
   public final boolean isDataSortedAscending()
   {
      return dataDistributionCalculator.isDataSortedAscending();
   }

   @Override
   public final boolean isFifo()
   {
      return false;
   }

   @Override
   public final void setFifoCapacity(Integer fifoCapacity)
   {
      throw new UnsupportedOperationException(OPERATION_NOT_SUPPORTED_MESSAGE);
   }
   
   @Override
   public void updateRangeXAt(int index, IValues<TX> xValues)
   {
      // The write lock is released in the finally block, so a failing setRange still unlocks. The
      // calculator is told of the change only after the change notification, and while the lock is
      // still held.
      lock.writeLock();
      
      try
      {
         this.xValues.setRange(index, xValues);
         onDataSeriesChanged(1);
         // The calculator receives the whole X list, the start index and the new values. It also
         // receives whether unsorted data is allowed, so it can refresh its sorted and
         // evenly-spaced flags.
         dataDistributionCalculator.onUpdateXValues(this.xValues, index, xValues, getAcceptsUnsortedData());
      }
      finally
      {
         lock.writeUnlock();
      }
   }
   
   @Override
   public void updateRangeYAt(int index, IValues<TY> yValues)
   {
      lock.writeLock();
      
      try
      {
         this.yValues.setRange(index, yValues);
         onDataSeriesChanged(1);
         dataDistributionCalculator.onUpdateYValues(this.yValues, index, yValues, getAcceptsUnsortedData());
      }
      finally
      {
         lock.writeUnlock();
      }
   }

   @Override
   public void updateXAt(int index, TX xValue)
   {
      lock.writeLock();
      
      try
      {
         this.xValues.set(index, xValue);
         onDataSeriesChanged(1);
         dataDistributionCalculator.onUpdateXValue(this.xValues, index, xValue, getAcceptsUnsortedData());
      }
      finally
      {
         lock.writeUnlock();
      }
   }

   @Override
   protected void updateXRange(IRange<TX> rangeToUpdate)
   {
      // Fills the supplied range in place with the minimum and maximum of the column values, for
      // use by the base class.
      this.xValues.getMinMax(rangeToUpdate);
   }

   @Override
   public void updateYAt(int index, TY yValue)
   {
      lock.writeLock();
      
      try
      {
         this.yValues.set(index, yValue);
         onDataSeriesChanged(1);
         dataDistributionCalculator.onUpdateYValue(this.yValues, index, yValue, getAcceptsUnsortedData());
      }
      finally
      {
         lock.writeUnlock();
      }
   }

   @Override
   protected void updateYRange(IRange<TY> rangeToUpdate)
   {
      yValues.getMinMax(rangeToUpdate);
   }
   
   @Override
   public void updateZAt(int xIndex, int yIndex, TZ zValue)
   {
      lock.writeLock();
      
      try
      {
         // Cells are stored row by row: each Y row holds xSize cells. For example, with xSize 4,
         // the cell at xIndex 2 and yIndex 3 lands at 3 * 4 + 2 = 14.
         int index = yIndex * xSize + xIndex;
         zValues.set(index, zValue);
         // Z updates do not involve the distribution calculator, because it only follows the X and
         // Y axes.
         onDataSeriesChanged(1);
      }
      finally
      {
         lock.writeUnlock();
      }
   }
}
