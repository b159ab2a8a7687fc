/* Stand-in for libGDX 0.9.x (see README): only the members this project calls. */
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
	/** A file among the application's assets. */
	FileHandle internal(String path);
}
