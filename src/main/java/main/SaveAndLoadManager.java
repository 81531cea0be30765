package main;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import plib.PAndoridToolCase.ISaveable;

/**
 * Saves MainSetting.saveables in order to one file in the app's files and loads them back. A
 * missing or broken save leaves every saveable at its default.
 */
public class SaveAndLoadManager {
	private static SaveAndLoadManager _instance;

	public static SaveAndLoadManager getInstance() {
		if (_instance == null) {
			_instance = new SaveAndLoadManager();
		}
		return _instance;
	}

	public void save() {
		try (OutputStream out = RefList.mainActivaty.openFileOutput(MainSetting.saveFileName, Context.MODE_PRIVATE)) {
			for (ISaveable s : MainSetting.saveables)
				s.save(out);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void load() {
		setToDefault();
		try (InputStream in = RefList.mainActivaty.openFileInput(MainSetting.saveFileName)) {
			for (ISaveable s : MainSetting.saveables) {
				if (!s.load(in)) {
					setToDefault();
					return;
				}
			}
		} catch (IOException e) {
			setToDefault();
		}
	}

	private void setToDefault() {
		for (ISaveable s : MainSetting.saveables)
			s.setToDefault();
	}
}
