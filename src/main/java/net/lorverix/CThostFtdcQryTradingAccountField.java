/*
 * Converts a three-field account query filter to and from a fixed 28-byte record of text ranges at
 * offsets 0, 11 and 24. fromBuffer and fromBytes decode those ranges into a new object, toBytes
 * encodes the fields back at the same offsets into a fresh zero-filled array, and toString lists
 * the values. All three conversions share one layout, which must stay in step.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryTradingAccountField
 */
public final
class	CThostFtdcQryTradingAccountField {
	public String			BrokerID;
	public String			InvestorID;
	public String			CurrencyID;

	public CThostFtdcQryTradingAccountField() {}

	public CThostFtdcQryTradingAccountField(String BrokerID, String InvestorID, String CurrencyID) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.CurrencyID = CurrencyID;
	}

	static
	CThostFtdcQryTradingAccountField fromBuffer(ByteBuffer data) {
		if ( data == null ) return null;
		// The size comes from 11+13=24 bytes for the first two ranges plus the 4-byte range at 24;
		// it is checked only when assertions are enabled.
		assert data.capacity() == 28;
		data.order(ByteOrder.nativeOrder());

		CThostFtdcQryTradingAccountField	result
			= new CThostFtdcQryTradingAccountField();

		result.BrokerID = buffer2ascii(data, 0, 11);
		result.InvestorID = buffer2ascii(data, 11, 13);
		// The last range covers bytes 24 to 27, the end of the record.
		result.CurrencyID = buffer2ascii(data, 24, 4);
		
		return result;
	}

	static
	CThostFtdcQryTradingAccountField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 28;

		CThostFtdcQryTradingAccountField	result
			= new CThostFtdcQryTradingAccountField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		result.CurrencyID = bytes2ascii(data, 24, 4);
		
		return result;
	}

    byte[] toBytes() {
		// A freshly allocated buffer is zero-filled, so bytes the helpers leave alone remain zero.
		ByteBuffer		data = ByteBuffer.allocate(28)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, InvestorID, 11, 13);
		ascii2bytes(data, CurrencyID, 24, 4);
		
		return data.array();
	}

    @Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
        sb.append("CThostFtdcQryTradingAccountField[");
        sb.append("BrokerID=").append(BrokerID);
        sb.append(",").append("InvestorID=").append(InvestorID);
        sb.append(",").append("CurrencyID=").append(CurrencyID);

        return sb.append("]").toString();
    }
}
