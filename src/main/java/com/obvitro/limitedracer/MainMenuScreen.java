/*
 * Turns touch ups on the menu into actions. The sound button flips the sound setting and saves it
 * at once. An up inside the 324 x 198 menu strip opens the race, the track screen or help,
 * depending on which 66 px row it hits. present draws the background, logo, strip and the half of
 * the sound button that matches the current setting.
 */
package com.obvitro.limitedracer;

import com.obvitro.limitedracer.framework.Game;
import com.obvitro.limitedracer.framework.Graphics;
import com.obvitro.limitedracer.framework.Input.TouchEvent;
import com.obvitro.limitedracer.framework.Screen;

import java.util.List;

/**
 * Logo, the PLAY, TRACK and HELP rows of the mainmenu strip at x 78 from y 300, 66 px each, and
 * the sound toggle from buttons.png at (20, 740), 120 x 40.
 */
public class MainMenuScreen extends Screen {
	public MainMenuScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		for (TouchEvent event : touchEvents) {
			if (event.type != TouchEvent.TOUCH_UP)
				continue;
			if (event.x >= 20 && event.x < 140 && event.y >= 740 && event.y < 780) {
				Settings.soundEnabled = !Settings.soundEnabled;
				Settings.save(game.getFileIO());
				if (Settings.soundEnabled)
					Assets.click.play(1);
				continue;
			}
			// Rows: y 300 to 365 plays, 366 to 431 opens Track, 432 to 497 opens help. Ups outside
			// the strip do nothing.
			if (event.x < 78 || event.x >= 402 || event.y < 300 || event.y >= 498)
				continue;
			if (Settings.soundEnabled)
				Assets.click.play(1);
			game.setScreen(event.y < 366 ? new GameScreen(game)
					: event.y < 432 ? new Track(game) : new HelpScreen(game));
			return;
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.mainmenubackground, 0, 0);
		g.drawPixmap(Assets.logo, 40, 60);
		g.drawPixmap(Assets.mainMenu, 78, 300, 0, 0, 324, 198);
		// Source x 0 is drawn when sound is on and source x 120 when it is off, so the button
		// shows the current setting.
		g.drawPixmap(Assets.buttons, 20, 740, Settings.soundEnabled ? 0 : 120, 0, 120, 40);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
