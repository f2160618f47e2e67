/*
 * A growable list of occupied x,y cells. addOccupied appends to it without checking for
 * duplicates.
 */
package com.obvitro.limitedracer;

import java.util.ArrayList;
import java.util.List;

public class Occupied {

	public List<OccupiedCordinates> occupied = new ArrayList<OccupiedCordinates>();
    
	
	public void addOccupied(int x ,int y )
	{
	OccupiedCordinates o = new OccupiedCordinates( x,y );
		occupied.add(o);
		
	}
	
}
