/*
 * Decodes a fixed 88-byte record made only of text slices, so no ByteBuffer or byte order is
 * involved. toString lists the six fields in layout order.
 */
package net.lorverix;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcForQuoteRspField
 */
public final
class	CThostFtdcForQuoteRspField {
	public String			TradingDay;
	public String			InstrumentID;
	public String			ForQuoteSysID;
	public String			ForQuoteTime;
	public String			ActionDay;
	public String			ExchangeID;

	static
	CThostFtdcForQuoteRspField fromBytes(byte[] data) {
		// A null array gives a null result. The length check is an assert, so it runs only when
		// assertions are enabled.
		if ( data == null ) return null;
		assert data.length == 88;

		CThostFtdcForQuoteRspField	result
			= new CThostFtdcForQuoteRspField();

		// The widths 9, 31, 21, 9, 9 and 9 add up to exactly 88, so the slices sit back to back
		// with no skipped bytes.
		result.TradingDay = bytes2ascii(data, 0, 9);
		result.InstrumentID = bytes2ascii(data, 9, 31);
		result.ForQuoteSysID = bytes2ascii(data, 40, 21);
		result.ForQuoteTime = bytes2ascii(data, 61, 9);
		result.ActionDay = bytes2ascii(data, 70, 9);
		result.ExchangeID = bytes2ascii(data, 79, 9);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcForQuoteRspField[");
		sb.append("TradingDay=").append(TradingDay);
		sb.append(",").append("InstrumentID=").append(InstrumentID);
		sb.append(",").append("ForQuoteSysID=").append(ForQuoteSysID);
		sb.append(",").append("ForQuoteTime=").append(ForQuoteTime);
		sb.append(",").append("ActionDay=").append(ActionDay);
		sb.append(",").append("ExchangeID=").append(ExchangeID);

		return sb.append("]").toString();
	}
}
