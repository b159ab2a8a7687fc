/* Stand-in for libGDX 0.9.x (see README): only the members this project calls. */
package com.badlogic.gdx.backends.android;

import android.util.DisplayMetrics;
import android.view.View;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * The view's size, and the screen itself: one image of that size that the batch and the shape
 * renderer draw into and glClear fills.
 */
public class AndroidGraphics implements Graphics, GL20 {
	private final View view;
	private BufferedImage frame;
	private Color clearColor = Color.BLACK;

	AndroidGraphics(View view) {
		this.view = view;
	}

	public int getWidth() {
		return view.getWidth() > 0 ? view.getWidth() : metrics().widthPixels;
	}

	public int getHeight() {
		return view.getHeight() > 0 ? view.getHeight() : metrics().heightPixels;
	}

	private DisplayMetrics metrics() {
		return view.getResources().getDisplayMetrics();
	}

	/** The screen as last drawn. */
	public BufferedImage getFrame() {
		if (frame == null || frame.getWidth() != getWidth() || frame.getHeight() != getHeight()) {
			frame = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_RGB);
		}
		return frame;
	}

	public void glClearColor(float red, float green, float blue, float alpha) {
		clearColor = new Color(red, green, blue);
	}

	public void glClear(int mask) {
		if ((mask & GL_COLOR_BUFFER_BIT) != 0) {
			Graphics2D g = getFrame().createGraphics();
			g.setColor(clearColor);
			g.fillRect(0, 0, frame.getWidth(), frame.getHeight());
			g.dispose();
		}
	}
}
