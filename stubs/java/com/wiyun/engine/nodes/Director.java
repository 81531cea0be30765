/* Stand-in for WiEngine's Director (the real engine is not rebuilt; nothing is drawn): keeps the base size,
 * the lifecycle listeners and the running scene, and steps the scene about sixty frames a second on the
 * main looper while it is not paused. The surface view hands it the surface's changes, touches and Back. */
package com.wiyun.engine.nodes;

import android.os.Handler;
import android.os.Looper;

import com.wiyun.engine.types.WYSize;

import java.util.ArrayList;
import java.util.List;

public class Director implements Runnable {
	public interface IDirectorLifecycleListener {
		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorEnded();

		void onDirectorScreenCaptured(String filePath);

		void onSurfaceChanged(int width, int height);

		void onSurfaceCreated();

		void onSurfaceDestroyed();
	}

	private static Director instance;
	List<IDirectorLifecycleListener> listeners = new ArrayList<IDirectorLifecycleListener>();
	WYSize windowSize = WYSize.make(480, 800);
	Scene running;
	boolean paused;
	Handler handler = new Handler(Looper.getMainLooper());

	public static Director getInstance() {
		if (instance == null)
			instance = new Director();
		return instance;
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		listeners.add(listener);
	}

	public void setScaleMode(int mode) {
	}

	public void setBaseSize(int width, int height) {
		windowSize = WYSize.make(width, height);
	}

	public WYSize getWindowSize() {
		return windowSize;
	}

	public Scene getRunningScene() {
		return running;
	}

	public void runWithScene(Scene scene) {
		running = scene;
		handler.removeCallbacks(this);
		handler.postDelayed(this, 16);
	}

	public void replaceScene(Scene scene) {
		running = scene;
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void end() {
		handler.removeCallbacks(this);
		instance = null;
	}

	@Override
	public void run() {
		if (!paused)
			running.tick(1 / 60f);
		handler.postDelayed(this, 16);
	}

	public void surfaceChanged(boolean created, int width, int height) {
		for (IDirectorLifecycleListener l : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			if (created)
				l.onSurfaceCreated();
			l.onSurfaceChanged(width, height);
		}
	}

	public void touch(float x, float y) {
		Button b = running == null ? null : running.hit(x, y);
		if (b != null)
			b.click();
	}

	public boolean backButton() {
		return running != null && running.onBackButton();
	}
}
