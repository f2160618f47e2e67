/*
 * Holds the game's images and sounds as static fields shared by every screen. LoadingScreen.update
 * assigns them on the first frame, so code that reads a field before then sees null. Each field
 * keeps its object for the life of the process, because nothing here clears it.
 */
package com.obvitro.limitedracer;

import com.obvitro.limitedracer.framework.Pixmap;
import com.obvitro.limitedracer.framework.Sound;

public class Assets {
	/**
	 * Full-screen backgrounds are loaded in RGB565, which has no alpha channel; most sprites below
	 * use ARGB4444 so that they keep their transparency.
	 */
	public static Pixmap background;
	public static Pixmap background1;
	public static Pixmap background2;
	public static Pixmap logo;
	public static Pixmap mainMenu;
	public static Pixmap buttons;
	public static Pixmap help1;
	public static Pixmap help2;
	public static Pixmap help3;
	public static Pixmap numbers;
	public static Pixmap ready;
	public static Pixmap pause;
	public static Pixmap gameOver;
	public static Pixmap reachcar1;
	public static Pixmap reachcar2;
	public static Pixmap reachcar3;
	public static Pixmap reachtrack2;
	public static Pixmap reachtrack3;
	public static Pixmap needtoreachcar2;
	public static Pixmap needtoreachcar3;
	public static Pixmap smalltrack1;
	public static Pixmap smalltrack2;
	public static Pixmap smalltrack3;
	public static Pixmap flag;
	public static Pixmap block;
	public static Pixmap mainmenubackground;
	
	/**
	 * Four sprites for the first car, one per heading. The car2 and car3 sets below keep the same
	 * up, down, left, right order.
	 */
	public static Pixmap carUp;
	public static Pixmap carDown;
	public static Pixmap carLeft;
	public static Pixmap carRight;
	//cars
	public static Pixmap car2Up;
	public static Pixmap car2Down;
	public static Pixmap car2Left;
	public static Pixmap car2Right;
	
	public static Pixmap car3Up;
	public static Pixmap car3Down;
	public static Pixmap car3Left;
	public static Pixmap car3Right;
	
	public static Sound click;
	public static Sound eat;
	public static Sound bitten;
	public static Sound bckgr_sound;
}
