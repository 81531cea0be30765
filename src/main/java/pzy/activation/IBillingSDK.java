/*
 * Billing operations; every one except inital takes an ICheckPointCallBack with onPast and
 * onFailed.
 */
package pzy.activation;

public interface IBillingSDK {
	public void inital();

	public void activity(ICheckPointCallBack callBack);

	public void reborn(ICheckPointCallBack callBack);

	public void buyProp_ResetItem(ICheckPointCallBack callBack);

	public void buyProp_AddTime(ICheckPointCallBack callBack);

	public void buyPhysicalStrength(ICheckPointCallBack callBack);
}
