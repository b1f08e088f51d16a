/*
 * Maps one fixed 54-byte record into Java fields and renders it as text. fromBytes decodes three
 * zero-terminated ASCII slots and three single-byte codes, and toString lists them in the same
 * order.
 */
package net.lorverix;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcBrokerTradingAlgosField
 */
public final
class	CThostFtdcBrokerTradingAlgosField {
	public String			BrokerID;
	public String			ExchangeID;
	public String			InstrumentID;
	public char			HandlePositionAlgoID;
	public char			FindMarginRateAlgoID;
	public char			HandleTradingAccountAlgoID;

	static
	CThostFtdcBrokerTradingAlgosField fromBytes(byte[] data) {
		if ( data == null ) return null;
		// Checked only when Java assertions are on. Otherwise, a shorter array fails with an index
		// error, and extra bytes in a longer one are ignored.
		assert data.length == 54;

		CThostFtdcBrokerTradingAlgosField	result
			= new CThostFtdcBrokerTradingAlgosField();

		// Slot widths 11, 9 and 31 end at offsets 11, 20 and 51, so the codes sit at 51, 52 and
		// 53. Each text stops at its first zero byte.
		result.BrokerID = bytes2ascii(data, 0, 11);
		result.ExchangeID = bytes2ascii(data, 11, 9);
		result.InstrumentID = bytes2ascii(data, 20, 31);
		result.HandlePositionAlgoID = (char) data[51];
		result.FindMarginRateAlgoID = (char) data[52];
		result.HandleTradingAccountAlgoID = (char) data[53];
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcBrokerTradingAlgosField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("ExchangeID=").append(ExchangeID);
		sb.append(",").append("InstrumentID=").append(InstrumentID);
		// A zero code prints as a space, so the output never holds a NUL character.
		sb.append(",").append("HandlePositionAlgoID=").append(HandlePositionAlgoID == 0 ? ' ' : HandlePositionAlgoID);
		sb.append(",").append("FindMarginRateAlgoID=").append(FindMarginRateAlgoID == 0 ? ' ' : FindMarginRateAlgoID);
		sb.append(",").append("HandleTradingAccountAlgoID=").append(HandleTradingAccountAlgoID == 0 ? ' ' : HandleTradingAccountAlgoID);

		return sb.append("]").toString();
	}
}
