/*
 * KeyEvent and TouchEvent are plain holders whose type takes the constants in their class. Screens
 * poll both lists every frame, including the key list they ignore, so neither list grows unread.
 */
package com.obvitro.limitedracer.framework;

import java.util.List;

/**
 * Events since the last call; each call drains its list.
 */
public interface Input {
    class KeyEvent {
        public static final int KEY_DOWN = 0;
        public static final int KEY_UP = 1;

        public int type;
        public int keyCode;
    }

    /**
     * x and y are in the 480 x 800 frame buffer space.
     */
    class TouchEvent {
        public static final int TOUCH_DOWN = 0;
        public static final int TOUCH_UP = 1;
        public static final int TOUCH_DRAGGED = 2;

        public int type;
        public int x, y;
    }

    List<KeyEvent> getKeyEvents();

    List<TouchEvent> getTouchEvents();
}
