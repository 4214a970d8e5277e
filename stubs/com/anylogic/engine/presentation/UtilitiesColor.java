// Stand-in for the engine: the named colours that the model uses.
package com.anylogic.engine.presentation;

import java.awt.Color;

public class UtilitiesColor {
	public static final Color black = Color.BLACK;
	public static final Color white = Color.WHITE;
	public static final Color red = Color.RED;
	public static final Color cornflowerBlue = new Color(100, 149, 237);
	public static final Color gold = new Color(255, 215, 0);
	public static final Color greenYellow = new Color(173, 255, 47);
}
