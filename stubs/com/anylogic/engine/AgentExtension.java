// Stand-in for the engine: an extension of an agent; the stand-in's agents have none.
package com.anylogic.engine;

public interface AgentExtension {
}
