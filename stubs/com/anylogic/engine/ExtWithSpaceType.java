// Stand-in for the engine: an extension that knows its kind of space.
package com.anylogic.engine;

public interface ExtWithSpaceType extends AgentExtension {
}
