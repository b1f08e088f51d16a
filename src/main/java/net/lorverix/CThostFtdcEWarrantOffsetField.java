/*
 * Decodes an 80-byte record of five strings, two single-byte codes and one int. It prints them in
 * declaration order, with zero codes shown as spaces.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcEWarrantOffsetField
 */
public final
class	CThostFtdcEWarrantOffsetField {
	public String			TradingDay;
	public String			BrokerID;
	public String			InvestorID;
	public String			ExchangeID;
	public String			InstrumentID;
	public char			Direction;
	public char			HedgeFlag;
	public int			Volume;

	static
	CThostFtdcEWarrantOffsetField fromBytes(byte[] data) {
		if ( data == null ) return null;
		// This check runs only with assertions on. Otherwise a shorter array fails at the first
		// read past its end.
		assert data.length == 80;
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcEWarrantOffsetField	result
			= new CThostFtdcEWarrantOffsetField();

		result.TradingDay = bytes2ascii(data, 0, 9);
		result.BrokerID = bytes2ascii(data, 9, 11);
		result.InvestorID = bytes2ascii(data, 20, 13);
		result.ExchangeID = bytes2ascii(data, 33, 9);
		result.InstrumentID = bytes2ascii(data, 42, 31);
		// The codes at 73 and 74 are cast from signed bytes, so values above 127 become chars from
		// U+FF80 upward.
		result.Direction = (char) data[73];
		result.HedgeFlag = (char) data[74];
		// Byte 75 is never read. Volume starts at 76 in native byte order, and its four bytes end
		// exactly at the asserted 80.
		result.Volume = b.getInt(76);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcEWarrantOffsetField[");
		sb.append("TradingDay=").append(TradingDay);
		sb.append(",").append("BrokerID=").append(BrokerID);
		sb.append(",").append("InvestorID=").append(InvestorID);
		sb.append(",").append("ExchangeID=").append(ExchangeID);
		sb.append(",").append("InstrumentID=").append(InstrumentID);
		sb.append(",").append("Direction=").append(Direction == 0 ? ' ' : Direction);
		sb.append(",").append("HedgeFlag=").append(HedgeFlag == 0 ? ' ' : HedgeFlag);
		sb.append(",").append("Volume=").append(Volume);

		return sb.append("]").toString();
	}
}
