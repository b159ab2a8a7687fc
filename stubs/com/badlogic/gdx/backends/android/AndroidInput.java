/* Stand-in for libGDX 0.9.x (see README): only the members this project calls. */
package com.badlogic.gdx.backends.android;

import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Input;

/**
 * Touches of the view, polled once a frame. A pointer keeps its last position after it lifts;
 * justTouched is true in the first frame after a touch-down.
 */
class AndroidInput implements Input, View.OnTouchListener {
	static final int MAX_POINTERS = 10;
	private final boolean[] down = new boolean[MAX_POINTERS];
	private final int[] x = new int[MAX_POINTERS];
	private final int[] y = new int[MAX_POINTERS];
	private boolean touchedSinceFrame, justTouched;

	/** Called before each frame. */
	void nextFrame() {
		justTouched = touchedSinceFrame;
		touchedSinceFrame = false;
	}

	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getActionMasked();
		for (int i = 0; i < event.getPointerCount(); i++) {
			int p = event.getPointerId(i);
			if (p >= MAX_POINTERS) continue;
			x[p] = (int) event.getX(i);
			y[p] = (int) event.getY(i);
		}
		int p = event.getPointerId(event.getActionIndex());
		if (p < MAX_POINTERS) {
			switch (action) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				down[p] = true;
				touchedSinceFrame = true;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				down[p] = false;
				break;
			case MotionEvent.ACTION_CANCEL:
				java.util.Arrays.fill(down, false);
				break;
			}
		}
		return true;
	}

	public boolean justTouched() {
		return justTouched;
	}

	public boolean isTouched() {
		for (boolean d : down) if (d) return true;
		return false;
	}

	public boolean isTouched(int pointer) {
		return pointer >= 0 && pointer < MAX_POINTERS && down[pointer];
	}

	public int getX() {
		return x[0];
	}

	public int getY() {
		return y[0];
	}

	public int getX(int pointer) {
		return x[pointer];
	}

	public int getY(int pointer) {
		return y[pointer];
	}
}
