// Stand-in for the engine: the constants that agents and experiments use unqualified.
package com.anylogic.engine;

public interface AgentConstants {
	/** A time unit, in seconds. */
	double MINUTE = 60;
	/** A speed unit, in metres per second. */
	double MPS = 1;

	int SHAPE_DRAW_2D = 1;
	int SHAPE_DRAW_2D3D = 3;
	int LINE_STYLE_SOLID = 0;
	int LINE_STYLE_DASHED = 1;
	int ALIGNMENT_LEFT = 0;
	int ARROW_NONE = 0;

	EventTimeout.Mode EVENT_TIMEOUT_MODE_CYCLIC = EventTimeout.Mode.CYCLIC;
}
