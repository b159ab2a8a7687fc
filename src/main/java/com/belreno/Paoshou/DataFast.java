package com.belreno.Paoshou;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** Files in the app's own storage, read into and written from a PackageTools buffer. */
public class DataFast {
	private final Context context;
	private final PackageTools pps;

	public DataFast(Context context, PackageTools pps) {
		this.context = context;
		this.pps = pps;
	}

	/** The file's length in bytes; 0 when there is none. */
	public long fileLength(String name) {
		return context.getFileStreamPath(name).length();
	}

	/** Reads the whole file into the buffer, to be read from its start. */
	public void ReadFrom(String name) {
		try (FileInputStream in = context.openFileInput(name)) {
			byte[] bytes = new byte[(int) fileLength(name)];
			int n = 0;
			for (int r; n < bytes.length && (r = in.read(bytes, n, bytes.length - n)) > 0;) n += r;
			pps.SetDataAndOffset(bytes, 0, n);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Writes what was put in the buffer. */
	public void SaveTo(String name) {
		try (FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
			out.write(pps.getData(), 0, pps.getOffset());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
