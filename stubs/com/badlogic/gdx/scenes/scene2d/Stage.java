/* Stand-in for libGDX 0.9.x (see README): only the members this project calls. */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

/** A width x height world stretched over the whole screen; draws its actors in order. */
public class Stage {
	private final OrthographicCamera camera;
	private final SpriteBatch batch = new SpriteBatch();
	private final List<Actor> actors = new ArrayList<Actor>();

	public Stage(float width, float height, boolean keepAspectRatio) {
		camera = new OrthographicCamera(width, height);
	}

	public void addActor(Actor actor) {
		actors.add(actor);
	}

	public void draw() {
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		for (Actor actor : actors) actor.draw(batch, 1);
		batch.end();
	}

	public void dispose() {
		batch.dispose();
	}
}
