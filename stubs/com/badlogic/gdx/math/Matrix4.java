/* Stand-in for libGDX 0.9.x (see README): only the members this project calls. */
package com.badlogic.gdx.math;

/** Only a 2D orthographic projection: the world window (x, y, width, height), y up. */
public class Matrix4 {
	public float x, y, width, height;

	public Matrix4 setToOrtho2D(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		return this;
	}
}
