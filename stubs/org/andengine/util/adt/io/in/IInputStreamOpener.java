// Stand-in for the AndEngine (org.andengine) written for this project: opens a fresh stream on every call.
package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

public interface IInputStreamOpener {
	InputStream open() throws IOException;
}
