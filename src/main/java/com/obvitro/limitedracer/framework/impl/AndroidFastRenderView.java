/*
 * The game loop thread. resume starts it; pause clears running and waits for it to end, so no
 * frame runs while the activity is paused. Each pass measures the seconds since the previous pass
 * and calls update, then present, on the current screen; both draw into the shared frame buffer.
 * It then stretches that buffer over the whole canvas.
 */
package com.obvitro.limitedracer.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Runs the game loop on its own thread: update and present the current screen with the seconds
 * since the last frame, then draw the frame buffer scaled to the view.
 */
public class AndroidFastRenderView extends SurfaceView implements Runnable {
    final AndroidGame game;
    final Bitmap frameBuffer;
    final SurfaceHolder holder;
    Thread renderThread;
    /**
     * volatile so the loop thread sees the write made by pause on another thread and leaves its
     * loop.
     */
    volatile boolean running;

    public AndroidFastRenderView(AndroidGame game, Bitmap frameBuffer) {
        super(game);
        this.game = game;
        this.frameBuffer = frameBuffer;
        this.holder = getHolder();
    }

    public void resume() {
        running = true;
        renderThread = new Thread(this);
        renderThread.start();
    }

    @Override
    public void run() {
        Rect dst = new Rect();
        long startTime = System.nanoTime();
        while (running) {
            if (holder.getSurface() == null || !holder.getSurface().isValid()) {
                // no surface yet: wait for one instead of spinning
                SystemClock.sleep(20);
                // Restarting the clock keeps the wait out of the next deltaTime, so the world does
                // not jump forward once a surface appears.
                startTime = System.nanoTime();
                continue;
            }
            float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
            startTime = System.nanoTime();
            game.getCurrentScreen().update(deltaTime);
            game.getCurrentScreen().present(deltaTime);

            Canvas canvas = holder.lockCanvas();
            // When the canvas cannot be locked, the frame is computed but not shown.
            if (canvas == null)
                continue;
            canvas.getClipBounds(dst);
            canvas.drawBitmap(frameBuffer, null, dst, null);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    public void pause() {
        running = false;
        try {
            renderThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
