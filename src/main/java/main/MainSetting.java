/*
 * Holds static save settings: the save file name, a flag named doNotReadSave, and the list of
 * ISaveable singletons. The list is filled once when the class first loads, in the order
 * PlayerScore_Library, UserData, ActivationManager.
 */
package main;

import dyk.TGLX.PlayerScore_Library;
import dyk.TGLX.UserData;

import java.util.ArrayList;

import plib.PAndoridToolCase.ISaveable;

import pzy.activation.ActivationManager;

public class MainSetting {
	public static boolean doNotReadSave=false;
	
	public static String saveFileName = "pzy.RainyDay.save";

	public static ArrayList<ISaveable> saveables = new ArrayList<ISaveable>();
	
	static {
		saveables.add(PlayerScore_Library.getInstance());
		saveables.add(UserData.getInstance());
		saveables.add(ActivationManager.getInstance());
	}

}
