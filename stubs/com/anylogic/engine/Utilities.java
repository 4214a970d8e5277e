// Stand-in for the engine: the helpers that agents and experiments inherit.
package com.anylogic.engine;

import com.anylogic.engine.elements.IElementDescriptor;

import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

public class Utilities {
	public static Date toDate(int year, int month, int day, int hour, int minute, int second) {
		return new GregorianCalendar(year, month, day, hour, minute, second).getTime();
	}

	/** The value, moved into the range from min to max. */
	public static double limit(double min, double value, double max) {
		return Math.max(min, Math.min(value, max));
	}

	/** The stand-in keeps no descriptors of model elements. */
	public static Map<String, IElementDescriptor> createElementDescriptors(Class<?> type) {
		return Collections.emptyMap();
	}

	public Object getElementProperty(String element, String property) {
		return null;
	}
}
