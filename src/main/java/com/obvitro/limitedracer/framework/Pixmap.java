package com.obvitro.limitedracer.framework;

/**
 * An image loaded from the assets.
 */
public interface Pixmap {
}
