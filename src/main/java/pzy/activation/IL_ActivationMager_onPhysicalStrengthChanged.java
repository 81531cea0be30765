/*
 * Told the new strength after each changedPhysicalStrength call, including values over the
 * maximum.
 */
package pzy.activation;

public interface IL_ActivationMager_onPhysicalStrengthChanged {
	public void onPhysicalStrengthChanged(int newValue);
}
