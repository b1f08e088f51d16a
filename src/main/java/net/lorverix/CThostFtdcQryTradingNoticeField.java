/*
 * Converts a two-field query filter to and from a fixed 24-byte record, holding text at bytes 0 to
 * 10 and at bytes 11 to 23. fromBuffer and fromBytes each decode those ranges into a new object,
 * toBytes writes the fields back at the same offsets into a fresh zero-filled array, and toString
 * prints both values.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryTradingNoticeField
 */
public final
class	CThostFtdcQryTradingNoticeField {
	public String			BrokerID;
	public String			InvestorID;

	public CThostFtdcQryTradingNoticeField() {}

	public CThostFtdcQryTradingNoticeField(String BrokerID, String InvestorID) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
	}

	static
	CThostFtdcQryTradingNoticeField fromBuffer(ByteBuffer data) {
		if ( data == null ) return null;
		// 11 plus 13 bytes give this size; the check runs only when assertions are enabled.
		assert data.capacity() == 24;
		// Sets the order on the caller's buffer, and it stays set after this method returns.
		data.order(ByteOrder.nativeOrder());

		CThostFtdcQryTradingNoticeField	result
			= new CThostFtdcQryTradingNoticeField();

		result.BrokerID = buffer2ascii(data, 0, 11);
		result.InvestorID = buffer2ascii(data, 11, 13);
		
		return result;
	}

	static
	CThostFtdcQryTradingNoticeField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 24;

		CThostFtdcQryTradingNoticeField	result
			= new CThostFtdcQryTradingNoticeField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		
		return result;
	}

    byte[] toBytes() {
		// A new heap buffer starts zero-filled, so bytes the helpers do not write are zero in the
		// result.
		ByteBuffer		data = ByteBuffer.allocate(24)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, InvestorID, 11, 13);
		
		return data.array();
	}

    @Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
        sb.append("CThostFtdcQryTradingNoticeField[");
        sb.append("BrokerID=").append(BrokerID);
        sb.append(",").append("InvestorID=").append(InvestorID);

        return sb.append("]").toString();
    }
}
