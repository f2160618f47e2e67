/*
 * A mutable x,y position of the car, changed in place by Car.
 */
package com.obvitro.limitedracer;

public class CarCordinates {
    public int x, y;

    public CarCordinates(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
