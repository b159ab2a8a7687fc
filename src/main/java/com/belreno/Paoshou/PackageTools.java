package com.belreno.Paoshou;

import android.content.Context;

/** A buffer of ints, 4 bytes each, big-endian: written in order, read back in the same order. */
public class PackageTools {
	private byte[] data = new byte[0];
	private int offset;

	public PackageTools(Context context) {
	}

	/** Takes data[0..len) as the buffer and reads or writes on from offset. */
	public void SetDataAndOffset(byte[] data, int offset, int len) {
		this.data = data == null ? new byte[0] : java.util.Arrays.copyOf(data, len);
		this.offset = offset;
	}

	/** The next int, or 0 past the end of the buffer. */
	public int GetNextInt() {
		int v = 0;
		for (int i = 0; i < 4; i++) {
			v = v << 8 | (offset < data.length ? data[offset] & 0xFF : 0);
			offset++;
		}
		return v;
	}

	public void InsertInt(int v) {
		if (offset + 4 > data.length) data = java.util.Arrays.copyOf(data, Math.max(64, (offset + 4) * 2));
		for (int i = 3; i >= 0; i--) data[offset++] = (byte) (v >> (8 * i));
	}

	byte[] getData() {
		return data;
	}

	int getOffset() {
		return offset;
	}
}
