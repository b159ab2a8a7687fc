/* Stand-in for libGDX 0.9.x (see README): only the members this project calls. */
package com.badlogic.gdx;

public interface Application {
	Preferences getPreferences(String name);
}
