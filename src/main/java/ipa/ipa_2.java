/*
 * Implements IBillingSDK. activity reports success at once, the reset-item and add-time purchases
 * go through PWiEngineActivity.pay with code_2 and code_3, buyPhysicalStrength always reports
 * failure, and inital and reborn do nothing.
 */
package ipa;

import plib.PWiyunToolCase.PWiEngineActivity;

import pzy.activation.IBillingSDK;
import pzy.activation.ICheckPointCallBack;

public class ipa_2 implements IBillingSDK {

	public ipa_2(){
		
	}
	@Override
	public void inital() {
		
	}

	@Override
	public void activity(ICheckPointCallBack callBack) {
		callBack.onPast();
	}

	@Override
	public void reborn(ICheckPointCallBack callBack) {
	}

	@Override
	public void buyProp_ResetItem(ICheckPointCallBack callBack) {
		PWiEngineActivity.get_instance().pay(callBack, PWiEngineActivity.code_2);
	}

	@Override
	public void buyProp_AddTime(ICheckPointCallBack callBack) {
		PWiEngineActivity.get_instance().pay(callBack, PWiEngineActivity.code_3);
	}

	@Override
	public void buyPhysicalStrength(ICheckPointCallBack callBack) {
		callBack.onFailed();
	}

}
