/*
 * Turns platform-neutral brush, pen, font and sprite descriptions into OpenGL objects for the
 * shared asset base class. Gradient and texture brushes, fonts and sprites reuse resources from
 * three SparseArray caches, keyed by the hash code of the style, typeface or bitmap. Gradient and
 * texture pens build a fresh texture on every call, and solid brushes and pens need no texture at
 * all. dispose releases the base-class assets first and then each cache.
 */
package com.ixvevio.drawing.opengl;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.SparseArray;

import com.ixvevio.drawing.common.AssetManagerBase;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.FontStyle;
import com.ixvevio.drawing.common.IBrush2D;
import com.ixvevio.drawing.common.IFont;
import com.ixvevio.drawing.common.IPen2D;
import com.ixvevio.drawing.common.ISprite2D;
import com.ixvevio.drawing.common.ITexture2D;
import com.ixvevio.drawing.common.LinearGradientBrushStyle;
import com.ixvevio.drawing.common.LinearGradientPenStyle;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.RadialGradientBrushStyle;
import com.ixvevio.drawing.common.RadialGradientPenStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;
import com.ixvevio.drawing.common.SolidPenStyle;
import com.ixvevio.drawing.common.TextureBrushStyle;
import com.ixvevio.drawing.common.TextureMappingMode;
import com.ixvevio.drawing.common.TexturePenStyle;

final class GLAssetManager extends AssetManagerBase
{
    /**
     * Keyed by Typeface.hashCode(): one atlas serves every text size of a typeface, and GLFont
     * applies the size as a scale.
     */
    private final SparseArray<FontAtlas> fontAtlases = new SparseArray<FontAtlas>();

    /**
     * Keyed by Bitmap.hashCode(), so showing the same bitmap as several sprites creates only one
     * GLTexture.
     */
    private final SparseArray<GLTexture> spriteTexMap = new SparseArray<GLTexture>();
    /**
     * Keyed by BrushStyle.hashCode(): two styles with equal hash codes share one texture, whatever
     * their other fields are.
     */
    private final SparseArray<GLTexture> brushTexMap = new SparseArray<GLTexture>();

    @Override
    public ITexture2D createCanvasTexture(int width, int height) {
        // Canvas textures use the OES texture class, while createTexture below makes a plain
        // GLTexture; neither goes into a cache.
        return new GLTextureOES(width, height);
    }

    @Override
    protected IBrush2D createNewBrushFrom(BrushStyle brushStyle, TextureMappingMode textureMappingMode, float brushOpacity)
    {
        final GLTexture texture;
        if (brushStyle instanceof SolidBrushStyle)
        {
            return new GLBrush((SolidBrushStyle) brushStyle, brushOpacity);
        }
        else
        {
            // Gradient and texture brushes share cached textures, and the caller's mapping mode is
            // applied per brush, not stored with the texture.
            texture = acquireBrushTexture(brushStyle);
        }
        return new GLTextureBrush(texture, textureMappingMode, brushOpacity);
    }

    @Override
    protected IFont createNewFontFrom(FontStyle fontStyle)
    {
        final FontAtlas fontAtlas = acquireFontAtlas(fontStyle.typeface);
        return new GLFont(fontAtlas, fontStyle.textSize);
    }

