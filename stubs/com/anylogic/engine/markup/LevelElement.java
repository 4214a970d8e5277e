// Stand-in for the engine: an element of a level, or of a group.
package com.anylogic.engine.markup;

public interface LevelElement {
	/** Runs the model's code that places the element before it is drawn. */
	void updateDynamicProperties();
}
