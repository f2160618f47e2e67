/*
 * Lets screens reach the shared services and replace the current screen through setScreen. The
 * render loop then drives whatever getCurrentScreen returns.
 */
package com.obvitro.limitedracer.framework;

/**
 * What a screen reaches of the running game: its input, files, graphics, audio and the screen
 * being shown.
 */
public interface Game {
    Input getInput();

    FileIO getFileIO();

    Graphics getGraphics();

    Audio getAudio();

    void setScreen(Screen screen);

    Screen getCurrentScreen();

    Screen getStartScreen();
}
