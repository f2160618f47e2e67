/*
 * Wraps a decoded Bitmap, which AndroidGraphics reads back when drawing.
 */
package com.obvitro.limitedracer.framework.impl;

import android.graphics.Bitmap;

import com.obvitro.limitedracer.framework.Pixmap;

public class AndroidPixmap implements Pixmap {
    final Bitmap bitmap;

    public AndroidPixmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
