/*
 * Holds the billing implementation the game uses, as a shared static.
 */
package pzy.activation;

import ipa.ipa_2;

public class ActivationSetting {
	public static IBillingSDK billingSDK = new ipa_2();
}
