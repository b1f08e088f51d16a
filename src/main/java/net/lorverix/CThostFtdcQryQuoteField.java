/*
 * Maps a seven-field query filter to and from a fixed 103-byte record of text ranges laid end to
 * end. fromBuffer and fromBytes decode the same offsets into a new object, and toBytes encodes the
 * fields back at those offsets, so the three methods must keep identical offset and length pairs.
 * The two trailing time fields go through the str helpers, while the five others use the ascii
 * ones. toString joins every field for display.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcQryQuoteField
 */
public final
class	CThostFtdcQryQuoteField {
	public String			BrokerID;
	public String			InvestorID;
	public String			InstrumentID;
	public String			ExchangeID;
	public String			QuoteSysID;
	public String			InsertTimeStart;
	public String			InsertTimeEnd;

	public CThostFtdcQryQuoteField() {}

	public CThostFtdcQryQuoteField(String BrokerID, String InvestorID, String InstrumentID, String ExchangeID, String QuoteSysID, String InsertTimeStart, String InsertTimeEnd) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.InstrumentID = InstrumentID;
		this.ExchangeID = ExchangeID;
		this.QuoteSysID = QuoteSysID;
		this.InsertTimeStart = InsertTimeStart;
		this.InsertTimeEnd = InsertTimeEnd;
	}

	static
	CThostFtdcQryQuoteField fromBuffer(ByteBuffer data) {
		if ( data == null ) return null;
		// The ranges add up to this size: 0+11=11, 11+13=24, 24+31=55, 55+9=64, 64+21=85, 85+9=94,
		// and 94+9=103, so each field starts where the one before it ends.
		assert data.capacity() == 103;
		data.order(ByteOrder.nativeOrder());

		CThostFtdcQryQuoteField	result
			= new CThostFtdcQryQuoteField();

		result.BrokerID = buffer2ascii(data, 0, 11);
		result.InvestorID = buffer2ascii(data, 11, 13);
		result.InstrumentID = buffer2ascii(data, 24, 31);
		result.ExchangeID = buffer2ascii(data, 55, 9);
		result.QuoteSysID = buffer2ascii(data, 64, 21);
		// The two time ranges, 85 to 93 and 94 to 102, are decoded with buffer2str rather than
		// buffer2ascii; toBytes pairs them with str2bytes to match.
		result.InsertTimeStart = buffer2str(data, 85, 9);
		result.InsertTimeEnd = buffer2str(data, 94, 9);
		
		return result;
	}

	static
	CThostFtdcQryQuoteField fromBytes(byte[] data) {
		if ( data == null ) return null;
		// The check runs only with assertions enabled; a shorter array then reaches the helpers
		// with offsets up to 102.
		assert data.length == 103;

		CThostFtdcQryQuoteField	result
			= new CThostFtdcQryQuoteField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		result.InstrumentID = bytes2ascii(data, 24, 31);
		result.ExchangeID = bytes2ascii(data, 55, 9);
		result.QuoteSysID = bytes2ascii(data, 64, 21);
		result.InsertTimeStart = bytes2str(data, 85, 9);
		result.InsertTimeEnd = bytes2str(data, 94, 9);
		
		return result;
	}

    byte[] toBytes() {
		// Allocation gives a zero-filled 103-byte array, so bytes a helper does not write stay
		// zero.
		ByteBuffer		data = ByteBuffer.allocate(103)
										.order(ByteOrder.nativeOrder());
		// These offsets and lengths mirror both decoders exactly; moving one range without the
		// others makes encoded records decode into the wrong fields.
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, InvestorID, 11, 13);
		ascii2bytes(data, InstrumentID, 24, 31);
		ascii2bytes(data, ExchangeID, 55, 9);
		ascii2bytes(data, QuoteSysID, 64, 21);
		str2bytes(data, InsertTimeStart, 85, 9);
		str2bytes(data, InsertTimeEnd, 94, 9);
		
		return data.array();
	}

    @Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
        sb.append("CThostFtdcQryQuoteField[");
        sb.append("BrokerID=").append(BrokerID);
        sb.append(",").append("InvestorID=").append(InvestorID);
        sb.append(",").append("InstrumentID=").append(InstrumentID);
        sb.append(",").append("ExchangeID=").append(ExchangeID);
        sb.append(",").append("QuoteSysID=").append(QuoteSysID);
        sb.append(",").append("InsertTimeStart=").append(InsertTimeStart);
        sb.append(",").append("InsertTimeEnd=").append(InsertTimeEnd);

        return sb.append("]").toString();
    }
}
