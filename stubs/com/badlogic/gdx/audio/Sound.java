/* Stand-in for libGDX 0.9.x (see README): only the members this project calls. */
package com.badlogic.gdx.audio;

public interface Sound {
	long play(float volume);

	long loop();

	void stop();
}
