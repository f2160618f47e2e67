/*
 * Keeps a list of obstacle positions in a 120 by 200 world. The constructor seeds one random
 * block, and AddNewBlock appends more blocks at given points.
 */
package com.obvitro.limitedracer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Block {
	static final int WORLD_HEIGHT = 200;
    static final int WORLD_WIDTH = 120;
    public List<BlockCordinates> blockParts = new ArrayList<BlockCordinates>();
   
    
    public Block()
    {
    	
    	Random rnd = new Random();
    	// x falls in 70..114 and y falls in 110..194.
    	blockParts.add( new BlockCordinates(rnd.nextInt(45) + 60 + 10,rnd.nextInt(85) + 100 + 10)); 
    	
    }
    
    public void AddNewBlock(int Sx , int Sy)
    {
    	blockParts.add( new BlockCordinates(Sx,Sy));
    }
    

}
