/* Stand-in for libGDX 0.9.x (see README): only the members this project calls. */
package com.badlogic.gdx;

public interface Preferences {
	int getInteger(String key, int defValue);

	void putInteger(String key, int value);

	void flush();
}
