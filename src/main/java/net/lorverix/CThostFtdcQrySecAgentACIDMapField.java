/*
 * Encodes four text fields into a 44-byte record and prints them. The offsets 0, 11, 27 and 40 are
 * running sums of the widths 11, 16, 13 and 4, and the last field ends at byte 43, the final byte
 * of the buffer.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQrySecAgentACIDMapField
 */
public final
class	CThostFtdcQrySecAgentACIDMapField {
	public String			BrokerID;
	public String			UserID;
	public String			AccountID;
	public String			CurrencyID;

	byte[] toBytes() {
		ByteBuffer		data = ByteBuffer.allocate(44)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, UserID, 11, 16);
		ascii2bytes(data, AccountID, 27, 13);
		ascii2bytes(data, CurrencyID, 40, 4);
		
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcQrySecAgentACIDMapField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("UserID=").append(UserID);
		sb.append(",").append("AccountID=").append(AccountID);
		sb.append(",").append("CurrencyID=").append(CurrencyID);

		return sb.append("]").toString();
	}
}
