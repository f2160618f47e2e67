/*
 * A selection screen for track and car. present draws three track tiles and three car tiles, and
 * shows a requirement image for any tile whose unlock threshold is above the best high score.
 * update maps a tap on a tile to Settings.setTrack or Settings.setCar and saves at once. The best
 * score is read from Settings.highscores[0] when the screen is constructed, so scores added while
 * it is open do not unlock anything. Tapping the back button returns to MainMenuScreen.
 */
package com.obvitro.limitedracer;

import android.util.Log;

import com.obvitro.limitedracer.framework.Game;
import com.obvitro.limitedracer.framework.Graphics;
import com.obvitro.limitedracer.framework.Input.TouchEvent;
import com.obvitro.limitedracer.framework.Screen;

import java.util.List;

public class Track extends Screen {
	/**
	 * The unlock checks compare against this snapshot: track 2 needs 200, track 3 needs 400, car 2
	 * needs 300 and car 3 needs 500.
	 */
	int points = Settings.highscores[0];
	
	public Track(Game game) {
		super(game);
		Log.d("Points max : "   ,"points :" + points);
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Key events are fetched and ignored.
		game.getInput().getKeyEvents();
		int len = touchEvents.size();
		// only the first pending touch event is handled each frame
		if (len > 0) {
			TouchEvent event = touchEvents.get(0);
			if (event.type == TouchEvent.TOUCH_UP) {
				// The back button hit area is x 21..79 with y above 700, matching the 60x40 button
				// drawn at (20,700).
				if (event.x < 80 && event.y > 700 && event.x>20 && event.x<740) {
					if (Settings.soundEnabled)
						Assets.click.play(1);
					game.setScreen(new MainMenuScreen(game));
					return;
				}
				// Tiles are 96 wide and 160 tall, with columns starting at x 96, 202 and 308 and
				// exclusive edges. The top row, y 200..360, selects a track.
				if (event.x > 96 && event.y > 200 && event.x < 192 && event.y < 360) {
					Settings.setTrack(1);
					Settings.save(game.getFileIO());
					if (Settings.soundEnabled)
						Assets.click.play(1);
					return;
				}
				if (event.x > 202 && event.y > 200 && event.x < 298 && event.y < 360) {
					// A tap on a locked tile does nothing: no sound, no change and no save.
					if(points >= 200){
					Settings.setTrack(2);
					Settings.save(game.getFileIO());
					if (Settings.soundEnabled)
						Assets.click.play(1);
					}
					return;
				}
				// This branch has no return, so control reaches the car checks below. Their y
				// range of 400..560 cannot match a tap in this row.
				if (event.x > 308 && event.y > 200 && event.x < 404 && event.y < 360) {
					if(points >= 400){
					Settings.setTrack(3);
					Settings.save(game.getFileIO());
					if (Settings.soundEnabled)
						Assets.click.play(1);
					}
				}
				// The bottom row, y 400..560, selects a car and uses the same columns as the track
				// row.
				if (event.x > 96 && event.y > 400 && event.x < 192 && event.y < 560) {
					Settings.setCar(1);
					Settings.save(game.getFileIO());
					if (Settings.soundEnabled)
						Assets.click.play(1);
				}
				if (event.x > 202 && event.y > 400 && event.x < 298 && event.y < 560) {
					if(points >=300){
					Settings.setCar(2);
					Settings.save(game.getFileIO());
					if (Settings.soundEnabled)
						Assets.click.play(1);
					}
				}
				if (event.x > 308 && event.y > 400 && event.x < 404 && event.y < 560) {
					if(points >= 500){
					Settings.setCar(3);
					Settings.save(game.getFileIO());
					if (Settings.soundEnabled)
						Assets.click.play(1);
					}
				}
			}
			}
		}
	

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();

		g.drawPixmap(Assets.mainmenubackground, 0, 0);
		g.drawPixmap(Assets.mainMenu, 96, 66, 0, 196, 324, 66);
		g.drawPixmap(Assets.smalltrack1,  96, 200);
		g.drawPixmap(Assets.reachcar1, 96, 400);

		// Each locked tile shows its requirement image in place of the preview, at the same
		// position.
		if(points>=200)
			g.drawPixmap(Assets.smalltrack2, 202, 200);
		else
			g.drawPixmap(Assets.reachtrack2, 202, 200);
	
		if(points>=400)
			g.drawPixmap(Assets.smalltrack3, 308, 200);
		else
			g.drawPixmap(Assets.reachtrack3, 308, 200);
		
		if(points>=300)
			g.drawPixmap(Assets.reachcar2, 202, 400);
		else
			g.drawPixmap(Assets.needtoreachcar2, 202, 400);
		
		if(points>=500)
			g.drawPixmap(Assets.reachcar3, 308, 400);
		else
			g.drawPixmap(Assets.needtoreachcar3, 308, 400);
		
			
		// The back button sprite is a 60x40 region of the buttons sheet, taken from (0,80).
		g.drawPixmap(Assets.buttons, 20, 700, 0, 80, 60, 40);
		
	}

	/**
	 * Draws digits and dots from the numbers strip. Each digit is a 40-pixel cell at digit*40, '.'
	 * is a 20-pixel cell at x 400, and a space advances x by 40 without drawing. Example: "1.5"
	 * draws the cells at 40, 400 and 200 and advances x by 40, 20 and 40.
	 */
	public void drawText(Graphics g, String line, int x, int y) {
		int len = line.length();
		for (int i = 0; i < len; i++) {
			char character = line.charAt(i);

			if (character == ' ') {
				x += 40;
				continue;
			}
			int srcX = 0;
			int srcWidth = 0;

			if (character == '.') {
				srcX = 400;
				srcWidth = 20;
			} else {
				srcX = (character - '0') * 40;
				srcWidth = 40;
			}
			g.drawPixmap(Assets.numbers, x, y, srcX, 0, srcWidth, 40);
			x += srcWidth;
		}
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
