package plib.PJavaToolCase;

import java.util.ArrayList;

/**
 * Calls its listeners every interval on a thread of its own, from start until stop.
 */
public class PTimeEngine implements Runnable {
	ArrayList<IL_TimeEngine> listeners = new ArrayList<IL_TimeEngine>();
	long intervalTime;
	volatile Thread thread;

	public PTimeEngine(long intervalTime) {
		this.intervalTime = intervalTime;
	}

	public void addListner_TimeEngine(IL_TimeEngine listener) {
		listeners.add(listener);
	}

	public void setIntervalTime(long intervalTime) {
		this.intervalTime = intervalTime;
	}

	public synchronized void start() {
		if (thread == null) {
			thread = new Thread(this);
			thread.setDaemon(true);
			thread.start();
		}
	}

	/**
	 * The running thread ends at its next tick without calling the listeners.
	 */
	public synchronized void stop() {
		thread = null;
	}

	@Override
	public void run() {
		Thread self = Thread.currentThread();
		while (thread == self) {
			long interval = intervalTime;
			try {
				Thread.sleep(interval);
			} catch (InterruptedException e) {
				return;
			}
			if (thread != self)
				return;
			for (IL_TimeEngine l : listeners)
				l.onTime(interval / 1000f);
		}
	}
}
