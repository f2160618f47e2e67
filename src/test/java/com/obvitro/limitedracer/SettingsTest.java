/*
 * Checks Settings against the real app files directory. A load after a save restores every field,
 * and a file with a bad line keeps the default for that line. addScore keeps the five best in
 * descending order, and the setters accept only 1 to 3. defaults resets the static fields before
 * each test because tests share them.
 */
package com.obvitro.limitedracer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.obvitro.limitedracer.framework.FileIO;
import com.obvitro.limitedracer.framework.impl.AndroidFileIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	FileIO files = new AndroidFileIO(RuntimeEnvironment.getApplication());

	@Before
	public void defaults() {
		Settings.soundEnabled = true;
		Settings.highscores = new int[] { 90, 70, 40, 20, 10 };
		Settings.track = Settings.car = 1;
	}

	@Test
	public void loadsWhatWasSavedAndKeepsDefaultsForMissingOrBadLines() throws Exception {
		// Before this test saves anything, load is expected to leave track at 1.
		Settings.load(files);
		assertEquals(1, Settings.track);
		Settings.track = 3;
		Settings.car = 2;
		Settings.soundEnabled = false;
		Settings.highscores[4] = 15;
		Settings.save(files);
		defaults();
		Settings.load(files);
		assertEquals(3, Settings.track);
		assertEquals(2, Settings.car);
		assertEquals(false, Settings.soundEnabled);
		assertArrayEquals(new int[] { 90, 70, 40, 20, 15 }, Settings.highscores);

		defaults();
		try (OutputStream out = files.writeFile(".limracer")) {
			// A file of only three lines, the second not a number. Track is read from the first
			// line, and car keeps its default.
			out.write("2\nfast\ntrue\n".getBytes());
		}
		Settings.load(files);
		assertEquals(2, Settings.track);
		assertEquals(1, Settings.car);
	}

	@Test
	public void addScoreKeepsFiveSortedAndTiesDoNotDisplace() {
		Settings.addScore(50);
		assertArrayEquals(new int[] { 90, 70, 50, 40, 20 }, Settings.highscores);
		// A tie with the lowest kept score, 20, does not enter, and 5 is below all five.
		Settings.addScore(20);
		assertArrayEquals(new int[] { 90, 70, 50, 40, 20 }, Settings.highscores);
		Settings.addScore(5);
		assertArrayEquals(new int[] { 90, 70, 50, 40, 20 }, Settings.highscores);
	}

	@Test
	public void trackAndCarAcceptOnlyOneToThree() {
		Settings.setTrack(0);
		Settings.setCar(4);
		assertEquals(1, Settings.track);
		assertEquals(1, Settings.car);
		Settings.setTrack(3);
		Settings.setCar(3);
		assertEquals(3, Settings.track);
		assertEquals(3, Settings.car);
	}
}
