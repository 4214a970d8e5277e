// Stand-in for the engine: describes a model element to the editor; the stand-in keeps none.
package com.anylogic.engine.elements;

public interface IElementDescriptor {
}
