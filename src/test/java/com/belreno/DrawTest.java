/*
 * Each test builds a Driver, queues images and rectangles through GameDraw, draws one frame with
 * Tools.drawAll and compares screen pixels against pixels of the source textures or fixed colours.
 */
package com.belreno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.belreno.kbz.GameDraw;
import com.belreno.kbz.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The draw queue: what Tools.drawAll puts on the screen (the game's 480x320 stage over the
 * 800x480 screen, so layout and screen pixels match).
 */
@RunWith(RobolectricTestRunner.class)
public class DrawTest {
	/** Draws the queue as a frame does, on a cleared screen. */
	private static void drawFrame() {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		SpriteBatch batch = new SpriteBatch();
		// The projection spans the 480x320 stage that drawAll maps the layout onto.
		batch.setProjectionMatrix(new OrthographicCamera(480, 320).combined);
		batch.begin();
		Tools.drawAll(batch);
		batch.end();
	}

	private static int screen(int x, int y) {
		// The mask drops alpha, so screen pixels compare with image() and with literals such as
		// 0xFF0000.
		return ((AndroidGraphics) Gdx.graphics).getFrame().getRGB(x, y) & 0xFFFFFF;
	}

	/** The colour of image i at texture pixel (x, y). */
	private static int image(int i, int x, int y) {
		return Tools.getImage(i).getImage().getRGB(x, y) & 0xFFFFFF;
	}

	@Test
	public void levelsDrawInQueueOrderShiftedByTheCameraThenTheQueueEmpties() {
		new Driver();
		// With the camera at x 100, every item lands 100 pixels left: image 140 at x 200 starts at
		// screen x 100, and the rectangle at 450 covers screen x 350..450.
		Tools.setOffX = 100;
		GameDraw.add_Image(15, 500, 100, 0, 0, 100, 100, 0, 0, 6);
		GameDraw.add_Image(140, 200, 100, 0, 0, 300, 100, 0, 0, 5);
		GameDraw.add_Image(284, 300, 100, 0, 0, 300, 100, 0, 0, 5);
		// The rectangle is level 5 and queued after image 284, so it covers it; image 15, queued
		// first but at level 6, draws over the rectangle from x 400.
		GameDraw.add_Rect(450, 150, 100, 100, true, 0, 0xFF0000, 5);
		drawFrame();
		assertEquals(image(140, 0, 0), screen(150, 150));
		assertEquals(image(284, 0, 0), screen(250, 150));
		assertEquals(0xFF0000, screen(360, 160));
		assertEquals(image(15, 0, 0), screen(450, 160));
		assertEquals(0xFF0000, screen(360, 245));
		// The rectangle ends at y 150 + 100 = 250, so y 255 shows the cleared screen.
		assertEquals(0, screen(360, 255));
		assertEquals(0, Tools.max_obj);
		drawFrame();
		// The first drawAll emptied the queue, so the second frame draws nothing.
		assertEquals(0, screen(250, 150));
	}

	@Test
	public void transMirrorsAndFlipsTheImage() {
		new Driver();
		// image 0: (120..135, 0..16) and (136..150, 0..16) differ, as do (168..198, 46..61) and (168..198, 62..76)
		GameDraw.add_Image(0, 100, 100, 200, 0, 50, 24, 0, 0, 1);
		// Trans 1 mirrors the clip, so its left and right pieces swap screen sides.
		GameDraw.add_Image(0, 200, 100, 200, 0, 50, 24, 0, 1, 1);
		GameDraw.add_Image(0, 300, 100, 280, 70, 50, 45, 0, 0, 1);
		// Trans 2 flips the clip, swapping its top and bottom pieces.
		GameDraw.add_Image(0, 400, 100, 280, 70, 50, 45, 0, 2, 1);
		drawFrame();
		int left = image(0, 125, 5), right = image(0, 145, 5), top = image(0, 180, 50), bottom = image(0, 180, 70);
		assertEquals(left, screen(105, 110));
		assertEquals(right, screen(145, 110));
		assertEquals(right, screen(205, 110));
		assertEquals(left, screen(245, 110));
		assertEquals(top, screen(325, 105));
		assertEquals(bottom, screen(325, 140));
		assertEquals(bottom, screen(425, 105));
		assertEquals(top, screen(425, 140));
	}

	@Test
	public void anchorFourCentresTheImageOnX() {
		new Driver();
		GameDraw.add_Image(15, 300, 100, 0, 0, 100, 100, 4, 0, 1);
		drawFrame();
		// Anchor 4 puts the image's left edge at 300 - 100 / 2 = 250, so x 255 shows texture
		// column 5 and x 245 stays empty.
		assertEquals(image(15, 5, 50), screen(255, 150));
		assertEquals(0, screen(245, 150));
	}

	@Test
	public void imagesAreCachedAndLoadedAgainAfterRemoveAllImage() {
		new Driver();
		Texture first = Tools.getImage(0);
		assertSame(first, Tools.getImage(0));
		// removeAllImage disposes the cached texture, so the next getImage loads a new one.
		Tools.removeAllImage();
		assertNotSame(first, Tools.getImage(0));
	}
}
