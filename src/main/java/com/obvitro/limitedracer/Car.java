/*
 * Models the player car's heading and position in a 120 by 200 world. turnLeft and turnRight
 * rotate the heading and shift the position first, advance moves one unit along the heading, and
 * cheakBitten reports when the car leaves the playable area.
 */
package com.obvitro.limitedracer;

public class Car {
	 static final int step=4;
		static final int unit = 4;
	    /**
	     * The ordering UP=0, LEFT=1, DOWN=2, RIGHT=3 lets turnLeft increment and turnRight
	     * decrement, wrapping at both ends.
	     */
	    public static final int LEFT = 1;
	    public static final int UP = 0;
	    public static final int DOWN = 2;
	    public static final int RIGHT = 3;
	    
	    static final int WORLD_HEIGHT = 200;
	    static final int WORLD_WIDTH = 120;
	    public int direction = UP;
	    public int prevDirection = direction;
	    
	    /**
	     * The car starts at the world centre, (60,100).
	     */
	    CarCordinates car = new CarCordinates(60,100);
	    public int prevX = car.x;
	    public int prevY = car.y ;
	    
	    public void turnLeft()
	    {
	    
	    	// The offset depends on the heading before the turn. For example, from UP the car
	    	// shifts 4 to the left and then faces LEFT. unit/2 below is the integer 2.
	    	if(direction == UP){
	    		car.x -=unit;
	    	}
	    	else if (direction == DOWN ){
	    		car.y +=unit;
	    	}
	    	else if (direction == RIGHT) {
	    		car.x +=unit ; car.y -= unit ;
	    	}
	    	else if (direction == LEFT) {
	    		car.y +=unit/2;
	    	}
	    	direction++;
	    	
	    	if (direction > RIGHT ) {
	    		direction = UP;
	    	}
	    }
	    
	    public void turnRight()
	    {
	    
	    	if(direction == DOWN){
	    		car.x -=unit;car.y +=unit;
	    	}
	    	else if (direction == RIGHT ){
	    		car.x += unit ; car.y +=unit/2 ;
	    	}
	    	else if (direction == LEFT ) {
	    		car.y -= unit ;
	    	}
	    	 
	    	direction--;
	    	
	    	if (direction < UP ) {
	    		direction = RIGHT;
	    	}
	    }
	    
	    public void advance()
	    {
	    	if (direction == UP )
	             car.y-- ;
	        if (direction == LEFT )
	             car.x-- ;
	        if (direction == DOWN )
	             car.y++ ;
	        if (direction == RIGHT )
	             car.x++ ;
	        
	        // prevX and prevY hold the position after this move.
	        prevX = car.x;
	        prevY = car.y;
	    }
	    
	    public boolean cheakBitten()
	    {
	        // Example: x=111 exceeds 120-10=110, so it counts as out of bounds. The allowed range
	        // is 3..110 for x and 3..190 for y.
	        if ( car.x < 3 || car.x > WORLD_WIDTH - 10 ||
	             car.y < 3 || car.y > WORLD_HEIGHT - 10 ) {
	            return true;
	       }
	        return false;
	    }
}
