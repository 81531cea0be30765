/*
 * The outcome of a billing check: onPast when it passes, onFailed when it does not.
 */
package pzy.activation;

public interface ICheckPointCallBack {
	public void onPast();

	public void onFailed();
}
