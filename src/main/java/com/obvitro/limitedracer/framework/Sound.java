/*
 * A loaded sound, played at a volume from 0 to 1.
 */
package com.obvitro.limitedracer.framework;

public interface Sound {
    void play(float volume);
}