    @Override
    protected IPen2D createNewPenFrom(PenStyle penStyle, float penOpacity)
    {
        final GLTexture texture;

        if (penStyle instanceof SolidPenStyle)
        {
            return new GLPen((SolidPenStyle) penStyle, penOpacity);
        }
        else if (penStyle instanceof LinearGradientPenStyle)
        {
            // Unlike brushes, pen textures bypass brushTexMap: a new 256x256 bitmap is drawn from
            // the pen's inner gradientStyle, built into a GLTexture and recycled at once, so every
            // call makes a new texture.
            final TextureFactory textureFactory = new TextureFactory(256, 256).drawBrushStyleOnTexture(((LinearGradientPenStyle) penStyle).gradientStyle);
            final Bitmap bitmap = textureFactory.build();
            texture = new GLTexture(bitmap);
            bitmap.recycle();
        }
        else if (penStyle instanceof RadialGradientPenStyle)
        {
            final TextureFactory textureFactory = new TextureFactory(256, 256).drawBrushStyleOnTexture(((RadialGradientPenStyle) penStyle).gradientStyle);
            final Bitmap bitmap = textureFactory.build();
            texture = new GLTexture(bitmap);
            bitmap.recycle();
        }
        else if (penStyle instanceof TexturePenStyle)
        {
            // The texture pen wraps the bitmap of its nested TextureBrushStyle, and this path is
            // not cached either.
            texture = new GLTexture(((TexturePenStyle) penStyle).textureBrushStyle.texture);
        }
        else
        {
            throw new IllegalArgumentException("Unsupported brush style");
        }

        // Every non-solid pen samples its fill with PerScreen mapping, whatever mode the caller
        // uses for brushes.
        return new GLTexturedPen(penStyle, new GLTextureBrush(texture, TextureMappingMode.PerScreen, penOpacity));
    }

    @Override
    protected ISprite2D createNewSpriteFrom(Bitmap bitmap, RectF bounds)
    {
        final GLTexture texture = acquireSpriteTexture(bitmap);
        return new GLSprite(texture, bounds);
    }

    @Override
    public ITexture2D createTexture(int width, int height) {
        return new GLTexture(width, height);
    }

    @Override
    public void dispose() {

        super.dispose();
        disposeResources(fontAtlases);
        disposeResources(brushTexMap);
        disposeResources(spriteTexMap);
    }

    private GLTexture acquireBrushTexture(BrushStyle brushStyle)
    {
        // On a miss the texture is built and appended under this key. On a hit the stored texture
        // is returned, even for a different style instance.
        final int hashCode = brushStyle.hashCode();
        GLTexture texture = brushTexMap.get(hashCode);
        if (texture == null) {
            // Solid styles never reach this point, because createNewBrushFrom handles them first;
            // any other unknown style type throws.
            if (brushStyle instanceof LinearGradientBrushStyle || brushStyle instanceof RadialGradientBrushStyle) {
                final TextureFactory textureFactory = new TextureFactory(256, 256).drawBrushStyleOnTexture(brushStyle);
                final Bitmap bitmap = textureFactory.build();
                texture = new GLTexture(bitmap);
                bitmap.recycle();
            } else if (brushStyle instanceof TextureBrushStyle) {
                final TextureBrushStyle textureBrushStyle = (TextureBrushStyle) brushStyle;
                texture = new GLTexture(textureBrushStyle.texture);
            } else {
                throw new IllegalArgumentException("Unsupported brush style");
            }

            brushTexMap.append(hashCode, texture);
        }

        return texture;
    }
    private FontAtlas acquireFontAtlas(Typeface typeface)
    {
        // Only the typeface hash selects the atlas, so the first call for a typeface creates it
        // and later calls reuse it.
        final int hashCode = typeface.hashCode();
        FontAtlas fontAtlas = fontAtlases.get(hashCode);
        if (fontAtlas == null)
        {
            fontAtlas = new FontAtlas(typeface);
            fontAtlases.append(hashCode, fontAtlas);
        }

        return fontAtlas;
    }

    private GLTexture acquireSpriteTexture(Bitmap bitmap)
    {
        // The sprite texture follows Bitmap.hashCode(). The bitmap is not recycled here, unlike
        // the gradient bitmaps above.
        final int hashCode = bitmap.hashCode();
        GLTexture texture = spriteTexMap.get(hashCode);
        if (texture == null) {

            texture = new GLTexture(bitmap);

            spriteTexMap.append(hashCode, texture);
        }

        return texture;
    }
}
