// Stand-in for the engine: marks code that the model's generator writes.
package com.anylogic.engine;

public @interface AnyLogicInternalCodegenAPI {
}
