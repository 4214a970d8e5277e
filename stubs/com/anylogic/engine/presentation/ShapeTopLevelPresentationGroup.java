// Stand-in for the engine: the whole presentation of an agent or an experiment.
package com.anylogic.engine.presentation;

import com.anylogic.engine.AgentConstants;

public class ShapeTopLevelPresentationGroup extends ShapeGroup {
	public ShapeTopLevelPresentationGroup(Object owner, boolean isPublic, double x, double y, double z, double rotation,
			Object[] contents) {
		super(owner, AgentConstants.SHAPE_DRAW_2D, isPublic, x, y, z, rotation, contents);
	}
}
