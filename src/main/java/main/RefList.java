/*
 * Holds the activity that PSystem.inital stores for asset and file access.
 */
package main;

import android.app.Activity;

public class RefList {
	public static Activity mainActivaty;
}
