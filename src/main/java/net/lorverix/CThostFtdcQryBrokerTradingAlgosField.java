/*
 * Encodes three text fields into a 51-byte record and prints them. toBytes writes each field at an
 * offset equal to the sum of the widths before it, which gives 0, 11 and 20, and 20 + 31 fills the
 * buffer to exactly 51 bytes.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryBrokerTradingAlgosField
 */
public final
class	CThostFtdcQryBrokerTradingAlgosField {
	public String			BrokerID;
	public String			ExchangeID;
	public String			InstrumentID;

	byte[] toBytes() {
		ByteBuffer		data = ByteBuffer.allocate(51)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, ExchangeID, 11, 9);
		ascii2bytes(data, InstrumentID, 20, 31);
		
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcQryBrokerTradingAlgosField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("ExchangeID=").append(ExchangeID);
		sb.append(",").append("InstrumentID=").append(InstrumentID);

		return sb.append("]").toString();
	}
}
