/*
 * Loads images from asset files in a chosen pixel format. Draws either a whole image or a source
 * rectangle of it at a position.
 */
package com.obvitro.limitedracer.framework;

/**
 * Draws into the 480 x 800 frame buffer.
 */
public interface Graphics {
    enum PixmapFormat {
        ARGB8888, ARGB4444, RGB565
    }

    Pixmap newPixmap(String fileName, PixmapFormat format);

    void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight);

    void drawPixmap(Pixmap pixmap, int x, int y);
}
