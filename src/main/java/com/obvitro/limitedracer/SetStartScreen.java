/*
 * The game activity, whose first screen is a LoadingScreen returned from getStartScreen.
 */
package com.obvitro.limitedracer;

import com.obvitro.limitedracer.framework.Screen;
import com.obvitro.limitedracer.framework.impl.AndroidGame;

public class SetStartScreen extends AndroidGame {
	 
	@Override
	public Screen getStartScreen() {
		return new LoadingScreen(this);
	}
}
