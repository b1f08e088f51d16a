/*
 * Encodes two text fields and a one-byte code into a 43-byte record and prints them. The text
 * widths 11 and 31 end at byte 41, and HedgeFlag takes the last byte, 42.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryExchangeMarginRateAdjustField
 */
public final
class	CThostFtdcQryExchangeMarginRateAdjustField {
	public String			BrokerID;
	public String			InstrumentID;
	public char			HedgeFlag;

	byte[] toBytes() {
		ByteBuffer		data = ByteBuffer.allocate(43)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, InstrumentID, 11, 31);
		// The char is narrowed to a byte, so only its low eight bits are kept.
		data.put(42, (byte) HedgeFlag);
		
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcQryExchangeMarginRateAdjustField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("InstrumentID=").append(InstrumentID);
		sb.append(",").append("HedgeFlag=").append(HedgeFlag == 0 ? ' ' : HedgeFlag);

		return sb.append("]").toString();
	}
}
