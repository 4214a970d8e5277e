// Stand-in for the engine: how links are drawn.
package com.anylogic.engine;

public interface LinkToAgentAnimationSettings {
}
