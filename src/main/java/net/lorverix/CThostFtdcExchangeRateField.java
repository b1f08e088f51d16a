/*
 * Decodes a fixed 40-byte record with two currency codes, a unit and a rate, and formats it as
 * text. The two doubles are read in native byte order.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcExchangeRateField
 */
public final
class	CThostFtdcExchangeRateField {
	public String			BrokerID;
	public String			FromCurrencyID;
	public double			FromCurrencyUnit;
	public String			ToCurrencyID;
	public double			ExchangeRate;

	static
	CThostFtdcExchangeRateField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 40;
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcExchangeRateField	result
			= new CThostFtdcExchangeRateField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		result.FromCurrencyID = bytes2ascii(data, 11, 4);
		// FromCurrencyID covers bytes 11 to 14 and byte 15 is skipped, so this double starts on
		// the 8-byte boundary at 16. In the same way, bytes 28 to 31 are skipped before
		// ExchangeRate at 32.
		result.FromCurrencyUnit = b.getDouble(16);
		result.ToCurrencyID = bytes2ascii(data, 24, 4);
		result.ExchangeRate = b.getDouble(32);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcExchangeRateField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("FromCurrencyID=").append(FromCurrencyID);
		sb.append(",").append("FromCurrencyUnit=").append(FromCurrencyUnit);
		sb.append(",").append("ToCurrencyID=").append(ToCurrencyID);
		sb.append(",").append("ExchangeRate=").append(ExchangeRate);

		return sb.append("]").toString();
	}
}
