package com.belreno;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.belreno.Paoshou.MyGameCanvas;
import com.belreno.kbz.Tools;
import com.belreno.kengdie.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * Starts MainActivity as a device would and drives it: lets frames run, touches the screen
 * (several pointers), presses Back, answers dialogs, saves the screen. Does the device's part
 * only: media info for MediaPlayer, and a trap for System.exit so that a test can see it.
 */
public class Driver {
	/** Thrown instead of ending the JVM when the game calls System.exit. */
	public static class Exited extends SecurityException {
		public final int status;

		Exited(int status) {
			super("System.exit(" + status + ")");
			this.status = status;
		}
	}

	static {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				for (StackTraceElement e : Thread.currentThread().getStackTrace()) {
					if (e.getClassName().startsWith("com.belreno.kengdie")
							|| e.getClassName().startsWith("com.belreno.Paoshou")) {
						throw new Exited(status);
					}
				}
			}

			@Override
			public void checkPermission(java.security.Permission perm) {
			}
		});
	}

	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	private final List<int[]> pointers = new ArrayList<int[]>(); // {id, x, y}
	private long downTime;

	/** Starts the game as a fresh process would (static state back to its start values). */
	public Driver() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		MyGameCanvas.gameStatus = 0;
		MyGameCanvas.lastStatus = 0;
		MyGameCanvas.gameTime = 0;
		MyGameCanvas.index = 0;
		MyGameCanvas.isPress = false;
		Tools.setOffX = Tools.setOffY = 0;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/** Lets the game run ms milliseconds of frames. */
	public void run(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Runs frames until the condition holds; false if it did not within ms. */
	public boolean runUntil(BooleanSupplier condition, long ms) {
		for (long t = 0; t < ms; t += 25) {
			if (condition.getAsBoolean()) return true;
			run(25);
		}
		return condition.getAsBoolean();
	}

	/** Runs until the game is in state st; false if not within ms. */
	public boolean runToState(int st, long ms) {
		return runUntil(() -> MyGameCanvas.gameStatus == st, ms);
	}

	public static int state() {
		return MyGameCanvas.gameStatus;
	}

	/** A touch of one frame at (x, y), screen pixels. */
	public void tap(int x, int y) {
		down(0, x, y);
		run(25);
		up(0);
		run(50);
	}

	public void down(int id, int x, int y) {
		if (pointers.isEmpty()) downTime = SystemClock.uptimeMillis();
		pointers.add(new int[] { id, x, y });
		int i = pointers.size() - 1;
		send(i == 0 ? MotionEvent.ACTION_DOWN
				: MotionEvent.ACTION_POINTER_DOWN | (i << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
	}

	public void move(int id, int x, int y) {
		int[] p = find(id);
		p[1] = x;
		p[2] = y;
		send(MotionEvent.ACTION_MOVE);
	}

	public void up(int id) {
		int i = pointers.indexOf(find(id));
		send(pointers.size() == 1 ? MotionEvent.ACTION_UP
				: MotionEvent.ACTION_POINTER_UP | (i << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
		pointers.remove(i);
	}

	private int[] find(int id) {
		for (int[] p : pointers) if (p[0] == id) return p;
		throw new IllegalStateException("pointer " + id + " is not down");
	}

	private void send(int action) {
		int n = pointers.size();
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = pointers.get(i)[0];
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = pointers.get(i)[1];
			coords[i].y = pointers.get(i)[2];
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, n, props, coords, 0, 0, 1, 1,
				0, 0, 0, 0);
		activity.getWindow().getDecorView().dispatchTouchEvent(e);
		e.recycle();
	}

	/** Presses and releases the Back key. */
	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(25);
	}

	/** The dialog on screen, or null. */
	public static AlertDialog dialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d != null && d.isShowing() ? d : null;
	}

	public void yes() {
		answer(DialogInterface.BUTTON_POSITIVE);
	}

	public void no() {
		answer(DialogInterface.BUTTON_NEGATIVE);
	}

	private void answer(int button) {
		AlertDialog d = dialog();
		if (d == null) throw new IllegalStateException("no dialog is open");
		d.getButton(button).performClick();
		d.dismiss();
		run(25);
	}

	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The next activity the game started (e.g. a link), or null. */
	public Intent startedActivity() {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Sounds played so far, as "StartWav(id, loop)" lines. */
	public static List<String> sounds() {
		List<String> out = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JT")) out.add(item.msg);
		return out;
	}

	/** Saves the screen as last drawn. */
	public void shot(File file) throws IOException {
		ImageIO.write(((AndroidGraphics) Gdx.graphics).getFrame(), "png", file);
	}

	public View view() {
		return activity.getWindow().getDecorView();
	}
}
