/*
 * Checks the save path at the level of ints: PackageTools buffers them, DataFast writes them to a
 * file or reads them back, and MyGameCanvas.loadGame fills the game from gamefile.dat.
 */
package com.belreno;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.belreno.Paoshou.DataFast;
import com.belreno.Paoshou.GameEngine;
import com.belreno.Paoshou.MyGameCanvas;
import com.belreno.Paoshou.PackageTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/** The save file gamefile.dat: ints through PackageTools and DataFast, read by loadGame. */
@RunWith(RobolectricTestRunner.class)
public class SaveFileTest {
	@Test
	public void intsAreReadBackInTheOrderWritten() {
		Context context = RuntimeEnvironment.getApplication();
		PackageTools out = new PackageTools(context);
		// The buffer is set up before any InsertInt; the values include a negative number and
		// Integer.MIN_VALUE to cover sign handling.
		out.SetDataAndOffset(null, 0, 0);
		int[] values = { 7, -1, Integer.MIN_VALUE, 100000 };
		for (int v : values) out.InsertInt(v);
		new DataFast(context, out).SaveTo("test.dat");
		PackageTools in = new PackageTools(context);
		new DataFast(context, in).ReadFrom("test.dat");
		for (int v : values) assertEquals(v, in.GetNextInt());
	}

	@Test
	public void noFileReadsAsNoSave() {
		// With no save file, loadGame leaves state untouched, so iGold keeps the 5 set just
		// before.
		new Driver();
		GameEngine.me.iGold = 5;
		MyGameCanvas.me.loadGame();
		assertEquals(5, GameEngine.me.iGold);
	}

	@Test
	public void aShortFileIsReadAsFarAsItGoes() throws Exception {
		new Driver();
		try (FileOutputStream file = RuntimeEnvironment.getApplication().openFileOutput("gamefile.dat",
				Context.MODE_PRIVATE)) {
			// Six bytes leave the last int incomplete; loadGame must still set what it could read,
			// here iShopEquip[0].
			file.write(new byte[] { 0, 0, 0, 1, 0, 0 });
		}
		MyGameCanvas.me.loadGame();
		assertEquals(1, MyGameCanvas.menu.sd.iShopEquip[0]);
	}
}
