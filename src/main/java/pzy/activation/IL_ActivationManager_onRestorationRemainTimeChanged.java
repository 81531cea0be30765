/*
 * Told the milliseconds left on each countdown tick that does not restore a point.
 */
package pzy.activation;

public interface IL_ActivationManager_onRestorationRemainTimeChanged {
	public void onRestorationRemainTimeChanged(long remainTimeMS);
}
