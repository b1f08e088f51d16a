/*
 * Converts a two-field query filter to and from a fixed 24-byte record, with one text range at
 * bytes 0 to 10 and the next at bytes 11 to 23. fromBuffer and fromBytes decode those ranges into
 * a new object, toBytes writes the fields back at the same offsets into a fresh zero-filled array,
 * and toString prints both values.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQrySettlementInfoConfirmField
 */
public final
class	CThostFtdcQrySettlementInfoConfirmField {
	public String			BrokerID;
	public String			InvestorID;

	public CThostFtdcQrySettlementInfoConfirmField() {}

	public CThostFtdcQrySettlementInfoConfirmField(String BrokerID, String InvestorID) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
	}

	static
	CThostFtdcQrySettlementInfoConfirmField fromBuffer(ByteBuffer data) {
		if ( data == null ) return null;
		// 11 bytes for the first range plus 13 for the second give 24; the check only runs when
		// assertions are enabled.
		assert data.capacity() == 24;
		// Sets the order on the caller's buffer, which keeps it after return.
		data.order(ByteOrder.nativeOrder());

		CThostFtdcQrySettlementInfoConfirmField	result
			= new CThostFtdcQrySettlementInfoConfirmField();

		result.BrokerID = buffer2ascii(data, 0, 11);
		result.InvestorID = buffer2ascii(data, 11, 13);
		
		return result;
	}

	static
	CThostFtdcQrySettlementInfoConfirmField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 24;

		CThostFtdcQrySettlementInfoConfirmField	result
			= new CThostFtdcQrySettlementInfoConfirmField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		
		return result;
	}

    byte[] toBytes() {
		// A new heap buffer is zero-filled, so any byte the helpers skip is zero in the returned
		// array.
		ByteBuffer		data = ByteBuffer.allocate(24)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, InvestorID, 11, 13);
		
		return data.array();
	}

    @Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
        sb.append("CThostFtdcQrySettlementInfoConfirmField[");
        sb.append("BrokerID=").append(BrokerID);
        sb.append(",").append("InvestorID=").append(InvestorID);

        return sb.append("]").toString();
    }
}
