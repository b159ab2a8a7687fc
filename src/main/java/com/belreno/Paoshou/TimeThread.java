/*
 * Counts down from 120 seconds on a thread started by runThread, subtracting one each second; once
 * totalSecond reaches zero, the next tick clears flag and the loop ends.
 */
package com.belreno.Paoshou;

public class TimeThread {
	public boolean flag=true;
	public int totalSecond=120;
	Thread time=new Thread();

	public void runThread() {
		time = new Thread() {
			@Override
			public void run() {
				while (flag) {
					try {
						Thread.sleep(1000);
					} catch (Exception e) {
						e.printStackTrace();
					}
					subtractTime(1);
				}
			}
		};
		time.start();
	}

	public void subtractTime(int second) {
		if (totalSecond>0) {
			totalSecond -=second;
		}else {
			flag=false;
		}
		
	}

}
