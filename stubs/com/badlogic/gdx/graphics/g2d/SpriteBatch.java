/* Stand-in for libGDX 0.9.x (see README): only the members this project calls. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;

/** Draws texture regions into the screen image of AndroidGraphics, through the projection. */
public class SpriteBatch {
	private Matrix4 projection = new Matrix4().setToOrtho2D(0, 0, Gdx.graphics.getWidth(),
			Gdx.graphics.getHeight());
	private float r = 1, g = 1, b = 1, a = 1;
	private Graphics2D g2;

	public void setProjectionMatrix(Matrix4 projection) {
		this.projection = projection;
	}

	public Matrix4 getProjectionMatrix() {
		return projection;
	}

	public void setColor(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}

	public void begin() {
		g2 = ((AndroidGraphics) Gdx.graphics).getFrame().createGraphics();
	}

	public void end() {
		g2.dispose();
		g2 = null;
	}

	/**
	 * Draws the region (srcX, srcY, srcWidth, srcHeight) of the texture (y down in the texture)
	 * into the world rectangle (x, y, width, height) (y up), scaled and rotated (degrees,
	 * counter-clockwise) around (x + originX, y + originY).
	 */
	public void draw(Texture texture, float x, float y, float originX, float originY, float width,
			float height, float scaleX, float scaleY, float rotation, int srcX, int srcY, int srcWidth,
			int srcHeight, boolean flipX, boolean flipY) {
		BufferedImage image = texture.getImage();
		int sx = Math.max(0, srcX), sy = Math.max(0, srcY);
		int sw = Math.min(srcWidth, image.getWidth() - sx), sh = Math.min(srcHeight, image.getHeight() - sy);
		if (sw <= 0 || sh <= 0 || width == 0 || height == 0) return;
		BufferedImage region = image.getSubimage(sx, sy, sw, sh);
		if (r != 1 || g != 1 || b != 1) {
			region = new RescaleOp(new float[] { r, g, b, 1 }, new float[4], null).filter(region, null);
		}
		BufferedImage frame = ((AndroidGraphics) Gdx.graphics).getFrame();
		AffineTransform t = new AffineTransform();
		// world -> screen pixels (y down)
		t.scale(frame.getWidth() / projection.width, -frame.getHeight() / projection.height);
		t.translate(-projection.x, -projection.y - projection.height);
		// local quad -> world
		t.translate(x + originX, y + originY);
		t.rotate(Math.toRadians(rotation));
		t.scale(scaleX, scaleY);
		t.translate(-originX, -originY);
		// texture pixels (y down) -> local quad (y up), flipped as asked
		t.translate(flipX ? width : 0, flipY ? 0 : height);
		t.scale((flipX ? -width : width) / sw, (flipY ? height : -height) / sh);
		g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, Math.max(0, Math.min(1, a))));
		g2.drawImage(region, t, null);
	}

	public void dispose() {
	}
}
