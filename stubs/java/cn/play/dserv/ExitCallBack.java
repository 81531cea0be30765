/* Stand-in for the carrier SDK's ExitCallBack (the SDK is not here): the answer to its exit dialog. */
package cn.play.dserv;

public interface ExitCallBack {
	void exit();

	void cancel();
}
