/*
 * Shows an image clipped to a pointy-topped hexagon with a coloured border, and hides itself
 * unless it holds a BitmapDrawable. onMeasure, or setRadius, rebuilds the outer clip hexagon and a
 * smaller stroke hexagon around the measured centre. onDraw strokes the smaller one, clips to the
 * larger one, may fill or clear it, then draws the image. setImageDrawable sets the border colour
 * from IconColorPicker, falling back to a theme colour when the pick is 0 or too close to
 * colorPrimary.
 */
package common.views.icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.ColorUtils;

import com.oblabex.cryptocyrrency.R;

import unnamed.IconColorPicker;
import unnamed.PlaceholderDrawable;

public final class HexagonCryptoIconImageView extends AppCompatImageView {
    private Path clipPath;
    private Path strokePath;
    private Paint paint;
    /**
     * When set and the drawable is not a PlaceholderDrawable, onDraw clears the hexagon area
     * before the image is drawn.
     */
    private boolean withTransparency;

    public HexagonCryptoIconImageView(Context context, AttributeSet attr) {
        super(context, attr);
        initPaths();
        // Only a bitmap source is passed again, once paint exists, to get its border colour. A
        // view built without one is not hidden here.
        if (getDrawable() instanceof BitmapDrawable) setImageDrawable(getDrawable());
    }

    // Builds the outer hexagon used for clipping and a slightly smaller one for the border stroke.
    private final void buildHexagonPaths(float halfHeightSize) {

        // halfHeightSize is the centre-to-top-vertex distance; the side vertices lie h·√3/2
        // across, e.g. 43.3 for h = 50.
        float halfWidthSize = (float) ((float) (halfHeightSize / 2) * Math.sqrt(3));

        float centerX = getMeasuredWidth() / 2f;
        float centerY = getMeasuredHeight() / 2f;

        Path path = clipPath;
        path.reset();
        Path path2 = clipPath;
        path2.moveTo(centerX, centerY + halfHeightSize);
        Path path3 = clipPath;
        path3.lineTo(centerX - halfWidthSize, centerY + halfHeightSize / 2);
        Path path4 = clipPath;
        path4.lineTo(centerX - halfWidthSize, centerY - halfHeightSize / 2);
        Path path5 = clipPath;
        path5.lineTo(centerX, centerY - halfHeightSize);
        Path path6 = clipPath;
        path6.lineTo(centerX + halfWidthSize, centerY - halfHeightSize / 2);
        Path path7 = clipPath;
        path7.lineTo(centerX + halfWidthSize, centerY + halfHeightSize / 2);
        Path path8 = clipPath;
        path8.close();

        // The stroke hexagon has vertex distance h − 5: s = (h − 5)/2 puts the top at 2s and the
        // side vertices at ±s, s·√3 across.
        float strokeHalfHeightSize = (float) (halfHeightSize - 5) / 2;
        float strokeHalfWidthSize = (float) ((float) strokeHalfHeightSize * Math.sqrt(3));

        Path path9 = strokePath;
        path9.reset();
        Path path10 = strokePath;
        path10.moveTo(centerX, centerY + strokeHalfHeightSize * 2);
        Path path11 = strokePath;
        path11.lineTo(centerX - strokeHalfWidthSize, centerY + strokeHalfHeightSize);
        Path path12 = strokePath;
        path12.lineTo(centerX - strokeHalfWidthSize, centerY - strokeHalfHeightSize);
        Path path13 = strokePath;
        path13.lineTo(centerX, centerY - strokeHalfHeightSize * 2);
        Path path14 = strokePath;
        path14.lineTo(centerX + strokeHalfWidthSize, centerY - strokeHalfHeightSize);
        Path path15 = strokePath;
        path15.lineTo(centerX + strokeHalfWidthSize, centerY + strokeHalfHeightSize);
        Path path16 = strokePath;
        path16.close();
        invalidate();
    }

    private final void initPaths() {
        clipPath = new Path();
        strokePath = new Path();
        paint = new Paint();
        Paint paint2 = paint;
        paint2.setColor(getResources().getColor(R.color.drawable_daynight_color, getContext().getTheme()));
        Paint paint3 = paint;
        paint3.setStrokeCap(Paint.Cap.ROUND);
        Paint paint4 = paint;
        // The width is split evenly across strokePath, 10 px per side.
        paint4.setStrokeWidth(20.0f);
        Paint paint5 = paint;
        paint5.setStyle(Paint.Style.STROKE);
        Paint paint6 = paint;
        paint6.setDither(true);
        Paint paint7 = paint;
        paint7.setStrokeJoin(Paint.Join.ROUND);
        Paint paint8 = paint;
        paint8.setPathEffect(new CornerPathEffect(2.0f));
        Paint paint9 = paint;
        paint9.setAntiAlias(true);
    }

    public final boolean getWithTransparency() {
        return withTransparency;
    }

    @Override
    public void onDraw(Canvas c) {
        Path path = strokePath;
        Paint paint2 = paint;
        c.drawPath(path, paint2);
        Path path2 = clipPath;
        // The stroke is drawn unclipped first. Only the image, fill or clear inside clipPath can
        // cover its inner half.
        c.clipPath(path2, Region.Op.INTERSECT);
        if (getDrawable() instanceof PlaceholderDrawable) {
            c.drawColor(getResources().getColor(R.color.grey_200));
        } else if (withTransparency) {
            // Colour 0 with CLEAR sets every pixel in the clip to transparent, including the
            // stroke's inner half.
            c.drawColor(0, PorterDuff.Mode.CLEAR);
        }
        super.onDraw(c);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Subtracting 10 leaves room for the stroke. With 120×120, the radius is 50, the stroke
        // path vertex is at 45 and the stroke's outer edge at 55, inside the 60 half-size.
        buildHexagonPaths(Math.min(width / 2f, height / 2f) - 10);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // Any drawable that is not a BitmapDrawable, null included, makes the view GONE below.
            // A bitmap brings it back.
            setVisibility(VISIBLE);
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            int colorValue = IconColorPicker.Companion.pickColor(bitmap);
            // A ratio under 1.5 against colorPrimary, or a pick of 0, uses drawable_daynight_color
            // instead.
            if (colorValue == 0 || ColorUtils.calculateContrast(colorValue,
                    getResources().getColor(R.color.colorPrimary, getContext().getTheme())) < 1.5)
                colorValue = getResources().getColor(R.color.drawable_daynight_color, getContext().getTheme());
            Paint paint2 = paint;
            // The null check covers a call from the superclass constructor, which runs before
            // initPaths.
            if (paint2 != null) paint2.setColor(colorValue);
            invalidate();
        } else {
            setVisibility(GONE);
        }
        super.setImageDrawable(drawable);
    }

    public final void setRadius(float radius) {
        // The hexagon stays centred on the measured size, and the next onMeasure overwrites this
        // radius.
        buildHexagonPaths(radius);
    }

    public final void setWithTransparency(boolean z) {
        withTransparency = z;
    }
}
