/*
 * Drives the real activity under Robolectric. start builds SetStartScreen and runs one frame.
 * frame calls update, then present, with 0.1 s, as the render loop would. touch sends a
 * MotionEvent to the content view, scaled from frame buffer coordinates. tap sends a down and an
 * up with a frame after each. Settings are static, so defaults resets them before every test, and
 * saved reads the settings file the game wrote.
 */
package com.obvitro.limitedracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.obvitro.limitedracer.framework.Screen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The jobs through the real activities, screens and touch path, frames driven as the render loop
 * drives them.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	SetStartScreen game;

	@Before
	public void defaults() {
		Settings.soundEnabled = true;
		Settings.highscores = new int[] { 90, 70, 40, 20, 10 };
		Settings.track = Settings.car = 1;
	}

	void start() {
		// The first test shows one frame after setup reaching the main menu, which the later tests
		// tap.
		game = Robolectric.buildActivity(SetStartScreen.class).setup().get();
		frame();
	}

	Screen frame() {
		game.getCurrentScreen().update(0.1f);
		game.getCurrentScreen().present(0.1f);
		return game.getCurrentScreen();
	}

	void touch(int action, int x, int y) {
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		// Frame coordinates are mapped to view pixels, the reverse of AndroidInput's scaling, so a
		// tap at (60, 760) arrives at about (60, 760) in the frame buffer.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * view.getWidth() / 480f,
				y * view.getHeight() / 800f, 0));
	}

	/** Down and up in frames of their own: Track reads one event a frame. */
	Screen tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		return frame();
	}

	List<String> saved() throws Exception {
		return Files.readAllLines(new File(game.getFilesDir(), ".limracer").toPath());
	}

	@Test
	public void splashLeadsToLoadingThenMenu() throws Exception {
		Robolectric.buildActivity(Main.class).setup();
		Intent next = null;
		// The next activity is not started at once, so the test polls up to 50 times, 100 ms
		// apart.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		assertEquals(SetStartScreen.class.getName(), next.getComponent().getClassName());
		game = Robolectric.buildActivity(SetStartScreen.class, next).setup().get();
		assertTrue(game.getCurrentScreen() instanceof LoadingScreen);
		assertTrue(frame() instanceof MainMenuScreen);
		assertNotNull(Assets.mainMenu);
		assertNotNull(Assets.car3Right);
		assertNotNull(Assets.bitten);
	}

	@Test
	public void menuTogglesSoundAndSavesIt() throws Exception {
		start();
		// (60, 760) lies in the sound button, x 20 to 139, y 740 to 779. Index 2 of the saved file
		// is expected to hold the sound flag.
		assertTrue(tap(60, 760) instanceof MainMenuScreen);
		assertEquals(false, Settings.soundEnabled);
		assertEquals("false", saved().get(2));
		tap(60, 760);
		assertEquals("true", saved().get(2));
	}

	@Test
	public void helpShowsThreePagesThenMenu() {
		start();
		// (200, 460) lies in the HELP row, y 432 to 497. Each following tap turns one page.
		HelpScreen help = (HelpScreen) tap(200, 460);
		assertEquals(0, help.page);
		tap(10, 10);
		assertEquals(1, help.page);
		tap(10, 10);
		assertEquals(2, help.page);
		assertTrue(tap(10, 10) instanceof MainMenuScreen);
	}

	@Test
	public void trackSavesOpenChoicesAndKeepsLockedOnes() throws Exception {
		// With a top score of 350, the test expects (250, 280) to choose track 2 while (350, 280)
		// leaves it unchanged. The same holds for cars at y 480.
		Settings.highscores[0] = 350;
		start();
		tap(200, 400);
		tap(250, 280);
		assertEquals(2, Settings.track);
		assertEquals("2", saved().get(0));
		tap(350, 280);
		assertEquals(2, Settings.track);
		tap(350, 480);
		assertEquals(1, Settings.car);
		// The car choice is expected to change on the up, not the down.
		touch(MotionEvent.ACTION_DOWN, 250, 480);
		frame();
		assertEquals(1, Settings.car);
		touch(MotionEvent.ACTION_UP, 250, 480);
		frame();
		assertEquals(2, Settings.car);
		assertTrue(tap(50, 720) instanceof MainMenuScreen);
	}

	@Test
	public void raceTurnsScoresAndCrashesIntoTheHighScores() throws Exception {
		Settings.highscores = new int[5];
		start();
		// (200, 330) lies in the PLAY row. The new race stays Ready until the tap at (240, 600).
		GameScreen race = (GameScreen) tap(200, 330);
		assertEquals(GameScreen.GameState.Ready, race.state);
		tap(240, 600);
		assertEquals(GameScreen.GameState.Running, race.state);
		touch(MotionEvent.ACTION_DOWN, 300, 600);
		frame();
		// A swipe from x 300 to x 100 ends to the left, so the car turns left.
		touch(MotionEvent.ACTION_UP, 100, 600);
		frame();
		World world = race.world;
		assertEquals(Car.LEFT, world.car.direction);
		// The flag's box spans y + 2 to y + 7, inside the car's 10 units, and x − 8 to x − 3, just
		// left of the car. Moving left one unit per tick, the car meets it within a few frames,
		// scoring 10 and adding a second block.
		world.flag = new Flag(world.car.car.x - 8, world.car.car.y + 2);
		for (int i = 0; i < 10 && world.score == 0; i++)
			frame();
		assertEquals(10, world.score);
		assertEquals(2, world.block.blockParts.size());
		// Still heading left, the car is expected to leave the field or hit a block within 40
		// frames, ending the race.
		for (int i = 0; i < 40 && !world.gameOver; i++)
			frame();
		assertEquals(GameScreen.GameState.GameOver, race.state);
		assertEquals(world.score, Settings.highscores[0]);
		// Index 3 of the saved file is expected to hold the top high score.
		assertEquals("" + world.score, saved().get(3));
		// Any up during GameOver returns to the menu.
		assertTrue(tap(240, 400) instanceof MainMenuScreen);
	}

	@Test
	public void racePausesWithTheActivityAndResumesOrQuitsFromItsMenu() {
		ActivityController<SetStartScreen> controller = Robolectric.buildActivity(SetStartScreen.class).setup();
		game = controller.get();
		frame();
		GameScreen race = (GameScreen) tap(200, 330);
		tap(240, 600);
		// Pausing the activity reaches the race through screen.pause. The following resume does
		// not restart it.
		controller.pause();
		assertEquals(GameScreen.GameState.Paused, race.state);
		controller.resume();
		// (240, 350) lies in the RESUME half of the pause image, (50, 30) on the pause button, and
		// (240, 450) in the QUIT half.
		tap(240, 350);
		assertEquals(GameScreen.GameState.Running, race.state);
		tap(50, 30);
		assertEquals(GameScreen.GameState.Paused, race.state);
		assertTrue(tap(240, 450) instanceof MainMenuScreen);
	}
}
