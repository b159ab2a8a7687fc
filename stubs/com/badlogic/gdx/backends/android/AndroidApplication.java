/* Stand-in for libGDX 0.9.x (see README): only the members this project calls. */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/**
 * An activity that runs an ApplicationListener: a full-screen view whose touches feed Gdx.input,
 * and frame after frame rendered on the main looper, 25 ms apart, while the activity is resumed.
 */
public class AndroidApplication extends Activity implements Application {
	static final long FRAME_MS = 25;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ApplicationListener listener;
	private AndroidInput input;
	private boolean running, paused;

	private final Runnable frame = new Runnable() {
		public void run() {
			if (!running) return;
			input.nextFrame();
			listener.render();
			// Frames run on the main looper every 25 ms while resumed, whereas libGDX renders
			// continuously on its own rendering thread.
			handler.postDelayed(this, FRAME_MS);
		}
	};

	public void initialize(ApplicationListener listener, boolean useGL20) {
		this.listener = listener;
		View view = new View(this);
		input = new AndroidInput();
		view.setOnTouchListener(input);
		setContentView(view);
		AndroidGraphics graphics = new AndroidGraphics(view);
		Gdx.app = this;
		Gdx.graphics = graphics;
		Gdx.gl = graphics;
		Gdx.input = input;
		Gdx.files = new Files() {
			public FileHandle internal(String path) {
				return new FileHandle(getAssets(), path);
			}
		};
		Gdx.audio = new Audio() {
			public Sound newSound(FileHandle file) {
				return new Sound() { // no sound device here
					public long play(float volume) {
						return 0;
					}

					public long loop() {
						return 0;
					}

					public void stop() {
					}
				};
			}
		};
		// create runs at once on the calling thread, and listener.resize is never called; libGDX
		// calls create and then resize on its rendering thread once the drawing surface exists.
		listener.create();
		running = true;
		handler.post(frame);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (running) {
			running = false;
			paused = true;
			handler.removeCallbacks(frame);
			listener.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (paused) {
			paused = false;
			running = true;
			listener.resume();
			handler.post(frame);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		running = false;
		handler.removeCallbacks(frame);
		if (listener != null) listener.dispose();
	}

	public Preferences getPreferences(String name) {
		final SharedPreferences prefs = getSharedPreferences(name, MODE_PRIVATE);
		final SharedPreferences.Editor editor = prefs.edit();
		return new Preferences() {
			public int getInteger(String key, int defValue) {
				return prefs.getInt(key, defValue);
			}

			public void putInteger(String key, int value) {
				editor.putInt(key, value);
			}

			public void flush() {
				editor.apply();
			}
		};
	}
}
