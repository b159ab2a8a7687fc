/* Stand-in for libGDX 0.9.x (see README): only the members this project calls. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/** An image read from its file: its size and pixels. */
public class Texture {
	private final BufferedImage image;

	public Texture(FileHandle file) {
		try (InputStream in = file.read()) {
			BufferedImage read = ImageIO.read(in);
			if (read == null) throw new IOException("not an image");
			image = new BufferedImage(read.getWidth(), read.getHeight(), BufferedImage.TYPE_INT_ARGB);
			image.getGraphics().drawImage(read, 0, 0, null);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load texture " + file.path(), e);
		}
	}

	public int getWidth() {
		return image.getWidth();
	}

	public int getHeight() {
		return image.getHeight();
	}

	/** The pixels, for the batch that draws them. */
	public BufferedImage getImage() {
		return image;
	}

	public void dispose() {
	}
}
