/* Stand-in for WiEngine's WYGLSurfaceView (the real engine and its GL surface are not rebuilt): a plain view
 * that tells the Director when its size is set (surface created, then changed), turns a touch into a click
 * at engine coordinates (y grows upwards) and hands the Back key to the running scene. */
package com.wiyun.engine.opengl;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.types.WYSize;

public class WYGLSurfaceView extends View {
	static Context context;
	boolean created;

	public WYGLSurfaceView(Context context, boolean translucent) {
		super(context);
		WYGLSurfaceView.context = context;
		setFocusableInTouchMode(true);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		requestFocus();
		Director.getInstance().surfaceChanged(!created, w, h);
		created = true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			WYSize s = Director.getInstance().getWindowSize();
			Director.getInstance().touch(event.getX() * s.width / getWidth(), s.height - event.getY() * s.height / getHeight());
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && Director.getInstance().backButton())
			return true;
		return super.onKeyDown(keyCode, event);
	}
}
