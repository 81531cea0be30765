package dyk.UI;

import com.wiyun.engine.types.WYPoint;

public class UI_Positions {
	/** The first heart of the strength meter, at the top left of the screen. */
	public static WYPoint WYP_PysicalStrengthUI = WYPoint.make(30, 770);
}
