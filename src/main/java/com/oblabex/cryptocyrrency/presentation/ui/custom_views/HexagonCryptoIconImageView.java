/*
 * Shows an image inside a pointy-topped hexagon with a coloured border. Each measure pass, or a
 * call to setRadius, rebuilds two hexagon paths centred in the measured size. onDraw strokes the
 * smaller path, clips to the larger one, optionally fills or clears that area, then lets the image
 * view draw inside the clip. Setting a bitmap-backed drawable recolours the border from
 * BitmapColors.dominantColor, with a theme colour as fallback.
 */
package com.oblabex.cryptocyrrency.presentation.ui.custom_views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.ColorUtils;

import com.oblabex.cryptocyrrency.R;

import unnamed.BitmapColors;
import unnamed.PlaceholderDrawable;

public class HexagonCryptoIconImageView extends AppCompatImageView {
    private Path clipPath;
    private Path strokePath;
    private Paint paint;
    /**
     * Honoured only when the drawable is not a PlaceholderDrawable.
     */
    public boolean withTransparency = false;

    public HexagonCryptoIconImageView(Context context, AttributeSet attr) {
        super(context, attr);
        initPaths();
        // The superclass constructor can set the src drawable before paint exists, so the border
        // colour is skipped then; passing the drawable again applies it.
        setImageDrawable(getDrawable());
    }

    // Builds the outer hexagon used for clipping and a slightly smaller one for the border stroke.
    private void buildHexagonPaths(float halfHeightSize) {
        // halfHeightSize is the distance from the centre to the top and bottom vertices; the side
        // vertices sit h·√3/2 across and h/2 up or down, e.g. h = 50 gives 43.3 and 25.
        float halfWidthSize = (float) (halfHeightSize / 2 * Math.sqrt(3));

        float centerX = getMeasuredWidth() / 2f;
        float centerY = getMeasuredHeight() / 2f;

        clipPath.reset();
        clipPath.moveTo(centerX, centerY + halfHeightSize);
        clipPath.lineTo(centerX - halfWidthSize, centerY + halfHeightSize / 2);
        clipPath.lineTo(centerX - halfWidthSize, centerY - halfHeightSize / 2);
        clipPath.lineTo(centerX, centerY - halfHeightSize);
        clipPath.lineTo(centerX + halfWidthSize, centerY - halfHeightSize / 2);
        clipPath.lineTo(centerX + halfWidthSize, centerY + halfHeightSize / 2);
        clipPath.close();

        // This is the same hexagon with vertex distance h − 5: s = (h − 5)/2 puts the top at 2s
        // and the sides at ±s vertically and s·√3 across; h = 50 gives s = 22.5, top at 45, sides
        // 38.97 across.
        float strokeHalfHeightSize = (halfHeightSize - 5) / 2;
        float strokeHalfWidthSize = (float) (strokeHalfHeightSize * Math.sqrt(3));

        strokePath.reset();
        strokePath.moveTo(centerX, centerY + strokeHalfHeightSize * 2);
        strokePath.lineTo(centerX - strokeHalfWidthSize, centerY + strokeHalfHeightSize);
        strokePath.lineTo(centerX - strokeHalfWidthSize, centerY - strokeHalfHeightSize);
        strokePath.lineTo(centerX, centerY - strokeHalfHeightSize * 2);
        strokePath.lineTo(centerX + strokeHalfWidthSize, centerY - strokeHalfHeightSize);
        strokePath.lineTo(centerX + strokeHalfWidthSize, centerY + strokeHalfHeightSize);
        strokePath.close();
        invalidate();
    }

    private void initPaths() {
        // The image is stretched to the whole view, and the hexagon clip then trims it.
        setScaleType(ScaleType.FIT_XY);
        clipPath = new Path();
        strokePath = new Path();
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.drawable_daynight_color));
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A 20 px stroke is centred on strokePath, so it reaches 10 px either side of it.
        paint.setStrokeWidth(20f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setPathEffect(new CornerPathEffect(2));
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The stroke is drawn before clipping, so its outer part beyond clipPath stays visible.
        // The inner part shows only where the image or fill leaves gaps.
        canvas.drawPath(strokePath, paint);
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        if (getDrawable() instanceof PlaceholderDrawable) {
            canvas.drawColor(getResources().getColor(R.color.grey_200));
        } else if (withTransparency) {
            // CLEAR erases every pixel inside the clip, including the inner part of the stroke
            // just drawn.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }

        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The raw spec sizes are used whatever the measure mode, so the view fills what it is
        // offered.
        setMeasuredDimension(width, height);

        // For 200×120: min(100, 60) = 60 and radius 50. The stroke path has vertex 45, and its
        // outer edge at 55 stays inside the 60 available.
        float halfSameSizes = Math.min((float) width / 2f, (float) height / 2f);
        buildHexagonPaths(halfSameSizes - 10);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        if (drawable instanceof BitmapDrawable && paint != null) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            int colorValue = BitmapColors.dominantColor(bitmap);
            // A colour of 0 or a contrast ratio below 1.5 against colorPrimary falls back to the
            // default border colour.
            if (colorValue == 0 || ColorUtils.calculateContrast(colorValue,
                    getResources().getColor(R.color.colorPrimary))< 1.5)
                colorValue = getResources().getColor(R.color.drawable_daynight_color);
            paint.setColor(colorValue);
            invalidate();
        }
        super.setImageDrawable(drawable);
    }

    public void setRadius(float radius) {
        // The centre comes from the measured size, so before the first measure it is (0, 0), and
        // the next onMeasure replaces this radius.
        buildHexagonPaths(radius);
    }
}
