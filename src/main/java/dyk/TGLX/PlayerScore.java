/*
 * Holds one level's number and open flag and moves them as an int then a boolean; read returns
 * true whenever it finishes and otherwise throws IOException.
 */
package dyk.TGLX;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One level's entry: its number and whether it is open.
 */
public class PlayerScore implements IDSerialization {
	public int bianHao;
	public boolean isOpen;

	@Override
	public boolean read(InputStream stream) throws IOException {
		// DataInputStream adds no buffering, so entries read one after another can share the
		// caller's stream.
		DataInputStream din = new DataInputStream(stream);
		bianHao = din.readInt();
		isOpen = din.readBoolean();
		return true;
	}

	@Override
	public void write(OutputStream stream) throws IOException {
		DataOutputStream dout = new DataOutputStream(stream);
		dout.writeInt(bianHao);
		dout.writeBoolean(isOpen);
	}
}
