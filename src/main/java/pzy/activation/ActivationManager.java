/*
 * Keeps the player's physical strength and a restore countdown, driven by a one-second PTimeEngine
 * on its own thread. changedPhysicalStrength applies a change, caps gains, starts or stops the
 * countdown through checkRestoration and tells the strength listeners. onTime counts down and, at
 * zero, adds one point by the same path, which starts a new countdown while strength is still
 * below the maximum. Strength, the add-time prop count and the remaining time are saved and loaded
 * as an ISaveable.
 */
package pzy.activation;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import plib.PAndoridToolCase.ISaveable;
import plib.PJavaToolCase.IL_TimeEngine;
import plib.PJavaToolCase.PTimeEngine;

/**
 * Physical strength, at most 5 unless a gain may go over it. Below the maximum a countdown ticks
 * once a second and restores one point every restoration time until the maximum is reached.
 */
public class ActivationManager implements ISaveable, IL_TimeEngine {
	public static final int MAX_PHYSICAL_STRENGTH = 5;
	private static ActivationManager _instance;
	int physicalStrength = MAX_PHYSICAL_STRENGTH;
	int porpCount_AddTime;
	/**
	 * The time to restore one point, ten minutes by default; setPhysicalRestorationTime replaces
	 * it with a value given in seconds.
	 */
	long restorationTimeMS = 600000;
	/**
	 * Milliseconds left in the running countdown; they are reset to restorationTimeMS each time a
	 * countdown starts.
	 */
	long remainTimeMS;
	boolean restoration;
	PTimeEngine timeEngine = new PTimeEngine(1000);
	ArrayList<IL_ActivationMager_onPhysicalStrengthChanged> strengthListeners = new ArrayList<IL_ActivationMager_onPhysicalStrengthChanged>();
	ArrayList<IL_ActivationManager_onRestorationRemainTimeChanged> remainTimeListeners = new ArrayList<IL_ActivationManager_onRestorationRemainTimeChanged>();

	private ActivationManager() {
		timeEngine.addListner_TimeEngine(this);
	}

	public static ActivationManager getInstance() {
		if (_instance == null) {
			_instance = new ActivationManager();
		}
		return _instance;
	}

	public int getPhysicalStrength() {
		return physicalStrength;
	}

	public boolean isPhysicalStrengthMax() {
		return physicalStrength >= MAX_PHYSICAL_STRENGTH;
	}

	/**
	 * A gain stops at the maximum (or at the current value when it is already over) unless
	 * canGoOverMax; a loss below the maximum starts the countdown.
	 */
	public synchronized void changedPhysicalStrength(int value, boolean canGoOverMax) {
		int newValue = physicalStrength + value;
		if (value > 0 && !canGoOverMax)
			newValue = Math.min(newValue, Math.max(physicalStrength, MAX_PHYSICAL_STRENGTH));
		physicalStrength = newValue;
		checkRestoration();
		for (IL_ActivationMager_onPhysicalStrengthChanged l : strengthListeners)
			l.onPhysicalStrengthChanged(newValue);
	}

	private void checkRestoration() {
		// Reaching the maximum ends the countdown and its thread; below the maximum, a running
		// countdown keeps its remaining time, so further losses do not restart it.
		if (isPhysicalStrengthMax()) {
			restoration = false;
			timeEngine.stop();
		} else if (!restoration) {
			restoration = true;
			remainTimeMS = restorationTimeMS;
			timeEngine.start();
		}
	}

	@Override
	public synchronized void onTime(float delta) {
		// With the 1000 ms engine, delta is 1.0, so each tick takes 1000 ms off.
		remainTimeMS -= (long) (delta * 1000);
		if (remainTimeMS <= 0) {
			// Clearing the flag first lets the gain's checkRestoration start a new full countdown
			// if strength is still below the maximum.
			restoration = false;
			changedPhysicalStrength(1, false);
		} else {
			for (IL_ActivationManager_onRestorationRemainTimeChanged l : remainTimeListeners)
				l.onRestorationRemainTimeChanged(remainTimeMS);
		}
	}

	public void setPhysicalRestorationTime(int seconds) {
		restorationTimeMS = seconds * 1000L;
	}

	public boolean isRestroration() {
		return restoration;
	}

	public int getPorpCount_AddTime() {
		return porpCount_AddTime;
	}

	public void setPorpCount_AddTime(int porpCount_AddTime) {
		this.porpCount_AddTime = porpCount_AddTime;
	}

	public void addListner_onPhysicalStrengthChanged(IL_ActivationMager_onPhysicalStrengthChanged listener) {
		strengthListeners.add(listener);
	}

	public void addListner_onRestorationRemainTimeChanged(IL_ActivationManager_onRestorationRemainTimeChanged listener) {
		remainTimeListeners.add(listener);
	}

	public void removeAllListaner() {
		strengthListeners.clear();
		remainTimeListeners.clear();
	}

	@Override
	public void save(OutputStream stream) throws IOException {
		DataOutputStream dout = new DataOutputStream(stream);
		dout.writeInt(physicalStrength);
		dout.writeInt(porpCount_AddTime);
		dout.writeLong(remainTimeMS);
	}

	/**
	 * A countdown that was running goes on from the saved remaining time.
	 */
	@Override
	public synchronized boolean load(InputStream stream) {
		DataInputStream din = new DataInputStream(stream);
		try {
			physicalStrength = din.readInt();
			porpCount_AddTime = din.readInt();
			long remain = din.readLong();
			// Clearing the flag makes checkRestoration start a full countdown whenever the loaded
			// strength is below the maximum; a positive saved remainder then replaces the full
			// time.
			restoration = false;
			checkRestoration();
			if (restoration && remain > 0)
				remainTimeMS = remain;
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	public synchronized void setToDefault() {
		physicalStrength = MAX_PHYSICAL_STRENGTH;
		porpCount_AddTime = 0;
		restoration = false;
		timeEngine.stop();
	}
}
