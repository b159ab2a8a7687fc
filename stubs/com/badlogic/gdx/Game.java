/* Stand-in for libGDX 0.9.x (see README): only the members this project calls. */
package com.badlogic.gdx;

/** The subclass overrides every callback; the game draws through its current screen. */
public abstract class Game implements ApplicationListener {
	private Screen screen;

	public void setScreen(Screen screen) {
		if (this.screen != null) this.screen.hide();
		this.screen = screen;
		if (screen != null) {
			screen.show();
			screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		}
	}
}
