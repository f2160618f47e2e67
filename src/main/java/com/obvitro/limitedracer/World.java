/*
 * Advances the race in fixed steps. update adds the frame time and runs one tick per 0.05 s,
 * moving the car, ending the race on a crash and, on reaching the flag, adding score and placing a
 * new flag and block. freePosition records every position it returns in occupied, so later
 * placements avoid earlier ones. The constructor seeds occupied with the first block before
 * placing the first flag.
 */
package com.obvitro.limitedracer;

import java.util.Random;

/**
 * The race in the 120 x 200 unit world (4 px a unit). The car advances one unit a tick; reaching
 * the flag scores and brings a new flag and a block, each on a position clear of Occupied and the
 * car; leaving the field or touching a block ends the race. Boxes are the images': the car 10
 * units, flags and blocks 6; new ones keep 20 units from the car on one axis at least.
 */
public class World {
	static final int CAR_SIZE = 10;
	static final int ITEM_SIZE = 6;
	static final int SCORE_INCREMENT = 10;
	static final int CAR_CLEARANCE = 20;
	static final float TICK = 0.05f;

	public Car car = new Car();
	public Block block = new Block();
	public Flag flag;
	public Occupied occupied = new Occupied();
	public int score = 0;
	public boolean gameOver = false;
	Random random = new Random();
	float tickTime = 0;

	public World() {
		BlockCordinates first = block.blockParts.get(0);
		occupied.addOccupied(first.x, first.y);
		int[] p = freePosition();
		flag = new Flag(p[0], p[1]);
	}

	public void update(float deltaTime) {
		tickTime += deltaTime;
		// Leftover time stays in tickTime. A 0.06 s frame runs one tick and keeps 0.01 s, so the
		// next 0.06 s frame holds 0.07 and again runs one tick. After gameOver, no more ticks run.
		while (!gameOver && tickTime > TICK) {
			tickTime -= TICK;
			car.advance();
			if (car.cheakBitten() || hitsBlock()) {
				gameOver = true;
				return;
			}
			if (touches(flag.x, flag.y)) {
				score += SCORE_INCREMENT;
				int[] p = freePosition();
				flag = new Flag(p[0], p[1]);
				p = freePosition();
				block.AddNewBlock(p[0], p[1]);
			}
		}
	}

	boolean hitsBlock() {
		for (BlockCordinates part : block.blockParts)
			if (touches(part.x, part.y))
				return true;
		return false;
	}

	/** The car's box overlaps the 6 unit box at x, y. */
	boolean touches(int x, int y) {
		return car.car.x < x + ITEM_SIZE && x < car.car.x + CAR_SIZE && car.car.y < y + ITEM_SIZE
				&& y < car.car.y + CAR_SIZE;
	}

	/** A random position clear of every occupied box and of the car, now occupied. */
	int[] freePosition() {
		while (true) {
			// The bound keeps the 6 unit box inside the field: with the 120 unit width, x runs
			// from 0 to 114.
			int x = random.nextInt(Car.WORLD_WIDTH - ITEM_SIZE + 1);
			int y = random.nextInt(Car.WORLD_HEIGHT - ITEM_SIZE + 1);
			// Clear of the car when at least 20 units away on either axis, then clear of each
			// occupied box on either axis by at least 6. A rejected pick draws a new x and y.
			boolean free = Math.abs(x - car.car.x) >= CAR_CLEARANCE
					|| Math.abs(y - car.car.y) >= CAR_CLEARANCE;
			for (OccupiedCordinates o : occupied.occupied)
				free &= Math.abs(o.x - x) >= ITEM_SIZE || Math.abs(o.y - y) >= ITEM_SIZE;
			if (free) {
				occupied.addOccupied(x, y);
				return new int[] { x, y };
			}
		}
	}
}
