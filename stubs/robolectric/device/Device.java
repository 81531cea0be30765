/* The device stand-in and start command, not part of the game: runs dyk.UI.MainActivity in Robolectric and
 * plays a file of steps, one a line (tap X Y in engine coordinates, back, wait S, dialog ok|cancel, quit, # comment),
 * printing the screen as text after each. The tests drive the game through the same steps.
 * mvn -q test -Dtest=Device -Dsteps=FILE [-Dsave.in=SAVE_TO_PLACE] [-Dsave.out=COPY_OF_SAVE] */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYSize;

import dyk.UI.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import main.MainSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import plib.PWiyunToolCase.PFontLable2;

@RunWith(RobolectricTestRunner.class)
public class Device {
	public static ActivityController<MainActivity> controller;

	public static MainActivity start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		return controller.get();
	}

	public static void tap(float x, float y) {
		View view = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		WYSize s = Director.getInstance().getWindowSize();
		float vx = x * view.getWidth() / s.width, vy = (s.height - y) * view.getHeight() / s.height;
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, vx, vy, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void back() {
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Engine frames on the main looper, and real time for the timers on their own threads. */
	public static void waitFor(float seconds) throws InterruptedException {
		for (long ms = (long) (seconds * 1000); ms > 0; ms -= 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(100);
		}
	}

	public static void dialog(boolean ok) {
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(ok ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void play() throws Exception {
		File save = new File(RuntimeEnvironment.getApplication().getFilesDir(), MainSetting.saveFileName);
		if (System.getProperty("save.in") != null)
			Files.copy(Paths.get(System.getProperty("save.in")), save.toPath(), StandardCopyOption.REPLACE_EXISTING);
		start();
		print("start");
		for (String line : Files.readAllLines(Paths.get(System.getProperty("steps")))) {
			String[] w = line.trim().split("\\s+");
			if (w[0].isEmpty() || w[0].startsWith("#"))
				continue;
			switch (w[0]) {
			case "tap": tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
			case "back": back(); break;
			case "wait": waitFor(Float.parseFloat(w[1])); break;
			case "dialog": dialog(w[1].equals("ok")); break;
			case "quit": controller.pause().stop().destroy(); break;
			default: throw new IllegalArgumentException("unknown step: " + line);
			}
			print(line.trim());
		}
		if (System.getProperty("save.out") != null)
			Files.copy(save.toPath(), Paths.get(System.getProperty("save.out")), StandardCopyOption.REPLACE_EXISTING);
	}

	static void print(String step) {
		StringBuilder sb = new StringBuilder("== ").append(step).append('\n');
		Scene scene = Director.getInstance().getRunningScene();
		if (scene != null) {
			Class<?> kind = scene.getClass().isAnonymousClass() ? scene.getClass().getSuperclass() : scene.getClass();
			sb.append("scene ").append(kind.getName()).append('\n');
			printNodes(sb, scene, "  ");
		}
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		if (d != null && d.isShowing())
			sb.append("dialog \"").append(shadowOf(d).getMessage()).append("\" [").append(d.getButton(AlertDialog.BUTTON_POSITIVE).getText())
					.append("] [").append(d.getButton(AlertDialog.BUTTON_NEGATIVE).getText()).append("]\n");
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent != null)
			sb.append("intent ").append(intent.getAction()).append(' ').append(intent.getData()).append('\n');
		if (controller.get().isFinishing())
			sb.append("activity finishing\n");
		System.out.println(sb.append("music ").append(AudioManager.backgroundMusic).append('\n'));
	}

	static void printNodes(StringBuilder sb, Node node, String indent) {
		for (Node n : node.getChildren()) {
			if (!n.isVisible())
				continue;
			sb.append(indent).append(n.getClass().getSimpleName()).append(" at ").append(n.getPositionX()).append(',').append(n.getPositionY())
					.append(" scale ").append(n.getScale());
			if (n instanceof Sprite)
				sb.append(' ').append(((Sprite) n).getTexture().getPath());
			if (n instanceof Label)
				sb.append(" \"").append(((Label) n).getText()).append('"');
			if (n instanceof PFontLable2)
				sb.append(" \"").append(((PFontLable2) n).getText()).append('"');
			WYColor3B c = n.getColor();
			if (c.r + c.g + c.b != 765)
				sb.append(" rgb ").append(c.r).append(',').append(c.g).append(',').append(c.b);
			sb.append(n.isEnabled() ? "" : " disabled").append('\n');
			if (!(n instanceof PFontLable2))
				printNodes(sb, n, indent + "  ");
		}
	}
}
