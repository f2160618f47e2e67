/*
 * Creates playable Sound objects from file names given by the caller.
 */
package com.obvitro.limitedracer.framework;

public interface Audio {
    Sound newSound(String fileName);
}
