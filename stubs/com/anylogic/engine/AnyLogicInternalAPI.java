// Stand-in for the engine: marks members that only the engine calls.
package com.anylogic.engine;

public @interface AnyLogicInternalAPI {
}
