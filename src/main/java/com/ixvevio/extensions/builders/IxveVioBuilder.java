/*
 * Turns chart setup into chained calls. Each newX() method makes a builder around one newly
 * created chart object, each withX() call sets a property and returns the same builder, and
 * build() hands back that object. One process-wide instance, made by init(context), holds the
 * display metrics that dp() and sp() use. Builders that convert sizes are therefore inner classes
 * tied to that instance. Modifier builders instead add their modifier to the parent group on
 * build() and return the group builder.
 */
package com.ixvevio.extensions.builders;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.ixvevio.charting.ClipMode;
import com.ixvevio.charting.Direction2D;
import com.ixvevio.charting.model.dataSeries.IDataSeries;
import com.ixvevio.charting.model.dataSeries.OhlcDataSeries;
import com.ixvevio.charting.model.dataSeries.XyDataSeries;
import com.ixvevio.charting.model.dataSeries.XyyDataSeries;
import com.ixvevio.charting.modifiers.ChartModifierBase;
import com.ixvevio.charting.modifiers.CursorModifier;
import com.ixvevio.charting.modifiers.ModifierGroup;
import com.ixvevio.charting.modifiers.PinchZoomModifier;
import com.ixvevio.charting.modifiers.ZoomExtentsModifier;
import com.ixvevio.charting.modifiers.ZoomPanModifier;
import com.ixvevio.charting.numerics.labelProviders.ILabelProvider;
import com.ixvevio.charting.visuals.annotations.AnnotationBase;
import com.ixvevio.charting.visuals.annotations.AnnotationCoordinateMode;
import com.ixvevio.charting.visuals.annotations.AxisMarkerAnnotation;
import com.ixvevio.charting.visuals.annotations.HorizontalLineAnnotation;
import com.ixvevio.charting.visuals.annotations.TextAnnotation;
import com.ixvevio.charting.visuals.axes.AutoRange;
import com.ixvevio.charting.visuals.axes.AxisBase;
import com.ixvevio.charting.visuals.axes.CategoryDateAxis;
import com.ixvevio.charting.visuals.axes.NumericAxis;
import com.ixvevio.charting.visuals.renderableSeries.BaseRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastBandRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastCandlestickRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastColumnRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.hitTest.ISeriesInfoProvider;
import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.IRange;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidPenStyle;

/**
 * Fluent builders for axes, modifiers, data series, renderable series and annotations. Sizes given
 * to builders are in dp (thickness) or sp (text) and are turned into pixels here.
 */
public final class IxveVioBuilder {
    /**
     * Set only by init(). Every builder reached through instance() converts sizes with this
     * object's metrics, so a second init() call changes the pixels that builders created
     * afterwards compute.
     */
    private static IxveVioBuilder instance;

    private final DisplayMetrics displayMetrics;

