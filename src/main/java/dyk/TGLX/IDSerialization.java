/*
 * Reads an object's state from a stream and writes it back; read returns a success flag.
 */
package dyk.TGLX;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface IDSerialization {
	public boolean read(InputStream stream) throws IOException;

	public void write(OutputStream stream) throws IOException;
}
