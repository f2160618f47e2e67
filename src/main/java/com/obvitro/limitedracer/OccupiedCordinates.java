/*
 * A package-private x,y pair stored in the Occupied list.
 */
package com.obvitro.limitedracer;

public class OccupiedCordinates {

	int x, y;
	
	public OccupiedCordinates(int x, int y){
		this.x = x;
		this.y = y;
	}
}
