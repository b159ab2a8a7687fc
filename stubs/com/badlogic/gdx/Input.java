/* Stand-in for libGDX 0.9.x (see README): only the members this project calls. */
package com.badlogic.gdx;

/** Polled touch state; pointer 0 is the first finger. Positions are screen pixels, y down. */
public interface Input {
	boolean justTouched();

	boolean isTouched();

	boolean isTouched(int pointer);

	int getX();

	int getY();

	int getX(int pointer);

	int getY(int pointer);
}
