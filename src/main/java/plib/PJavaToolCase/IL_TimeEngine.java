package plib.PJavaToolCase;

public interface IL_TimeEngine {
	/**
	 * @param delta seconds since the last call
	 */
	public void onTime(float delta);
}
