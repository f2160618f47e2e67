/*
 * A mutable x,y pair that marks one block's position.
 */
package com.obvitro.limitedracer;

public class BlockCordinates {

	   public int x,y;

	    public BlockCordinates(int x, int y) {
	        this.x = x;
	        this.y = y;
	    }
}
