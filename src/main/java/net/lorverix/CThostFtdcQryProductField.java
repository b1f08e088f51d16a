/*
 * Converts a filter of one text value and one single-byte code to and from a fixed 32-byte record:
 * bytes 0 to 30 hold the text and byte 31 holds the code. The two static decoders build a new
 * object from a buffer or an array at the same offsets, and toBytes writes both fields back into a
 * fresh zero-filled array. toString prints a NUL code as a space.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryProductField
 */
public final
class	CThostFtdcQryProductField {
	public String			ProductID;
	public char			ProductClass;

	public CThostFtdcQryProductField() {}

	public CThostFtdcQryProductField(String ProductID, char ProductClass) {
		this.ProductID = ProductID;
		this.ProductClass = ProductClass;
	}

	static
	CThostFtdcQryProductField fromBuffer(ByteBuffer data) {
		if ( data == null ) return null;
		assert data.capacity() == 32;
		// The order is set on the caller's buffer and stays set; the absolute get below reads
		// index 31 whatever the buffer's position is.
		data.order(ByteOrder.nativeOrder());

		CThostFtdcQryProductField	result
			= new CThostFtdcQryProductField();

		result.ProductID = buffer2ascii(data, 0, 31);
		
		/* data[31] -> ProductClass */
		result.ProductClass = (char)data.get(31);
		
		return result;
	}

	static
	CThostFtdcQryProductField fromBytes(byte[] data) {
		if ( data == null ) return null;
		// 31 text bytes plus one code byte give the 32-byte length checked here, and only when
		// assertions are enabled.
		assert data.length == 32;

		CThostFtdcQryProductField	result
			= new CThostFtdcQryProductField();

		result.ProductID = bytes2ascii(data, 0, 31);
		
		/* data[31] -> ProductClass */
		result.ProductClass = (char)data[31];
		
		return result;
	}

    byte[] toBytes() {
		// Byte 31 is written by absolute index, so it does not depend on where the text helper
		// leaves the buffer's position.
		ByteBuffer		data = ByteBuffer.allocate(32)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, ProductID, 0, 31);
		
		/* data[31] -> ProductClass */
		data.put(31, (byte)ProductClass);
		
		return data.array();
	}

    @Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
        sb.append("CThostFtdcQryProductField[");
        sb.append("ProductID=").append(ProductID);
        // A zero code byte would append an invisible NUL character, so it is printed as a space
        // instead; any other value is printed as it is.
        sb.append(",").append("ProductClass=").append((ProductClass == '\0') ? ' ': ProductClass);

        return sb.append("]").toString();
    }
}
