/* Stand-in for libGDX 0.9.x (see README): only the members this project calls. */
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Matrix4;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/** Draws rectangles into the screen image of AndroidGraphics, through the projection. */
public class ShapeRenderer {
	public enum ShapeType {
		Point, Line, Rectangle, FilledRectangle
	}

	private Matrix4 projection = new Matrix4().setToOrtho2D(0, 0, Gdx.graphics.getWidth(),
			Gdx.graphics.getHeight());
	private final AffineTransform model = new AffineTransform();
	private Color color = Color.WHITE;
	private ShapeType type;
	private Graphics2D g2;

	public void setProjectionMatrix(Matrix4 projection) {
		this.projection = projection;
	}

	public void setColor(float r, float g, float b, float a) {
		color = new Color(clamp(r), clamp(g), clamp(b), clamp(a));
	}

	private static float clamp(float v) {
		return Math.max(0, Math.min(1, v));
	}

	public void begin(ShapeType type) {
		this.type = type;
		BufferedImage frame = ((AndroidGraphics) Gdx.graphics).getFrame();
		g2 = frame.createGraphics();
		AffineTransform t = new AffineTransform();
		t.scale(frame.getWidth() / projection.width, -frame.getHeight() / projection.height);
		t.translate(-projection.x, -projection.y - projection.height);
		t.concatenate(model);
		g2.setTransform(t);
	}

	public void identity() {
		model.setToIdentity();
	}

	public void translate(float x, float y, float z) {
		// The z offset is dropped because only a 2D transform is kept, while libGDX applies all
		// three offsets to its 4x4 transform matrix.
		model.translate(x, y);
	}

	/** Only a turn around the z axis shows in 2D. */
	public void rotate(float axisX, float axisY, float axisZ, float degrees) {
		model.rotate(Math.toRadians(axisZ < 0 ? -degrees : degrees));
	}

	public void rect(float x, float y, float width, float height) {
		g2.setColor(color);
		Rectangle2D.Float r = new Rectangle2D.Float(x, y, width, height);
		if (type == ShapeType.FilledRectangle) g2.fill(r);
		else g2.draw(r);
	}

	public void end() {
		g2.dispose();
		g2 = null;
	}

	/** Holds no native resources here. */
	public void dispose() {
	}
}
