// Stand-in for the engine: anything that makes events happen.
package com.anylogic.engine;

public abstract class EventOriginator {
}
