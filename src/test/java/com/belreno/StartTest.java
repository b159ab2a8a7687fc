package com.belreno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void logoThenLoadingThenMainMenu() {
		Driver game = new Driver();
		assertEquals(0, Driver.state());
		assertTrue(game.runToState(34, 5000));
		assertTrue(game.runToState(2, 3000));
	}
}
