/*
 * Runs one race on the World and turns touches into state changes. Each update first drains the
 * touch events, moving between Ready, Running, Paused and GameOver or leaving for the main menu.
 * Only while Running does it then step the world, playing sounds for a score change or a crash.
 * present draws from the same fields each frame, in a fixed order (background, blocks, flag, car,
 * button or state image, score) so later images sit on top. move carries a swipe's start from its
 * down event to its up event.
 */
package com.obvitro.limitedracer;

import com.obvitro.limitedracer.framework.Game;
import com.obvitro.limitedracer.framework.Graphics;
import com.obvitro.limitedracer.framework.Input.TouchEvent;
import com.obvitro.limitedracer.framework.Pixmap;
import com.obvitro.limitedracer.framework.Screen;

import java.util.List;

/**
 * The race: ready, running, paused and game over. A swipe turns the car towards the side where
 * it ends; the pause button from buttons.png sits at (10, 10), 100 x 40, and the ready, pause and
 * game over images at (80, 300), the pause menu's RESUME row above its QUIT row.
 */
public class GameScreen extends Screen {
	enum GameState {
		Ready, Running, Paused, GameOver
	}

	GameState state = GameState.Ready;
	World world = new World();
	MoveDirection move = new MoveDirection();
	/**
	 * Settings.track picks one of the three backgrounds once, when the screen is built, so
	 * changing the setting later has no effect on a race already shown.
	 */
	final Pixmap background = new Pixmap[] { Assets.background, Assets.background1,
			Assets.background2 }[Settings.track - 1];
	/**
	 * present indexes this row with world.car.direction, so each position must hold the image for
	 * the direction value equal to its index.
	 */
	final Pixmap[] cars = new Pixmap[][] {
			{ Assets.carUp, Assets.carLeft, Assets.carDown, Assets.carRight },
			{ Assets.car2Up, Assets.car2Left, Assets.car2Down, Assets.car2Right },
			{ Assets.car3Up, Assets.car3Left, Assets.car3Down, Assets.car3Right } }[Settings.car - 1];

	public GameScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Key events are drained and dropped so they do not pile up in the input's list.
		game.getInput().getKeyEvents();
		for (TouchEvent event : touchEvents) {
			// A down only records the start x; the turn is decided on the matching up.
			if (state == GameState.Running && event.type == TouchEvent.TOUCH_DOWN) {
				move.StartX(event.x);
				move.touchDown(true);
			}
			if (event.type != TouchEvent.TOUCH_UP)
				continue;
			if (state == GameState.Running) {
				// Pause button box: x 10 to 109, y 10 to 49. An up here pauses and is not treated
				// as a swipe end.
				if (event.x >= 10 && event.x < 110 && event.y >= 10 && event.y < 50) {
					click();
					state = GameState.Paused;
					continue;
				}
				move.EndX(event.x);
				move.touchUP(true);
				// Turning needs a down and an up recorded through move. Equal start and end x
				// leave the direction unchanged. For example, a down at x 300 and an up at x 100
				// turn left.
				if (move.getActionDown() && move.getActionUp()) {
					if (move.getEndX() < move.getStartX())
						world.car.turnLeft();
					else if (move.getEndX() > move.getStartX())
						world.car.turnRight();
				}
				// Clearing both flags makes every swipe need its own down.
				move.touchDown(false);
				move.touchUP(false);
			} else if (state == GameState.Ready) {
				// Any up while Ready starts the race, wherever it lands.
				state = GameState.Running;
			} else if (state == GameState.GameOver) {
				click();
				game.setScreen(new MainMenuScreen(game));
				return;
			} else if (event.x >= 80 && event.x < 400 && event.y >= 300 && event.y < 500) {
				click();
				if (event.y >= 400) {
					game.setScreen(new MainMenuScreen(game));
					return;
				}
				state = GameState.Running;
			}
		}
		if (state != GameState.Running)
			return;
		// The old score is kept so the sound plays once per update in which the score changed,
		// even when several ticks ran.
		int oldScore = world.score;
		world.update(deltaTime);
		if (world.score != oldScore && Settings.soundEnabled)
			Assets.eat.play(1);
		// Once GameOver is set, the check above stops further world updates, so the score is added
		// and saved only once.
		if (world.gameOver) {
			if (Settings.soundEnabled)
				Assets.bitten.play(1);
			state = GameState.GameOver;
			Settings.addScore(world.score);
			Settings.save(game.getFileIO());
		}
	}

	void click() {
		if (Settings.soundEnabled)
			Assets.click.play(1);
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(background, 0, 0);
		for (BlockCordinates part : world.block.blockParts)
			g.drawPixmap(Assets.block, part.x * Car.unit, part.y * Car.unit);
		g.drawPixmap(Assets.flag, world.flag.x * Car.unit, world.flag.y * Car.unit);
		g.drawPixmap(cars[world.car.direction], world.car.car.x * Car.unit, world.car.car.y * Car.unit);
		// While Running, the 100 x 40 part of buttons.png at source (0, 40) is drawn at (10, 10).
		// Every other state shows its whole image at (80, 300).
		if (state == GameState.Running)
			g.drawPixmap(Assets.buttons, 10, 10, 0, 40, 100, 40);
		else
			g.drawPixmap(state == GameState.Ready ? Assets.ready
					: state == GameState.Paused ? Assets.pause : Assets.gameOver, 80, 300);
		// Digits are 40 px wide and start at 240 minus 20 per digit, so the score centres on x
		// 240. For "30": start 200, digits at 200 and 240.
		String score = Integer.toString(world.score);
		for (int i = 0; i < score.length(); i++)
			g.drawPixmap(Assets.numbers, 240 - score.length() * 20 + i * 40, 750,
					(score.charAt(i) - '0') * 40, 0, 40, 40);
	}

	@Override
	public void pause() {
		// Only a running race is switched to Paused. resume leaves the state alone, so returning
		// to the activity shows the pause menu.
		if (state == GameState.Running)
			state = GameState.Paused;
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
