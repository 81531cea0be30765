package dyk.TGLX;

import com.wiyun.engine.types.WYPoint;

/**
 * A level of Level_Library: its button's position on the level map.
 */
public class Level {
	public WYPoint position;
}
