/*
 * Activity entry point: initialises PSystem and signals game start before the engine activity's
 * own onCreate, sets ActivationManager's restoration time to 600, and opens on the logo scene.
 */
package dyk.UI;

import android.os.Bundle;

import com.wiyun.engine.nodes.Scene;

import main.PSystem;

import plib.PWiyunToolCase.PWiEngineActivity;

import pzy.activation.ActivationManager;

public class MainActivity extends PWiEngineActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		PSystem.inital(this);
		
		PSystem.onGameStart();
		super.onCreate(savedInstanceState);
		ActivationManager.getInstance().setPhysicalRestorationTime(600);
				
	}
	@Override
	protected void onDestroy() {
		PSystem.onGameEnd();
		super.onDestroy();
		// Ends the whole process after teardown, so static singletons do not survive into the next
		// launch.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	
  	@Override
	protected Scene getStartScene() {
		return UISetting.getLogoScene();
	}
 

}
