// Stand-in for the engine: describes an element of an icon.
package com.anylogic.engine.presentation;

public class ModelElementDescriptor {
}
