/*
 * Loads each level's map position once, on the first getInstance, from the asset file of levels;
 * getLevel and getListSize then index that list in file order.
 */
package dyk.TGLX;

import com.wiyun.engine.types.WYPoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import main.RefList;

/**
 * The levels, read once from the assets file level/levels.txt: a line per level, its map x and y.
 */
public class Level_Library {
	private static Level_Library _instance;
	ArrayList<Level> list = new ArrayList<Level>();

	private Level_Library() {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(RefList.mainActivaty.getAssets().open("level/levels.txt")))) {
			String line;
			while ((line = reader.readLine()) != null) {
				// Trimming first stops leading spaces from giving an empty first field, so " 120
				// 350" gives x 120 and y 350.
				String[] xy = line.trim().split("\\s+");
				Level level = new Level();
				level.position = WYPoint.make(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
				list.add(level);
			}
		} catch (IOException e) {
			// A read failure reaches the caller of getInstance as an unchecked exception.
			throw new RuntimeException(e);
		}
	}

	public static Level_Library getInstance() {
		if (_instance == null) {
			_instance = new Level_Library();
		}
		return _instance;
	}

	public Level getLevel(int i) {
		return list.get(i);
	}

	public int getListSize() {
		return list.size();
	}
}
