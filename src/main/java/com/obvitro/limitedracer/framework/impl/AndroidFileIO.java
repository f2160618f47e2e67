/*
 * Maps file names onto the app's files directory. readFile fails with FileNotFoundException when
 * the file does not exist, and writeFile creates the file or truncates an existing one. Callers
 * close the returned streams.
 */
package com.obvitro.limitedracer.framework.impl;

import android.content.Context;

import com.obvitro.limitedracer.framework.FileIO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files in the app's own storage.
 */
public class AndroidFileIO implements FileIO {
    final File dir;

    public AndroidFileIO(Context context) {
        dir = context.getFilesDir();
    }

    @Override
    public InputStream readFile(String fileName) throws IOException {
        return new FileInputStream(new File(dir, fileName));
    }

    @Override
    public OutputStream writeFile(String fileName) throws IOException {
        return new FileOutputStream(new File(dir, fileName));
    }
}
