package dyk.UI;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;

import device.Device;

/** Starts MainActivity and waits until the start menu's buttons have slid into place. */
public abstract class GameTest {
	static TGLX_Start launch() throws InterruptedException {
		Device.start();
		Device.waitFor(2.5f);
		return (TGLX_Start) Director.getInstance().getRunningScene();
	}

	static <T extends Node> T find(Class<T> kind) {
		for (Node n : Director.getInstance().getRunningScene().getChildren())
			if (kind.isInstance(n))
				return kind.cast(n);
		return null;
	}
}
