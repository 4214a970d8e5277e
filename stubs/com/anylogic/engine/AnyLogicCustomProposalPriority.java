// Stand-in for the engine: an editor hint on a model element; nothing reads it.
package com.anylogic.engine;

public @interface AnyLogicCustomProposalPriority {
	Type type();

	enum Type { STATIC_ELEMENT }
}
