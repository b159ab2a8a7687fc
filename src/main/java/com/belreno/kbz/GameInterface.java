package com.belreno.kbz;

/**
 * Base of every animated object: its position, its sprite table (data) and status table (motion),
 * and the status machine that the subclasses' move() runs. Each motion row is
 * {status, nextStatus, frame0, frame1, ...}.
 */
public abstract class GameInterface {
	public int x, y;
	public int type;
	/** Vertical draw offset. */
	protected int z;
	protected int sx, sy;
	/** The status being played, and the one asked for; move() switches at its next tick. */
	public int curStatus, nextStatus;
	/** Frame counter within the motion row, and the frame of data being shown. */
	protected int index;
	public int curIndex;
	public short[][] data;
	public short[][] motion;

	/** Asks for a status; the object's move() takes it on its next tick. */
	public void setStatus(int status) {
		nextStatus = status;
	}

	/** The row of motion whose first value is status, or -1 if none (or no table). */
	protected int getStatusNum(int status, short[][] motion) {
		if (motion == null) return -1;
		for (int i = 0; i < motion.length; i++) {
			if (motion[i] != null && motion[i].length > 0 && motion[i][0] == status) return i;
		}
		return -1;
	}
}
