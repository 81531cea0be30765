package plib.PAndoridToolCase;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ISaveable {
	public void save(OutputStream stream) throws IOException;

	/**
	 * @return false when the stream does not hold a whole save
	 */
	public boolean load(InputStream stream);

	public void setToDefault();
}
