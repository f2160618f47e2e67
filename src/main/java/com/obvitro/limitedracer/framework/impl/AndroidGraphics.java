/*
 * Draws into a Canvas wrapped around the frame buffer, so what is drawn here appears on the next
 * frame the render view posts. newPixmap decodes an asset in the requested config and throws on a
 * read or decode failure. Both draw methods take only AndroidPixmap instances, which they cast.
 */
package com.obvitro.limitedracer.framework.impl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.obvitro.limitedracer.framework.Graphics;
import com.obvitro.limitedracer.framework.Pixmap;

import java.io.IOException;
import java.io.InputStream;

/**
 * Draws pixmaps into the frame buffer.
 */
public class AndroidGraphics implements Graphics {
    final AssetManager assets;
    final Canvas canvas;
    final Rect srcRect = new Rect();
    final Rect dstRect = new Rect();

    public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
        this.assets = assets;
        this.canvas = new Canvas(frameBuffer);
    }

    @Override
    public Pixmap newPixmap(String fileName, PixmapFormat format) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Any format other than RGB565 and ARGB4444 falls to ARGB_8888.
        options.inPreferredConfig = format == PixmapFormat.RGB565 ? Bitmap.Config.RGB_565
                : format == PixmapFormat.ARGB4444 ? Bitmap.Config.ARGB_4444 : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = null;
        try (InputStream in = assets.open(fileName)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new RuntimeException("Cannot read asset " + fileName, e);
        }
        if (bitmap == null)
            throw new RuntimeException("Cannot decode asset " + fileName);
        return new AndroidPixmap(bitmap);
    }

    @Override
    public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight) {
        srcRect.set(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
        // The destination has the source's size, so parts are drawn unscaled. A 100 x 40 part
        // drawn at (10, 10) covers x 10 to 109, y 10 to 49.
        dstRect.set(x, y, x + srcWidth, y + srcHeight);
        canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, srcRect, dstRect, null);
    }

    @Override
    public void drawPixmap(Pixmap pixmap, int x, int y) {
        canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, x, y, null);
    }
}
