package com.belreno.mygdxgame;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;

/** The game's screen: a width x height stage stretched over the display, holding FirstActor. */
public class MyScreen implements Screen {
	private final Stage stage;

	public MyScreen(int width, int height) {
		stage = new Stage(width, height, false);
		FirstActor actor = new FirstActor(null);
		actor.setSize(width, height);
		stage.addActor(actor);
	}

	public void render(float delta) {
		stage.draw();
	}

	public void resize(int width, int height) {
	}

	public void show() {
	}

	public void hide() {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void dispose() {
		stage.dispose();
	}
}
