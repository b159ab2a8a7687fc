package com.belreno.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;

import java.util.Arrays;
import java.util.Comparator;

/**
 * The draw queue that GameDraw fills during a frame (one slot per entry, the slot numbers in
 * drawObj), the camera offset, and the image cache. drawAll draws the frame and empties the queue.
 */
public class Tools {
	public static int SCREEN_WIDTH, SCREEN_HEIGHT, MAX;
	/** Camera: the world x and y at the screen's left and top edges. */
	public static int setOffX, setOffY;
	public static int curIndex, max_obj;
	public static int[] drawObj, type, x, y, w, h, rw, rh, clipX, clipY, clipW, clipH, anchor, trans, color,
			alpha, drawLevel, imgIndex;
	public static boolean[] isFill;
	public static String[] str;
	public static float[] rota, scaleX, scaleY;
	private static String[] files;
	private static Texture[] images;
	private static ShapeRenderer shapes;

	public static void initTools(int width, int height, int max, String[] fileNames) {
		SCREEN_WIDTH = width;
		SCREEN_HEIGHT = height;
		MAX = max;
		drawObj = new int[max];
		type = new int[max];
		x = new int[max];
		y = new int[max];
		w = new int[max];
		h = new int[max];
		rw = new int[max];
		rh = new int[max];
		clipX = new int[max];
		clipY = new int[max];
		clipW = new int[max];
		clipH = new int[max];
		anchor = new int[max];
		trans = new int[max];
		color = new int[max];
		alpha = new int[max];
		drawLevel = new int[max];
		imgIndex = new int[max];
		isFill = new boolean[max];
		str = new String[max];
		rota = new float[max];
		scaleX = new float[max];
		scaleY = new float[max];
		files = fileNames;
		images = new Texture[fileNames.length];
		curIndex = max_obj = 0;
	}

	/** The image of PAK_IMAGES index i, loaded from the assets on first use. */
	public static Texture getImage(int i) {
		if (images[i] == null) images[i] = new Texture(Gdx.files.internal(files[i]));
		return images[i];
	}

	public static void removeAllImage() {
		for (int i = 0; i < images.length; i++) {
			if (images[i] != null) images[i].dispose();
			images[i] = null;
		}
	}

	/** Whether a w-wide piece at world x, wherever its anchor puts it, can reach the screen. */
	public static boolean isDraw(int x, int y, int w, int h, int anchor) {
		return x + w >= setOffX && x - w <= setOffX + SCREEN_WIDTH;
	}

	/**
	 * Draws the queued slots, lowest drawLevel first and in queue order within a level, mapping
	 * the 800x480 layout (less the camera) onto the batch's 480x320 stage; then empties the
	 * queue. Images (type 5) come with anchor and y flip applied and clip in texture pixels;
	 * rectangles (type 1) are in layout units, y down.
	 */
	public static void drawAll(SpriteBatch batch) {
		Integer[] order = new Integer[max_obj];
		for (int i = 0; i < max_obj; i++) order[i] = drawObj[i];
		Arrays.sort(order, new Comparator<Integer>() {
			public int compare(Integer a, Integer b) {
				return Integer.compare(drawLevel[a], drawLevel[b]);
			}
		});
		float zx = GameDraw.zoomX, zy = GameDraw.zoomY;
		for (int s : order) {
			switch (type[s]) {
			case 5: {
				Texture tex = getImage(imgIndex[s]);
				int t = trans[s];
				float wd = clipW[s], ht = clipH[s];
				if (color[s] == -1) batch.setColor(1, 1, 1, alpha[s] / 255f);
				else batch.setColor((color[s] >> 16 & 0xFF) / 255f, (color[s] >> 8 & 0xFF) / 255f,
						(color[s] & 0xFF) / 255f, alpha[s] / 255f);
				// trans: bit 0 mirrors, bit 1 flips, bit 2 turns a quarter (after the flips)
				batch.draw(tex, (x[s] - setOffX) * zx, (y[s] + setOffY) * zy, wd / 2, ht / 2, wd, ht, scaleX[s],
						scaleY[s], rota[s] + ((t & 4) != 0 ? 90 : 0), clipX[s], clipY[s], clipW[s], clipH[s],
						(t & 1) != 0, (t & 2) != 0);
				break;
			}
			case 1: {
				if (shapes == null) shapes = new ShapeRenderer();
				batch.end();
				shapes.setProjectionMatrix(batch.getProjectionMatrix());
				shapes.begin(isFill[s] ? ShapeType.FilledRectangle : ShapeType.Rectangle);
				shapes.setColor((color[s] >> 16 & 0xFF) / 255f, (color[s] >> 8 & 0xFF) / 255f,
						(color[s] & 0xFF) / 255f, 1);
				shapes.rect((x[s] - setOffX) * zx, (SCREEN_HEIGHT - (y[s] - setOffY) - h[s]) * zy, w[s] * zx,
						h[s] * zy);
				shapes.end();
				batch.begin();
				break;
			}
			}
		}
		batch.setColor(1, 1, 1, 1);
		curIndex = max_obj = 0;
	}
}
