/*
 * Holds the sound-effect and music switches in one shared instance and saves them as two booleans,
 * effects first; load reads them back in that order.
 */
package dyk.TGLX;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import plib.PAndoridToolCase.ISaveable;

/**
 * The player's switches: sound effects and background music, both on by default.
 */
public class UserData implements ISaveable {
	private static UserData _instance;
	public boolean isVolOn = true;
	public boolean isBg_MusicOn = true;

	public static UserData getInstance() {
		if (_instance == null) {
			_instance = new UserData();
		}
		return _instance;
	}

	@Override
	public void save(OutputStream stream) throws IOException {
		DataOutputStream dout = new DataOutputStream(stream);
		dout.writeBoolean(isVolOn);
		dout.writeBoolean(isBg_MusicOn);
	}

	@Override
	public boolean load(InputStream stream) {
		DataInputStream din = new DataInputStream(stream);
		// If the stream ends before both booleans are read, load returns false, and the effects
		// switch may already hold the value it read.
		try {
			isVolOn = din.readBoolean();
			isBg_MusicOn = din.readBoolean();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	public void setToDefault() {
		isVolOn = true;
		isBg_MusicOn = true;
	}
}
