/*
 * Fills two lists from the view's listeners and hands them to the game thread. Every add and every
 * get runs under this object's lock, and each get returns a new list and clears the stored one, so
 * each event is delivered once. Touch positions are scaled from view pixels to the frame size
 * given at construction.
 */
package com.obvitro.limitedracer.framework.impl;

import android.view.MotionEvent;
import android.view.View;

import com.obvitro.limitedracer.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the render view's touches, scaled to the frame buffer, and its keys.
 */
public class AndroidInput implements Input, View.OnTouchListener, View.OnKeyListener {
    final int frameWidth, frameHeight;
    final List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
    final List<KeyEvent> keyEvents = new ArrayList<KeyEvent>();

    public AndroidInput(View view, int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
        view.setFocusableInTouchMode(true);
        // Focus is requested so the view receives key events.
        view.requestFocus();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        TouchEvent touchEvent = new TouchEvent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchEvent.type = TouchEvent.TOUCH_DOWN;
                break;
            case MotionEvent.ACTION_MOVE:
                touchEvent.type = TouchEvent.TOUCH_DRAGGED;
                break;
            case MotionEvent.ACTION_UP:
            // A cancel ends the touch like a lift, so a screen still receives an up.
            case MotionEvent.ACTION_CANCEL:
                touchEvent.type = TouchEvent.TOUCH_UP;
                break;
            default:
                // Other actions, such as a second finger's down or up, are consumed without
                // queueing an event.
                return true;
        }
        // Example: on a 1080 px wide view, x 540 becomes 540 * 480 / 1080 = 240.
        touchEvent.x = (int) (event.getX() * frameWidth / view.getWidth());
        touchEvent.y = (int) (event.getY() * frameHeight / view.getHeight());
        synchronized (this) {
            touchEvents.add(touchEvent);
        }
        return true;
    }

    @Override
    public boolean onKey(View view, int keyCode, android.view.KeyEvent event) {
        // Returning false here, and after recording, leaves every key to the default handling.
        if (event.getAction() == android.view.KeyEvent.ACTION_MULTIPLE)
            return false;
        KeyEvent keyEvent = new KeyEvent();
        keyEvent.keyCode = keyCode;
        keyEvent.type = event.getAction() == android.view.KeyEvent.ACTION_DOWN ? KeyEvent.KEY_DOWN
                : KeyEvent.KEY_UP;
        synchronized (this) {
            keyEvents.add(keyEvent);
        }
        return false;
    }

    @Override
    public synchronized List<KeyEvent> getKeyEvents() {
        List<KeyEvent> events = new ArrayList<KeyEvent>(keyEvents);
        keyEvents.clear();
        return events;
    }

    @Override
    public synchronized List<TouchEvent> getTouchEvents() {
        List<TouchEvent> events = new ArrayList<TouchEvent>(touchEvents);
        touchEvents.clear();
        return events;
    }
}
