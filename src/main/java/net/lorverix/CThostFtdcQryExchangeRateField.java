/*
 * Encodes three text fields into a 19-byte record and prints them. The offsets 0, 11 and 15 follow
 * from the widths 11, 4 and 4, whose sum of 19 is the allocated size.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryExchangeRateField
 */
public final
class	CThostFtdcQryExchangeRateField {
	public String			BrokerID;
	public String			FromCurrencyID;
	public String			ToCurrencyID;

	byte[] toBytes() {
		ByteBuffer		data = ByteBuffer.allocate(19)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, FromCurrencyID, 11, 4);
		ascii2bytes(data, ToCurrencyID, 15, 4);
		
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcQryExchangeRateField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("FromCurrencyID=").append(FromCurrencyID);
		sb.append(",").append("ToCurrencyID=").append(ToCurrencyID);

		return sb.append("]").toString();
	}
}
