/*
 * Encodes one text field into an 11-byte record that it fills entirely from offset 0, and prints
 * it as a bracketed name=value string.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryNoticeField
 */
public final
class	CThostFtdcQryNoticeField {
	public String			BrokerID;

	byte[] toBytes() {
		ByteBuffer		data = ByteBuffer.allocate(11)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcQryNoticeField[");
		sb.append("BrokerID=").append(BrokerID);

		return sb.append("]").toString();
	}
}
