// Stand-in for the AndEngine (org.andengine) written for this project: nothing is drawn, so this holds nothing.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
