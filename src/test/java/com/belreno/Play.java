package com.belreno;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.belreno.Paoshou.MyGameCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The start: runs the game and a script of commands, one a line (see README):
 * wait MS, tap X Y, down P X Y, move P X Y, up P, back, yes, no, home, resume, restart,
 * shot FILE.png.
 * mvn -q test -Dtest=Play -Dplay=FILE; without a script it runs to the main menu and saves
 * menu.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	private Driver game;
	private int toasts;
	private AlertDialog lastDialog;

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		game = new Driver();
		String script = System.getProperty("play", "");
		List<String> lines = script.isEmpty() ? List.of("wait 5000", "shot menu.png")
				: Files.readAllLines(new File(script).toPath());
		for (String line : lines) {
			String[] a = line.trim().split("\\s+");
			if (a[0].isEmpty() || a[0].startsWith("#")) continue;
			System.out.println("> " + line.trim());
			try {
				step(a);
			} catch (Driver.Exited e) {
				System.out.println("[exit] the game ended the process: " + e.getMessage());
				return;
			}
		}
		System.out.println("[state] " + MyGameCanvas.gameStatus);
	}

	private void step(String[] a) throws Exception {
		switch (a[0]) {
		case "wait":
			for (long t = Long.parseLong(a[1]); t > 0; t -= 25) {
				game.run(Math.min(25, t));
				report();
			}
			break;
		case "tap":
			game.tap(num(a[1]), num(a[2]));
			break;
		case "down":
			game.down(num(a[1]), num(a[2]), num(a[3]));
			break;
		case "move":
			game.move(num(a[1]), num(a[2]), num(a[3]));
			break;
		case "up":
			game.up(num(a[1]));
			break;
		case "back":
			game.back();
			break;
		case "yes":
			game.yes();
			break;
		case "no":
			game.no();
			break;
		case "home":
			game.controller.pause().stop();
			break;
		case "resume":
			game.controller.restart().resume();
			break;
		case "restart":
			game.controller.pause().stop().destroy();
			game = new Driver();
			break;
		case "shot":
			game.shot(new File(a[1]));
			System.out.println("[shot] " + new File(a[1]).getAbsolutePath());
			break;
		default:
			throw new IllegalArgumentException("unknown command: " + a[0]);
		}
		report();
	}

	private static int num(String s) {
		return Integer.parseInt(s);
	}

	/** Prints each toast shown, and each dialog and started activity once, when it appears. */
	private void report() {
		if (ShadowToast.shownToastCount() > toasts) System.out.println("[toast] " + Driver.toast());
		toasts = ShadowToast.shownToastCount();
		AlertDialog d = Driver.dialog();
		if (d != null && d != lastDialog) {
			TextView message = d.findViewById(android.R.id.message);
			System.out.println("[dialog] " + (message != null ? message.getText() : "") + " (yes / no)");
		}
		lastDialog = d;
		Intent started = game.startedActivity();
		if (started != null) System.out.println("[activity] " + started.getAction() + " " + started.getData());
	}
}
