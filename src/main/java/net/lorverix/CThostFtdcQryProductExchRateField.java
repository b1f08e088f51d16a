/*
 * Holds one text value and converts it to and from a fixed 31-byte record in which that value
 * fills the whole range from offset 0. fromBuffer and fromBytes each decode a record into a new
 * object, toBytes encodes the current value into a fresh array of the same size, and toString
 * formats it for logs.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryProductExchRateField
 */
public final
class	CThostFtdcQryProductExchRateField {
	public String			ProductID;

	public CThostFtdcQryProductExchRateField() {}

	public CThostFtdcQryProductExchRateField(String ProductID) {
		this.ProductID = ProductID;
	}

	static
	CThostFtdcQryProductExchRateField fromBuffer(ByteBuffer data) {
		if ( data == null ) return null;
		// The size check runs only when the JVM has assertions enabled; otherwise a buffer of any
		// other capacity reaches the read below unchecked.
		assert data.capacity() == 31;
		// Changes the order of the caller's buffer itself, and the change remains after this
		// method returns.
		data.order(ByteOrder.nativeOrder());

		CThostFtdcQryProductExchRateField	result
			= new CThostFtdcQryProductExchRateField();

		result.ProductID = buffer2ascii(data, 0, 31);
		
		return result;
	}

	static
	CThostFtdcQryProductExchRateField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 31;

		CThostFtdcQryProductExchRateField	result
			= new CThostFtdcQryProductExchRateField();

		result.ProductID = bytes2ascii(data, 0, 31);
		
		return result;
	}

    byte[] toBytes() {
		// A newly allocated heap buffer starts zero-filled, so any byte the helper leaves
		// unwritten stays zero in the returned array.
		ByteBuffer		data = ByteBuffer.allocate(31)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, ProductID, 0, 31);
		
		return data.array();
	}

    @Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
        sb.append("CThostFtdcQryProductExchRateField[");
        sb.append("ProductID=").append(ProductID);

        return sb.append("]").toString();
    }
}
