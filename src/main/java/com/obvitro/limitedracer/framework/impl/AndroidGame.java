/*
 * Base activity for a game. onCreate builds the frame buffer and the services around it, and
 * subclasses supply the first screen through getStartScreen. Lifecycle calls pass on to the screen
 * and the render thread. Order matters: onPause stops the render thread before pausing the screen
 * so no update runs at the same time, and onResume resumes the screen before restarting the
 * thread.
 */
package com.obvitro.limitedracer.framework.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.obvitro.limitedracer.framework.Audio;
import com.obvitro.limitedracer.framework.FileIO;
import com.obvitro.limitedracer.framework.Game;
import com.obvitro.limitedracer.framework.Graphics;
import com.obvitro.limitedracer.framework.Input;
import com.obvitro.limitedracer.framework.Screen;

/**
 * The activity that runs a game: screens draw into a 480 x 800 frame buffer that the render view
 * scales to the screen, and touches are scaled back into that space.
 */
public abstract class AndroidGame extends Activity implements Game {
    static final int FRAME_WIDTH = 480, FRAME_HEIGHT = 800;

    AndroidFastRenderView renderView;
    Graphics graphics;
    Audio audio;
    Input input;
    FileIO fileIO;
    Screen screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap frameBuffer = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.RGB_565);
        renderView = new AndroidFastRenderView(this, frameBuffer);
        graphics = new AndroidGraphics(getAssets(), frameBuffer);
        fileIO = new AndroidFileIO(this);
        audio = new AndroidAudio(this);
        // Touches are scaled to 480 x 800, so screens compare them directly with frame buffer
        // positions.
        input = new AndroidInput(renderView, FRAME_WIDTH, FRAME_HEIGHT);
        screen = getStartScreen();
        setContentView(renderView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        screen.resume();
        renderView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        renderView.pause();
        screen.pause();
        // dispose is called only when the activity is finishing, not on every pause.
        if (isFinishing())
            screen.dispose();
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public FileIO getFileIO() {
        return fileIO;
    }

    @Override
    public Graphics getGraphics() {
        return graphics;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public void setScreen(Screen newScreen) {
        // The old screen is paused and disposed. The new one is resumed and given one update with
        // zero time before it becomes current, so it has read its input once before its first
        // present.
        screen.pause();
        screen.dispose();
        newScreen.resume();
        newScreen.update(0);
        screen = newScreen;
    }

    @Override
    public Screen getCurrentScreen() {
        return screen;
    }
}
