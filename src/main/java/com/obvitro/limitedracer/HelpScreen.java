/*
 * Pages through the help images. update counts each touch up, clicking when sound is on, and
 * leaves for the main menu once the count passes the last image. present draws the page the count
 * points at.
 */
package com.obvitro.limitedracer;

import com.obvitro.limitedracer.framework.Game;
import com.obvitro.limitedracer.framework.Input.TouchEvent;
import com.obvitro.limitedracer.framework.Pixmap;
import com.obvitro.limitedracer.framework.Screen;

import java.util.List;

/**
 * Shows help1, help2 and help3 in turn, a touch each, then returns to the menu.
 */
public class HelpScreen extends Screen {
	final Pixmap[] pages = { Assets.help1, Assets.help2, Assets.help3 };
	int page = 0;

	public HelpScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		for (TouchEvent event : touchEvents) {
			if (event.type != TouchEvent.TOUCH_UP)
				continue;
			if (Settings.soundEnabled)
				Assets.click.play(1);
			// page is raised before the comparison, so the third up leaves for the menu. Returning
			// at once means later events in the list are ignored and this screen never draws an
			// index past the array.
			if (++page == pages.length) {
				game.setScreen(new MainMenuScreen(game));
				return;
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		game.getGraphics().drawPixmap(pages[page], 0, 0);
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
