// Stand-in for the engine: the host's source of parameter values.
package com.anylogic.engine;

import java.util.Optional;

public interface IRunValueAccessor {
	/** The value of the named parameter as type, or empty where the source has none. */
	<T> Optional<T> getValue(String name, Class<T> type, Object unit);
}
