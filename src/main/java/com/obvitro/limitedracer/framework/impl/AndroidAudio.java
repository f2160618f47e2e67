/*
 * Implements Audio on one SoundPool. The constructor points the device volume keys at the music
 * stream and builds a pool of up to 20 simultaneous streams. newSound loads each asset file into
 * that pool and wraps the returned sample id in an AndroidSound that plays it.
 */
package com.obvitro.limitedracer.framework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.obvitro.limitedracer.framework.Audio;
import com.obvitro.limitedracer.framework.Sound;

import java.io.IOException;

/**
 * Short sounds from the assets, played through one SoundPool.
 */
public class AndroidAudio implements Audio {
    final AssetManager assets;
    final SoundPool soundPool;

    public AndroidAudio(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        assets = activity.getAssets();
        soundPool = new SoundPool.Builder().setMaxStreams(20).build();
    }

    @Override
    public Sound newSound(String fileName) {
        // The descriptor is closed when load returns. A missing or unreadable asset becomes a
        // RuntimeException naming the file.
        try (AssetFileDescriptor afd = assets.openFd(fileName)) {
            return new AndroidSound(soundPool, soundPool.load(afd, 1));
        } catch (IOException e) {
            throw new RuntimeException("Cannot read sound " + fileName, e);
        }
    }
}
