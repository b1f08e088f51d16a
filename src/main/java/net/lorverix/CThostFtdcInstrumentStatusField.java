/*
 * Decodes a fixed 100-byte instrument status record and formats it. Only TradingSegmentSN needs
 * the native-order ByteBuffer; the other fields are text slices or single bytes.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcInstrumentStatusField
 */
public final
class	CThostFtdcInstrumentStatusField {
	public String			ExchangeID;
	public String			ExchangeInstID;
	public String			SettlementGroupID;
	public String			InstrumentID;
	public char			InstrumentStatus;
	public int			TradingSegmentSN;
	public String			EnterTime;
	public char			EnterReason;

	static
	CThostFtdcInstrumentStatusField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 100;
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcInstrumentStatusField	result
			= new CThostFtdcInstrumentStatusField();

		result.ExchangeID = bytes2ascii(data, 0, 9);
		result.ExchangeInstID = bytes2ascii(data, 9, 31);
		result.SettlementGroupID = bytes2ascii(data, 40, 9);
		result.InstrumentID = bytes2ascii(data, 49, 31);
		// The four text fields fill bytes 0 to 79 back to back. The status code is byte 80, and
		// bytes 81 to 83 are skipped so that the int starts at 84.
		result.InstrumentStatus = (char) data[80];
		result.TradingSegmentSN = b.getInt(84);
		result.EnterTime = bytes2ascii(data, 88, 9);
		// EnterTime spans bytes 88 to 96 and this code is byte 97. Bytes 98 and 99 are padding at
		// the end of the 100-byte record.
		result.EnterReason = (char) data[97];
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcInstrumentStatusField[");
		sb.append("ExchangeID=").append(ExchangeID);
		sb.append(",").append("ExchangeInstID=").append(ExchangeInstID);
		sb.append(",").append("SettlementGroupID=").append(SettlementGroupID);
		sb.append(",").append("InstrumentID=").append(InstrumentID);
		sb.append(",").append("InstrumentStatus=").append(InstrumentStatus == 0 ? ' ' : InstrumentStatus);
		sb.append(",").append("TradingSegmentSN=").append(TradingSegmentSN);
		sb.append(",").append("EnterTime=").append(EnterTime);
		sb.append(",").append("EnterReason=").append(EnterReason == 0 ? ' ' : EnterReason);

		return sb.append("]").toString();
	}
}
