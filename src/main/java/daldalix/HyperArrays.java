/*
 * Declares an empty public class that carries only the code-generation annotation.
 */
package daldalix;

import com.anylogic.engine.AnyLogicInternalCodegenAPI;

@AnyLogicInternalCodegenAPI
public class HyperArrays {
}
