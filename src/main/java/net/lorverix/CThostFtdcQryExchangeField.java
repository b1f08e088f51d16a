/*
 * Encodes a single text field into a 9-byte record, filling the whole buffer from offset 0, and
 * prints it.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryExchangeField
 */
public final
class	CThostFtdcQryExchangeField {
	public String			ExchangeID;

	byte[] toBytes() {
		ByteBuffer		data = ByteBuffer.allocate(9)
										.order(ByteOrder.nativeOrder());
		// array() returns the buffer's own backing array, so the caller gets the encoded bytes
		// without a copy.
		ascii2bytes(data, ExchangeID, 0, 9);
		
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcQryExchangeField[");
		sb.append("ExchangeID=").append(ExchangeID);

		return sb.append("]").toString();
	}
}
