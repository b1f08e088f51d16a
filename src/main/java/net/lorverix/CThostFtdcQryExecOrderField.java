/*
 * Encodes seven text fields into a 103-byte record and prints them. toBytes writes the first five
 * with ascii2bytes and the two InsertTime fields with str2bytes, each at the running sum of the
 * earlier widths. The last field starts at 94, and its width of 9 ends the buffer at 103.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryExecOrderField
 */
public final
class	CThostFtdcQryExecOrderField {
	public String			BrokerID;
	public String			InvestorID;
	public String			InstrumentID;
	public String			ExchangeID;
	public String			ExecOrderSysID;
	public String			InsertTimeStart;
	public String			InsertTimeEnd;

	byte[] toBytes() {
		ByteBuffer		data = ByteBuffer.allocate(103)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, InvestorID, 11, 13);
		ascii2bytes(data, InstrumentID, 24, 31);
		ascii2bytes(data, ExchangeID, 55, 9);
		ascii2bytes(data, ExecOrderSysID, 64, 21);
		// These two fields go through str2bytes rather than ascii2bytes. Changing this width also
		// moves InsertTimeEnd and the total allocation.
		str2bytes(data, InsertTimeStart, 85, 9);
		str2bytes(data, InsertTimeEnd, 94, 9);
		
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcQryExecOrderField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("InvestorID=").append(InvestorID);
		sb.append(",").append("InstrumentID=").append(InstrumentID);
		sb.append(",").append("ExchangeID=").append(ExchangeID);
		sb.append(",").append("ExecOrderSysID=").append(ExecOrderSysID);
		sb.append(",").append("InsertTimeStart=").append(InsertTimeStart);
		sb.append(",").append("InsertTimeEnd=").append(InsertTimeEnd);

		return sb.append("]").toString();
	}
}
