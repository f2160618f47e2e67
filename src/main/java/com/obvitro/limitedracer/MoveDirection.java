/*
 * A plain holder for one horizontal touch gesture: the start and end x positions plus touch-down
 * and touch-up flags. The setters and getters do no validation and no other logic.
 */
package com.obvitro.limitedracer;

public class MoveDirection {

	public boolean actionDown = false ,actionUp = false;
	public int startX=0,endX=0;
	public void StartX(int x){
		
		startX = x;
	}
	public void EndX(int x){
		
		endX = x;
	}
	public void touchDown ( boolean b){
		actionDown =b ;
	}
	public void touchUP ( boolean  b){
		actionUp =b ;
		
	}
	
	public int getStartX (){
		return startX;
	}
	public int getEndX (){
		return endX;
	}
	public boolean getActionDown (){
		return actionDown;
	}
	public boolean getActionUp (){
		return actionUp;
	}
}
