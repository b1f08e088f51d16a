/*
 * Maps a seven-field trade query filter to and from a fixed 103-byte record of text ranges placed
 * back to back. fromBuffer and fromBytes decode identical offsets into a new object, toBytes
 * writes the fields back at those offsets, and toString joins them for display. The two trailing
 * time ranges use the str helpers and the rest use the ascii helpers, so any layout change must be
 * made in all three conversion methods.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryTradeField
 */
public final
class	CThostFtdcQryTradeField {
	public String			BrokerID;
	public String			InvestorID;
	public String			InstrumentID;
	public String			ExchangeID;
	public String			TradeID;
	public String			TradeTimeStart;
	public String			TradeTimeEnd;

	public CThostFtdcQryTradeField() {}

	public CThostFtdcQryTradeField(String BrokerID, String InvestorID, String InstrumentID, String ExchangeID, String TradeID, String TradeTimeStart, String TradeTimeEnd) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.InstrumentID = InstrumentID;
		this.ExchangeID = ExchangeID;
		this.TradeID = TradeID;
		this.TradeTimeStart = TradeTimeStart;
		this.TradeTimeEnd = TradeTimeEnd;
	}

	static
	CThostFtdcQryTradeField fromBuffer(ByteBuffer data) {
		if ( data == null ) return null;
		// Offsets chain as 0+11=11, 11+13=24, 24+31=55, 55+9=64, 64+21=85, 85+9=94, 94+9=103,
		// which gives this size; the check only runs with assertions enabled.
		assert data.capacity() == 103;
		// Sets the order on the caller's buffer, and it stays set after return.
		data.order(ByteOrder.nativeOrder());

		CThostFtdcQryTradeField	result
			= new CThostFtdcQryTradeField();

		result.BrokerID = buffer2ascii(data, 0, 11);
		result.InvestorID = buffer2ascii(data, 11, 13);
		result.InstrumentID = buffer2ascii(data, 24, 31);
		result.ExchangeID = buffer2ascii(data, 55, 9);
		result.TradeID = buffer2ascii(data, 64, 21);
		// Bytes 85 to 93 and 94 to 102 are decoded with buffer2str, unlike the ascii ranges above;
		// toBytes uses str2bytes for the same two ranges.
		result.TradeTimeStart = buffer2str(data, 85, 9);
		result.TradeTimeEnd = buffer2str(data, 94, 9);
		
		return result;
	}

	static
	CThostFtdcQryTradeField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 103;

		CThostFtdcQryTradeField	result
			= new CThostFtdcQryTradeField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		result.InstrumentID = bytes2ascii(data, 24, 31);
		result.ExchangeID = bytes2ascii(data, 55, 9);
		result.TradeID = bytes2ascii(data, 64, 21);
		result.TradeTimeStart = bytes2str(data, 85, 9);
		result.TradeTimeEnd = bytes2str(data, 94, 9);
		
		return result;
	}

    byte[] toBytes() {
		ByteBuffer		data = ByteBuffer.allocate(103)
										.order(ByteOrder.nativeOrder());
		// Each pair must match the decoders; a shifted offset here would put text into a
		// neighbouring field's range when the record is read back.
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, InvestorID, 11, 13);
		ascii2bytes(data, InstrumentID, 24, 31);
		ascii2bytes(data, ExchangeID, 55, 9);
		ascii2bytes(data, TradeID, 64, 21);
		str2bytes(data, TradeTimeStart, 85, 9);
		str2bytes(data, TradeTimeEnd, 94, 9);
		
		return data.array();
	}

    @Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
        sb.append("CThostFtdcQryTradeField[");
        sb.append("BrokerID=").append(BrokerID);
        sb.append(",").append("InvestorID=").append(InvestorID);
        sb.append(",").append("InstrumentID=").append(InstrumentID);
        sb.append(",").append("ExchangeID=").append(ExchangeID);
        sb.append(",").append("TradeID=").append(TradeID);
        sb.append(",").append("TradeTimeStart=").append(TradeTimeStart);
        sb.append(",").append("TradeTimeEnd=").append(TradeTimeEnd);

        return sb.append("]").toString();
    }
}
