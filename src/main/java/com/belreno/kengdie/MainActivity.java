/*
 * Android entry point that hosts the libGDX game and keeps a static reference to itself, so game
 * code can reach it through instance. Its handlers show a dialog or a toast when game code posts
 * to them, or pass a code on to SendBill_dianXin. everExit shows a yes/no dialog that cannot be
 * dismissed, and its type code picks what each answer does. Pressing back while playing switches
 * to ST_HUIFU and then asks through everExit type 1.
 */
package com.belreno.kengdie;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.belreno.Paoshou.GameState;
import com.belreno.Paoshou.MyGameCanvas;
import com.belreno.mygdxgame.MyGdxGame;
import com.belreno.sdk.SendBill_dianXin;

public class MainActivity extends AndroidApplication {
	public SendBill_dianXin dianxin;
	/**
	 * Set in onCreate, so it is null before the activity is created; openJiHuo and MyGdxGame.init
	 * depend on it.
	 */
	public static MainActivity instance;

	/**
	 * On yes, type 0 frees the batch, sound and screen and then ends the process; types 1 and 2 go
	 * to the main menu and restart background music 6. On no, type 1 goes back to ST_PLAY and type
	 * 2 to ST_MIDMENU; type 0 does nothing.
	 */
	public void everExit(final int type, String str) {
		AlertDialog ad = new AlertDialog.Builder(this).setMessage(str).setIcon(R.drawable.icon)
				.setPositiveButton("是", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						switch (type) {
						case 0:
							MyGdxGame.batch.dispose();
							MyGdxGame.me.myCanvas.waf.Free();
							MyGdxGame.me.screen.dispose();
							System.exit(0);
							break;
						case 1:
							MyGameCanvas.setST(GameState.ST_MENU);
							MyGdxGame.me.myCanvas.waf.StartBackMusic(6, true);
							break;
						case 2:
							MyGameCanvas.setST(GameState.ST_MENU);
							// Only type 2 clears the engine thread's flag.
							MyGameCanvas.engine.th.flag = false;
							MyGameCanvas.me.waf.StartBackMusic(6, true);
							break;
						}

					}
				}).setNegativeButton("否", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						switch (type) {
						case 1:
							MyGameCanvas.setST(GameState.ST_PLAY);
							break;
						case 2:
							MyGameCanvas.setST(GameState.ST_MIDMENU);
							break;
						}
					}
				}).setCancelable(false).create();
		ad.show();
	}

	/**
	 * what 1 opens a type 2 dialog and what 2 shows a toast; any other value is ignored.
	 */
	public Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				everExit(2, "你确定要返回主菜单吗？");
				break;
			case 2:
				Toast.makeText(MainActivity.instance, "尚未激活正版，无法购买！", Toast.LENGTH_LONG).show();
				break;
			}
		};
	};
	/**
	 * The message's what value is passed straight through as the code for sendBillingMsg.
	 */
	public Handler jifeidian = new Handler() {
		public void handleMessage(Message msg) {
			SendBill_dianXin.sendBillingMsg(msg.what);
		};
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate and initialize, so the game's create can already use
		// instance.
		instance = this;
		super.onCreate(savedInstanceState);

		initialize(new MyGdxGame(), false);
	}

	/**
	 * Posts through the handler instead of calling Toast directly, so the toast is shown on the
	 * handler's thread even when the call comes from game code.
	 */
	public static void openJiHuo() {
		Message m = new Message();
		m.what = 2;
		instance.handler.sendMessage(m);
	}

	/**
	 * A null context does nothing, and a failure to parse or start the intent is printed rather
	 * than thrown.
	 */
	public static void openUrl(Context c, String str) {
		if (c != null) {
			try {
				Uri uri = Uri.parse(str);
				c.startActivity(new Intent(Intent.ACTION_VIEW, uri));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// For the back key b stays false, so default back handling never runs; every other key
		// goes to super.
		boolean b = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: // 返回
			switch (MyGameCanvas.gameStatus) {
			case GameState.ST_MENU:
				System.exit(0);
				break;
			case GameState.ST_PLAY:
				MyGameCanvas.setST(GameState.ST_HUIFU);
				everExit(1, "你确定要返回主菜单吗？");
				break;
			// In every other state, back is ignored.
			default:
				break;
			}
			break;
		default:
			b = super.onKeyDown(keyCode, event);
			break;
		}
		return b;
	}
}
