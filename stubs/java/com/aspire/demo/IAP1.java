/* Stand-in for the billing SDK's IAP1 (the SDK and its payment service are not here): it takes no payment,
 * so every purchase answers unpaid through onFailed. */
package com.aspire.demo;

import android.app.Activity;

import pzy.activation.ICheckPointCallBack;

public class IAP1 {
	public void init(Activity activity) {
	}

	public void pay(int code, Activity activity, ICheckPointCallBack callBack) {
		callBack.onFailed();
	}
}
