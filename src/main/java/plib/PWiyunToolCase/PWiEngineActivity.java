/*
 * Base activity that hosts the engine. It loads the native libraries and shows a full-screen,
 * portrait GL surface with a 480x800 base size. It runs the subclass's start scene on the first
 * surface change and passes the activity's pause, resume and destroy on to the Director. It also
 * exposes a static instance through which purchases are started with IAP1 on the UI thread,
 * keeping the latest purchase callback as pending.
 */
package plib.PWiyunToolCase;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.aspire.demo.IAP1;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.WYGLSurfaceView;

import pzy.activation.ICheckPointCallBack;

public abstract class PWiEngineActivity extends Activity implements Director.IDirectorLifecycleListener {
	static {
		System.loadLibrary("wiengine");
		System.loadLibrary("wiengine_binding");
		System.loadLibrary("lua");
		System.loadLibrary("chipmunk");
		System.loadLibrary("box2d");
		System.loadLibrary("wisound");
	}

	/**
	 * These values go unchanged to IAP1.pay; note that code_3 is 1 and code_2 is 2.
	 */
	public static final int code_1 = 0;
	public static final int code_3 = 1;
	public static final int code_2 = 2;
	public static final int code_buy_replase = 3;

	/**
	 * Assigned in onCreate, so get_instance returns null until the activity has been created.
	 */
	private static PWiEngineActivity instance;

	private boolean mStarted;

	private IAP1 IAP_PAY;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Android requires requestWindowFeature to be called before setContentView, so these two
		// lines must stay in this order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(new WYGLSurfaceView(this, false));

		Director.getInstance().addLifecycleListener(this);
		Director.getInstance().setScaleMode(1);
		Director.getInstance().setBaseSize(480, 800);

		// Set before IAP init because init receives the instance, and later pay calls go through
		// get_instance.
		instance = this;
		 IAP_PAY =new IAP1();
		 IAP_PAY.init(instance);
		 
	}


	/**
	 * Holds only the callback of the most recent pay call; a newer purchase overwrites it, and
	 * clean_cb resets it to null.
	 */
	ICheckPointCallBack pendingCallBack;

	public ICheckPointCallBack get_cb() {
		return pendingCallBack;
	}

	public void clean_cb() {
		pendingCallBack = null;
	}

	private void test_pay(ICheckPointCallBack callBack, int code) {
		callBack.onPast();
	}

	public void pay(ICheckPointCallBack callBack, int code) {
		// Creating the Activate posts the purchase. If pay runs on the UI thread, runOnUiThread
		// executes it immediately, before pendingCallBack is assigned; from other threads it is
		// queued.
		new Activate(callBack, code);
		  pendingCallBack = callBack;
	}

	/**
	 * Starts the purchase for the given code on the UI thread.
	 */
	class Activate implements Runnable {
		/**
		 * The constructor posts itself to the UI thread, so creating an Activate is enough to
		 * start the purchase.
		 */
		public Activate(ICheckPointCallBack callBack, int code) {
			this.code = code;
			this.callback = callBack;

			PWiEngineActivity.get_instance().runOnUiThread(this);
		}

		int code;
		ICheckPointCallBack callback;

		@Override
		public void run() {
			IAP_PAY.pay(code,instance,callback);
		}
	}

	/**
	 * @return null if check OK, otherwise the error message to show
	 */
	protected String checkPrecondition() {
		return null;
	}

	@Override
	protected void onPause() {
		super.onPause();
		Director.getInstance().pause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		Director.getInstance().resume();
	}

	@Override
	protected void onDestroy() {
		Director.getInstance().end();

		super.onDestroy();
	}

	@Override
	public void onDirectorPaused() {

	}

	@Override
	public void onDirectorResumed() {

	}

	@Override
	public void onDirectorEnded() {

	}

	@Override
	public void onDirectorScreenCaptured(String filePath) {

	}

	@Override
	public void onSurfaceChanged(int width, int height) {
		// Surface changes can happen more than once, and mStarted makes runWithScene run only for
		// the first one.
		if (!mStarted) {
			mStarted = true;

			Scene startScene = getStartScene();
			Director.getInstance().runWithScene(startScene);
		}
	}

	public static PWiEngineActivity get_instance() {
		return instance;
	}

	@Override
	public void onSurfaceCreated() {
		final String error = checkPrecondition();
		// TextUtils.isEmpty treats both null and an empty string as passing the check.
		if (!TextUtils.isEmpty(error)) {
			// The dialog is built inside runOnUiThread because Android dialogs must be created and
			// shown on the UI thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AlertDialog.Builder builder = new AlertDialog.Builder(PWiEngineActivity.this);
					builder.setMessage(error).setNegativeButton("OK", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					}).show();
				}
			});
		}
	}

	@Override
	public void onSurfaceDestroyed() {

	}

	protected abstract Scene getStartScene();

}
