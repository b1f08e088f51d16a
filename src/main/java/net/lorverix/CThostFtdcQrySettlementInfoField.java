/*
 * Converts a three-field query filter to and from a fixed 33-byte record of consecutive text
 * ranges at offsets 0, 11 and 24. Each decoder reads those ranges into a new object, toBytes
 * writes the current fields back to the same places in a fresh zero-filled array, and toString
 * lists them. The offsets must match across all three conversion methods.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQrySettlementInfoField
 */
public final
class	CThostFtdcQrySettlementInfoField {
	public String			BrokerID;
	public String			InvestorID;
	public String			TradingDay;

	public CThostFtdcQrySettlementInfoField() {}

	public CThostFtdcQrySettlementInfoField(String BrokerID, String InvestorID, String TradingDay) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.TradingDay = TradingDay;
	}

	static
	CThostFtdcQrySettlementInfoField fromBuffer(ByteBuffer data) {
		if ( data == null ) return null;
		// The record size follows from the ranges: 0+11=11, 11+13=24, and 24+9=33; the assertion
		// holds only when assertions are enabled.
		assert data.capacity() == 33;
		data.order(ByteOrder.nativeOrder());

		CThostFtdcQrySettlementInfoField	result
			= new CThostFtdcQrySettlementInfoField();

		result.BrokerID = buffer2ascii(data, 0, 11);
		result.InvestorID = buffer2ascii(data, 11, 13);
		// The last range starts at 24, right after the 13 bytes at offset 11, and runs to the end
		// of the record at 32.
		result.TradingDay = buffer2ascii(data, 24, 9);
		
		return result;
	}

	static
	CThostFtdcQrySettlementInfoField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 33;

		CThostFtdcQrySettlementInfoField	result
			= new CThostFtdcQrySettlementInfoField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		result.TradingDay = bytes2ascii(data, 24, 9);
		
		return result;
	}

    byte[] toBytes() {
		// Allocation yields a zero-filled array, so the returned record has zeros wherever a
		// helper writes nothing.
		ByteBuffer		data = ByteBuffer.allocate(33)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, InvestorID, 11, 13);
		ascii2bytes(data, TradingDay, 24, 9);
		
		return data.array();
	}

    @Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
        sb.append("CThostFtdcQrySettlementInfoField[");
        sb.append("BrokerID=").append(BrokerID);
        sb.append(",").append("InvestorID=").append(InvestorID);
        sb.append(",").append("TradingDay=").append(TradingDay);

        return sb.append("]").toString();
    }
}
