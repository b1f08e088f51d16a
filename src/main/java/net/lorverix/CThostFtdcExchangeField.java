/*
 * Decodes a 71-byte record of two strings and one code byte and prints it on one line. It has no
 * numeric fields, so it needs no ByteBuffer.
 */
package net.lorverix;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcExchangeField
 */
public final
class	CThostFtdcExchangeField {
	public String			ExchangeID;
	public String			ExchangeName;
	public char			ExchangeProperty;

	static
	CThostFtdcExchangeField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 71;

		CThostFtdcExchangeField	result
			= new CThostFtdcExchangeField();

		result.ExchangeID = bytes2ascii(data, 0, 9);
		result.ExchangeName = bytes2str(data, 9, 61);
		// The last byte, 70, holds the code. The 9 + 61 bytes of strings come first, so the record
		// has no gaps.
		result.ExchangeProperty = (char) data[70];
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcExchangeField[");
		sb.append("ExchangeID=").append(ExchangeID);
		sb.append(",").append("ExchangeName=").append(ExchangeName);
		sb.append(",").append("ExchangeProperty=").append(ExchangeProperty == 0 ? ' ' : ExchangeProperty);

		return sb.append("]").toString();
	}
}
