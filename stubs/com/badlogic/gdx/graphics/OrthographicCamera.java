/* Stand-in for libGDX 0.9.x (see README): only the members this project calls. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

/** A camera over (0, 0, viewportWidth, viewportHeight). */
public class OrthographicCamera {
	public final Matrix4 combined = new Matrix4();

	public OrthographicCamera(float viewportWidth, float viewportHeight) {
		combined.setToOrtho2D(0, 0, viewportWidth, viewportHeight);
	}
}
