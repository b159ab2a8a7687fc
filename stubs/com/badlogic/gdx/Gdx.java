/* Stand-in for libGDX 0.9.x (see README): only the members this project calls. */
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

/** The environment, set by AndroidApplication.initialize. */
public class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Input input;
	public static Files files;
	public static Audio audio;
	public static GL20 gl;
}
