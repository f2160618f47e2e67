/*
 * A plain mutable x,y position for a flag, with no behaviour.
 */
package com.obvitro.limitedracer;

public class Flag {

	public int x ,y;
	
	public Flag(int x, int y) {
        this.x = x;
        this.y = y;
	}
}
