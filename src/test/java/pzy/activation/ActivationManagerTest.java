/*
 * Plain JUnit tests of ActivationManager's cap on gains, its restore countdown and listener
 * removal; each test starts from default strength with no listeners.
 */
package pzy.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ActivationManagerTest {
	ActivationManager manager = ActivationManager.getInstance();

	@Before
	public void reset() {
		manager.setToDefault();
		manager.removeAllListaner();
	}

	@Test
	public void aGainStopsAtTheMaximumUnlessItMayGoOver() {
		// 5 - 2 = 3, and a gain of 5 is capped at 5; a gain of 5 allowed over the maximum gives
		// 10, and a further gain of 1 stays at 10.
		manager.changedPhysicalStrength(-2, false);
		manager.changedPhysicalStrength(5, false);
		assertEquals(5, manager.getPhysicalStrength());
		manager.changedPhysicalStrength(5, true);
		manager.changedPhysicalStrength(1, false);
		assertEquals(10, manager.getPhysicalStrength());
	}

	@Test
	public void theCountdownRestoresOnePointEachRestorationTimeUpToTheMaximum() throws Exception {
		final List<Long> remain = new ArrayList<Long>();
		manager.addListner_onRestorationRemainTimeChanged(remain::add);
		// With a 2 s restore time, one loss gets one tick at 1000 ms left, then a second tick
		// restores strength to 5 and ends the countdown; sleeping 2.7 s covers both ticks.
		manager.setPhysicalRestorationTime(2);
		manager.changedPhysicalStrength(-1, false);
		assertTrue(manager.isRestroration());
		Thread.sleep(2700);
		assertEquals(5, manager.getPhysicalStrength());
		assertFalse(manager.isRestroration());
		assertEquals(Arrays.asList(1000L), remain);
	}

	@Test
	public void removeAllListanerStopsTheListeners() {
		final int[] calls = { 0 };
		manager.addListner_onPhysicalStrengthChanged(v -> calls[0]++);
		manager.changedPhysicalStrength(-1, false);
		manager.removeAllListaner();
		// Only the call made before the removal is counted.
		manager.changedPhysicalStrength(-1, false);
		assertEquals(1, calls[0]);
	}
}