    /**
     * Private, so init() is the only way to create the instance.
     */
    private IxveVioBuilder(Context context) {
        // Only the metrics are kept from the context, not the context itself.
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Must run before the first instance() call; each call replaces the previous instance with one
     * built from the given context's resources.
     */
    public static void init(Context context) {
        instance = new IxveVioBuilder(context);
    }

    public static IxveVioBuilder instance() {
        // Fails fast with IllegalStateException instead of returning null when init() has not run.
        if (instance == null) {
            throw new IllegalStateException("IxveVioBuilder.init(context) must be called first");
        }
        return instance;
    }

    /**
     * Converts density-independent pixels to pixels through the platform conversion: with a
     * display density of 2, dp(1.5) is 3 pixels.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, displayMetrics);
    }

    /**
     * Converts scaled pixels to pixels; unlike dp(), the result also follows the user's font size
     * setting, which is why it is used for text sizes.
     */
    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, displayMetrics);
    }

    // region axes

    public CategoryDateAxisBuilder newCategoryDateAxis() {
        // Each call makes a new builder around a new axis; builders are not reused.
        return new CategoryDateAxisBuilder();
    }

    public NumericAxisBuilder newNumericAxis() {
        return new NumericAxisBuilder();
    }

    /**
     * Self-typed generic: TBuilder is the concrete subclass, so the shared with-methods return it,
     * and a chain such as newNumericAxis().withAxisId(id).withTextFormatting(f) still reaches the
     * subclass's own methods.
     */
    public abstract static class AxisBuilder<TAxis extends AxisBase, TBuilder extends AxisBuilder<TAxis, TBuilder>> {
        protected final TAxis axis;

        AxisBuilder(TAxis axis) {
            this.axis = axis;
        }

        /**
         * The unchecked cast holds because each subclass names itself as TBuilder.
         */
        @SuppressWarnings("unchecked")
        private TBuilder self() {
            return (TBuilder) this;
        }

        public TBuilder withAxisId(String axisId) {
            axis.setAxisId(axisId);
            return self();
        }

        public TBuilder withAutoRangeMode(AutoRange autoRange) {
            axis.setAutoRange(autoRange);
            return self();
        }

        /** Fractions of the data span added below the minimum and above the maximum. */
        public TBuilder withGrowBy(double minFraction, double maxFraction) {
            // With data spanning 0 to 100, withGrowBy(0.1, 0.2) pads 10 below and 20 above, giving
            // -10 to 120.
            return withGrowBy(new DoubleRange(minFraction, maxFraction));
        }

        public TBuilder withGrowBy(IRange<Double> growBy) {
            axis.setGrowBy(growBy);
            return self();
        }

        public TBuilder withVisibleRange(IRange<Double> visibleRange) {
            axis.setVisibleRange(visibleRange);
            return self();
        }

        public TBuilder withLabelProvider(ILabelProvider labelProvider) {
            axis.setLabelProvider(labelProvider);
            return self();
        }

        public TBuilder withVisibility(int visibility) {
            axis.setVisibility(visibility);
            return self();
        }

        public TBuilder withDrawMajorGridLines(boolean drawMajorGridLines) {
            axis.setDrawMajorGridLines(drawMajorGridLines);
            return self();
        }

        public TBuilder withDrawMinorGridLines(boolean drawMinorGridLines) {
            axis.setDrawMinorGridLines(drawMinorGridLines);
            return self();
        }

        public TBuilder withDrawMinorTicks(boolean drawMinorTicks) {
            axis.setDrawMinorTicks(drawMinorTicks);
            return self();
        }

        /**
         * Returns the wrapped axis itself, not a copy, so with-calls made on this builder after
         * build() still change the returned axis.
         */
        public TAxis build() {
            return axis;
        }
    }

    public static final class CategoryDateAxisBuilder extends AxisBuilder<CategoryDateAxis, CategoryDateAxisBuilder> {
        CategoryDateAxisBuilder() {
            super(new CategoryDateAxis());
        }
    }

    public static final class NumericAxisBuilder extends AxisBuilder<NumericAxis, NumericAxisBuilder> {
        NumericAxisBuilder() {
            super(new NumericAxis());
        }

        /** A DecimalFormat pattern for the labels, e.g. "0.00". */
        public NumericAxisBuilder withTextFormatting(String textFormatting) {
            // Returns this directly, since the class is final and is its own TBuilder.
            axis.setTextFormatting(textFormatting);
            return this;
        }
    }

    // endregion

    // region modifiers

    public ModifierGroupBuilder newModifierGroup() {
        // Makes a fresh group on each call; modifiers reach it only through their builders'
        // build().
        return new ModifierGroupBuilder();
    }

    public static final class ModifierGroupBuilder {
        /**
         * Filled by ModifierBuilder.build(), which reads this field directly through its parent
         * reference.
         */
        private final ModifierGroup group = new ModifierGroup();

        /**
         * The returned builder keeps this group builder as its parent. Its modifier joins the
         * group only when its build() is called, so a child builder left without build() adds
         * nothing.
         */
        public PinchZoomModifierBuilder withPinchZoomModifier() {
            return new PinchZoomModifierBuilder(this);
        }

        public ZoomPanModifierBuilder withZoomPanModifier() {
            return new ZoomPanModifierBuilder(this);
        }

        public ZoomExtentsModifierBuilder withZoomExtentsModifier() {
            return new ZoomExtentsModifierBuilder(this);
        }

        public CursorModifierBuilder withCursorModifier() {
            return new CursorModifierBuilder(this);
        }

        /**
         * Returns the group itself, holding the modifiers added so far in the order their
         * builders' build() ran; for example,
         * withPinchZoomModifier().build().withCursorModifier().build().build() gives pinch zoom
         * and then cursor.
         */
        public ModifierGroup build() {
            return group;
        }
    }

    /** Builds one modifier of a group; build() adds it and returns to the group builder. */
    public abstract static class ModifierBuilder<TModifier extends ChartModifierBase, TBuilder extends ModifierBuilder<TModifier, TBuilder>> {
        protected final TModifier modifier;
        /**
         * Kept so that build() can add the modifier and hand control back to the group chain.
         */
        private final ModifierGroupBuilder parent;

        ModifierBuilder(ModifierGroupBuilder parent, TModifier modifier) {
            this.parent = parent;
            this.modifier = modifier;
        }

        /**
         * Casts directly instead of through a self() helper; the cast holds for the same reason,
         * since each subclass passes itself as TBuilder.
         */
        @SuppressWarnings("unchecked")
        public TBuilder withReceiveHandledEvents(boolean receiveHandledEvents) {
            modifier.setReceiveHandledEvents(receiveHandledEvents);
            return (TBuilder) this;
        }

        /**
         * Each call adds the modifier to the group again and returns the group builder to continue
         * the chain, so the child's own with-calls must come before it.
         */
        public ModifierGroupBuilder build() {
            parent.group.addChild(modifier);
            return parent;
        }
    }

    public static final class PinchZoomModifierBuilder extends ModifierBuilder<PinchZoomModifier, PinchZoomModifierBuilder> {
        PinchZoomModifierBuilder(ModifierGroupBuilder parent) {
            super(parent, new PinchZoomModifier());
        }

        public PinchZoomModifierBuilder withXyDirection(Direction2D direction) {
            modifier.setXyDirection(direction);
            return this;
        }
    }

    public static final class ZoomPanModifierBuilder extends ModifierBuilder<ZoomPanModifier, ZoomPanModifierBuilder> {
        ZoomPanModifierBuilder(ModifierGroupBuilder parent) {
            super(parent, new ZoomPanModifier());
        }

        public ZoomPanModifierBuilder withClipModeX(ClipMode clipMode) {
            modifier.setClipModeX(clipMode);
            return this;
        }
    }

    /**
     * Adds no options of its own; only the shared withReceiveHandledEvents applies.
     */
    public static final class ZoomExtentsModifierBuilder extends ModifierBuilder<ZoomExtentsModifier, ZoomExtentsModifierBuilder> {
        ZoomExtentsModifierBuilder(ModifierGroupBuilder parent) {
            super(parent, new ZoomExtentsModifier());
        }
    }

    public static final class CursorModifierBuilder extends ModifierBuilder<CursorModifier, CursorModifierBuilder> {
        CursorModifierBuilder(ModifierGroupBuilder parent) {
            super(parent, new CursorModifier());
        }

        public CursorModifierBuilder withShowTooltip(boolean showTooltip) {
            modifier.setShowTooltip(showTooltip);
            return this;
        }

        public CursorModifierBuilder withShowAxisLabels(boolean showAxisLabels) {
            modifier.setShowAxisLabels(showAxisLabels);
            return this;
        }
    }

    // endregion

    // region data series

    public <TX extends Comparable<TX>, TY extends Comparable<TY>> DataSeriesBuilder<OhlcDataSeries<TX, TY>> newOhlcDataSeries(Class<TX> xType, Class<TY> yType) {
        // The class tokens tell the new series its x and y value types, so
        // newXyDataSeries(Date.class, Double.class) gives an XyDataSeries<Date, Double>.
        return new DataSeriesBuilder<OhlcDataSeries<TX, TY>>(new OhlcDataSeries<TX, TY>(xType, yType));
    }

    public <TX extends Comparable<TX>, TY extends Comparable<TY>> DataSeriesBuilder<XyDataSeries<TX, TY>> newXyDataSeries(Class<TX> xType, Class<TY> yType) {
        return new DataSeriesBuilder<XyDataSeries<TX, TY>>(new XyDataSeries<TX, TY>(xType, yType));
    }

    public <TX extends Comparable<TX>, TY extends Comparable<TY>> DataSeriesBuilder<XyyDataSeries<TX, TY>> newXyyDataSeries(Class<TX> xType, Class<TY> yType) {
        return new DataSeriesBuilder<XyyDataSeries<TX, TY>>(new XyyDataSeries<TX, TY>(xType, yType));
    }

    /**
     * Static because it needs no size conversion; the series type parameter lets build() return
     * the exact series class without a cast.
     */
    public static final class DataSeriesBuilder<TSeries extends IDataSeries<?, ?>> {
        private final TSeries series;

        DataSeriesBuilder(TSeries series) {
            this.series = series;
        }

        public DataSeriesBuilder<TSeries> withSeriesName(String seriesName) {
            series.setSeriesName(seriesName);
            return this;
        }

        /**
         * Returns the same series object every time it is called.
         */
        public TSeries build() {
            return series;
        }
    }

    // endregion

    // region renderable series

    public LineSeriesBuilder newLineSeries() {
        return new LineSeriesBuilder();
    }

    public CandlestickSeriesBuilder newCandlestickSeries() {
        return new CandlestickSeriesBuilder();
    }

    public ColumnSeriesBuilder newColumnSeries() {
        return new ColumnSeriesBuilder();
    }

    public BandSeriesBuilder newBandSeries() {
        return new BandSeriesBuilder();
    }

    /**
     * Not static, because the constructor and withStrokeStyle call the enclosing instance's dp().
     * These builders therefore exist only through an IxveVioBuilder instance, and their
     * package-private constructors limit creation to newLineSeries() and its siblings.
     */
    public abstract class RenderableSeriesBuilder<TSeries extends BaseRenderableSeries, TBuilder extends RenderableSeriesBuilder<TSeries, TBuilder>> {
        protected final TSeries series;

        RenderableSeriesBuilder(TSeries series) {
            this.series = series;
            // Replaces the series' default stroke with a solid antialiased 1 dp pen that keeps the
            // default's colour; at density 3 that pen is 3 pixels thick. This runs before any
            // with-call, so a later withStrokeStyle overrides it.
            series.setStrokeStyle(new SolidPenStyle(series.getStrokeStyle().getColor(), true, dp(1), null));
        }

        @SuppressWarnings("unchecked")
        private TBuilder self() {
            return (TBuilder) this;
        }

        public TBuilder withDataSeries(IDataSeries<?, ?> dataSeries) {
            series.setDataSeries(dataSeries);
            return self();
        }

        public TBuilder withYAxisId(String yAxisId) {
            series.setYAxisId(yAxisId);
            return self();
        }

        public TBuilder withSeriesInfoProvider(ISeriesInfoProvider seriesInfoProvider) {
            series.setSeriesInfoProvider(seriesInfoProvider);
            return self();
        }

        /** A solid antialiased stroke thicknessDp thick. */
        public TBuilder withStrokeStyle(int color, float thicknessDp) {
            // Converts the thickness here: withStrokeStyle(color, 2) at density 1.5 gives a
            // 3-pixel pen, and the colour argument replaces the one kept by the constructor.
            series.setStrokeStyle(new SolidPenStyle(color, true, dp(thicknessDp), null));
            return self();
        }

        /**
         * Returns the same series every time, so later with-calls still change it.
         */
        public TSeries build() {
            return series;
        }
    }

    public final class LineSeriesBuilder extends RenderableSeriesBuilder<FastLineRenderableSeries, LineSeriesBuilder> {
        LineSeriesBuilder() {
            super(new FastLineRenderableSeries());
        }
    }

    public final class CandlestickSeriesBuilder extends RenderableSeriesBuilder<FastCandlestickRenderableSeries, CandlestickSeriesBuilder> {
        CandlestickSeriesBuilder() {
            super(new FastCandlestickRenderableSeries());
        }
    }

    public final class ColumnSeriesBuilder extends RenderableSeriesBuilder<FastColumnRenderableSeries, ColumnSeriesBuilder> {
        ColumnSeriesBuilder() {
            super(new FastColumnRenderableSeries());
        }
    }

    /**
     * Adds a separate pen for the Y1 line alongside the shared stroke.
     */
    public final class BandSeriesBuilder extends RenderableSeriesBuilder<FastBandRenderableSeries, BandSeriesBuilder> {
        BandSeriesBuilder() {
            super(new FastBandRenderableSeries());
        }

        /** Pen of the Y1 line, thickness in pixels as the style says. */
        public BandSeriesBuilder withStrokeY1Style(PenStyle strokeY1Style) {
            // Unlike withStrokeStyle, no dp() conversion happens here, so the caller must size the
            // thickness for the display.
            series.setStrokeY1Style(strokeY1Style);
            return this;
        }
    }

    // endregion

    // region annotations

    public AxisMarkerAnnotationBuilder newAxisMarkerAnnotation() {
        return new AxisMarkerAnnotationBuilder();
    }

    public TextAnnotationBuilder newTextAnnotation() {
        return new TextAnnotationBuilder();
    }

    public HorizontalLineAnnotationBuilder newHorizontalLineAnnotation() {
        return new HorizontalLineAnnotationBuilder();
    }

    /**
     * Static because the shared options need no size conversion; the subclasses that set padding
     * and font sizes are inner classes.
     */
    public abstract static class AnnotationBuilder<TAnnotation extends AnnotationBase, TBuilder extends AnnotationBuilder<TAnnotation, TBuilder>> {
        protected final TAnnotation annotation;

        AnnotationBuilder(TAnnotation annotation) {
            this.annotation = annotation;
        }

        @SuppressWarnings("unchecked")
        private TBuilder self() {
            return (TBuilder) this;
        }

        public TBuilder withX1(double x1) {
            annotation.setX1(x1);
            return self();
        }

        public TBuilder withY1(double y1) {
            annotation.setY1(y1);
            return self();
        }

        public TBuilder withCoordinateMode(AnnotationCoordinateMode coordinateMode) {
            annotation.setCoordinateMode(coordinateMode);
            return self();
        }

        public TBuilder withYAxisId(String yAxisId) {
            annotation.setYAxisId(yAxisId);
            return self();
        }

        /**
         * Returns the wrapped annotation itself, with the subclass constructor's defaults already
         * applied even when no with-call was made.
         */
        public TAnnotation build() {
            return annotation;
        }
    }

    /**
     * Its constructor gives each new marker 3 dp of padding and an 11 sp opaque black font;
     * withFontStyle replaces that font.
     */
    public final class AxisMarkerAnnotationBuilder extends AnnotationBuilder<AxisMarkerAnnotation, AxisMarkerAnnotationBuilder> {
        AxisMarkerAnnotationBuilder() {
            super(new AxisMarkerAnnotation());
            // Padding is in whole pixels, so the dp value is rounded: at density 1.5, dp(3) is 4.5
            // and Math.round makes it 5.
            annotation.setPadding(Math.round(dp(3)));
            annotation.setFontStyle(new FontStyle(sp(11), 0xff000000));
        }

        public AxisMarkerAnnotationBuilder withBackgroundColor(int color) {
            annotation.setBackgroundColor(color);
            return this;
        }

        /**
         * The text size is in sp and is converted here; the colour is used as the ARGB value
         * given.
         */
        public AxisMarkerAnnotationBuilder withFontStyle(float textSizeSp, int textColor) {
            annotation.setFontStyle(new FontStyle(sp(textSizeSp), textColor));
            return this;
        }
    }

    public final class TextAnnotationBuilder extends AnnotationBuilder<TextAnnotation, TextAnnotationBuilder> {
        TextAnnotationBuilder() {
            super(new TextAnnotation());
            // Rounded to whole pixels like the marker padding: at density 2, dp(4) gives 8.
            annotation.setPadding(Math.round(dp(4)));
            // Default font for each new text annotation, 11 sp in an opaque colour; no with-method
            // of this builder changes it, so it has to be set on the built annotation.
            annotation.setFontStyle(new FontStyle(sp(11), 0xffd0d4d8));
        }

        public TextAnnotationBuilder withText(String text) {
            annotation.setText(text);
            return this;
        }
    }

    public final class HorizontalLineAnnotationBuilder extends AnnotationBuilder<HorizontalLineAnnotation, HorizontalLineAnnotationBuilder> {
        HorizontalLineAnnotationBuilder() {
            super(new HorizontalLineAnnotation());
        }

        /**
         * The pen is used as given, with its thickness in pixels and no dp() conversion.
         */
        public HorizontalLineAnnotationBuilder withStroke(PenStyle stroke) {
            annotation.setStroke(stroke);
            return this;
        }
    }

    // endregion
}
