/*
 * Plain JUnit checks of the race model without Android: car turning and leaving the field, a block
 * collision, and freePosition skipping spots near occupied boxes, driven by a Random whose nextInt
 * returns fixed picks.
 */
package com.obvitro.limitedracer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Random;

public class WorldTest {
	@Test
	public void carTurnsWrapAndLeavingTheFieldIsACrash() {
		Car car = new Car();
		car.turnLeft();
		assertEquals(Car.LEFT, car.direction);
		assertEquals(56, car.car.x);
		car.turnRight();
		assertEquals(Car.UP, car.direction);
		car.turnRight();
		assertEquals(Car.RIGHT, car.direction);
		car.car.x = 110;
		assertFalse(car.cheakBitten());
		car.advance();
		assertTrue(car.cheakBitten());
	}

	@Test
	public void touchingABlockEndsTheRace() {
		World world = new World();
		world.flag = new Flag(0, 0);
		world.block.AddNewBlock(62, 93);
		// Each 0.06 s update runs one tick and carries 0.01 s. The collision is expected on the
		// second tick, not the first.
		world.update(0.06f);
		assertFalse(world.gameOver);
		world.update(0.06f);
		assertTrue(world.gameOver);
		assertEquals(0, world.score);
	}

	@Test
	public void newFlagsAndBlocksKeepOffOccupiedPositions() {
		World world = new World();
		world.flag = new Flag(62, 94);
		world.occupied.addOccupied(10, 10);
		// Picks come in x, y pairs. (12, 14) lies within 6 units of (10, 10) on both axes and is
		// skipped. (30, 40) becomes the flag. (12, 8) is again near (10, 10) and is skipped. (50,
		// 60) becomes the block.
		final int[] picks = { 12, 14, 30, 40, 12, 8, 50, 60 };
		world.random = new Random() {
			int next = 0;

			@Override
			public int nextInt(int bound) {
				return picks[next++];
			}
		};
		world.update(0.06f);
		assertEquals(10, world.score);
		assertEquals(30, world.flag.x);
		assertEquals(40, world.flag.y);
		BlockCordinates added = world.block.blockParts.get(1);
		assertEquals(50, added.x);
		assertEquals(60, added.y);
	}
}
