/*
 * Keeps persistent game options in static fields and stores them in a text file named .limracer,
 * one value per line: track, car, sound flag, then five high scores. load reads the lines in that
 * order and stops at the first line that is missing or unparsable. Fields read before that point
 * keep the new values, and fields after it keep their current ones. addScore keeps highscores in
 * descending order, and setTrack and setCar accept only 1..3.
 */
package com.obvitro.limitedracer;

import android.util.Log;

import com.obvitro.limitedracer.framework.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
    public static boolean soundEnabled = true;
    /**
     * Kept in descending order by addScore. These defaults remain if load fails before reaching
     * them.
     */
    public static int[] highscores = new int[] { 90, 70, 40, 20, 10 };
    /**
     * setTrack and setCar hold these to 1..3, but load assigns whatever the file contains.
     */
    public static int track = 1,car = 1;

    public static void load(FileIO files) {
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(
                    files.readFile(".limracer")));
            track=Integer.parseInt(in.readLine());
            car=Integer.parseInt(in.readLine());
            // parseBoolean returns false for anything but "true", including a missing line (null).
            // So a file cut short here turns sound off instead of throwing.
            soundEnabled = Boolean.parseBoolean(in.readLine());
            for (int i = 0; i < 5; i++) {
                highscores[i] = Integer.parseInt(in.readLine());
            }
        } catch (IOException e) {
            // :( It's ok we have defaults
        	Log.d("Settings","IOexxeption");
        }catch (NumberFormatException e) {
            // :/ It's ok, defaults save our day
        	Log.d("Settings","NumberFormatException");
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
            }
        }
    }

    public static void save(FileIO files) {
    	Log.d("Settings","Saving file ");
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(new OutputStreamWriter(
                    files.writeFile(".limracer")));
            out.write( Integer.toString( track ));
            out.newLine();
            out.write( Integer.toString( car ));
            out.newLine();
            out.write(Boolean.toString(soundEnabled));
            out.newLine();
            // Writes exactly five scores, in the same order load reads them back.
            for (int i = 0; i < 5; i++) {
                out.write(Integer.toString(highscores[i]));
                out.newLine();
            }
        } catch (IOException e) {
        } finally {
            try {
                if (out != null)
                    out.close();
            } catch (IOException e) {
            }
        }
    }

    public static void addScore(int score) {
        for (int i = 0; i < 5; i++) {
            if (highscores[i] < score) {
                // Example: with scores {90,70,40,20,10}, addScore(50) finds i=2 as the first lower
                // entry. 40 and 20 shift down, 10 drops out, and the result is {90,70,50,40,20}. A
                // score equal to an existing one goes after it, because the comparison is strict.
                for (int j = 4; j > i; j--)
                    highscores[j] = highscores[j - 1];
                highscores[i] = score;
                break;
            }
        }
    }
    
    public static void setTrack(int t) {
       // Values outside 1..3 are ignored without any signal to the caller.
       if( t>0 && t<4) track = t;
    }
    public static void setCar(int c) {
        if( c>0 && c<4) car = c;
     }
}
