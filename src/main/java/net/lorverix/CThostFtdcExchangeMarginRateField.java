/*
 * Decodes one fixed 80-byte record into seven public fields and turns them back into text for
 * display. fromBytes reads the two text fields by offset and width straight from the array. It
 * reads the four doubles through a ByteBuffer in the platform's native byte order, so the bytes
 * must follow that same layout. toString only reads the fields that fromBytes filled.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcExchangeMarginRateField
 */
public final
class	CThostFtdcExchangeMarginRateField {
	public String			BrokerID;
	public String			InstrumentID;
	public char			HedgeFlag;
	public double			LongMarginRatioByMoney;
	public double			LongMarginRatioByVolume;
	public double			ShortMarginRatioByMoney;
	public double			ShortMarginRatioByVolume;

	static
	CThostFtdcExchangeMarginRateField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 80;
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcExchangeMarginRateField	result
			= new CThostFtdcExchangeMarginRateField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InstrumentID = bytes2ascii(data, 11, 31);
		// The hedge code is byte 42. Bytes 43 to 47 are skipped so that the first double starts at
		// 48, a multiple of 8.
		result.HedgeFlag = (char) data[42];
		result.LongMarginRatioByMoney = b.getDouble(48);
		result.LongMarginRatioByVolume = b.getDouble(56);
		result.ShortMarginRatioByMoney = b.getDouble(64);
		result.ShortMarginRatioByVolume = b.getDouble(72);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcExchangeMarginRateField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("InstrumentID=").append(InstrumentID);
		// A code of 0 is shown as a space so that the text never holds a NUL character.
		sb.append(",").append("HedgeFlag=").append(HedgeFlag == 0 ? ' ' : HedgeFlag);
		sb.append(",").append("LongMarginRatioByMoney=").append(LongMarginRatioByMoney);
		sb.append(",").append("LongMarginRatioByVolume=").append(LongMarginRatioByVolume);
		sb.append(",").append("ShortMarginRatioByMoney=").append(ShortMarginRatioByMoney);
		sb.append(",").append("ShortMarginRatioByVolume=").append(ShortMarginRatioByVolume);

		return sb.append("]").toString();
	}
}
