/*
 * Decodes a 57-byte record of five fixed-width strings, all through bytes2ascii, and formats it in
 * toString. TraderApi.OnRspQrySecAgentACIDMap builds one per callback. There are no numeric
 * fields, so no ByteBuffer or byte order is involved.
 */
package net.lorverix;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcSecAgentACIDMapField
 */
public final
class	CThostFtdcSecAgentACIDMapField {
	public String			BrokerID;
	public String			UserID;
	public String			AccountID;
	public String			CurrencyID;
	public String			BrokerSecAgentID;

	static
	CThostFtdcSecAgentACIDMapField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 57;

		CThostFtdcSecAgentACIDMapField	result
			= new CThostFtdcSecAgentACIDMapField();

		// The offsets chain with no gaps: 0+11=11, 11+16=27, 27+13=40, 40+4=44, and 44+13=57,
		// which is the asserted length.
		result.BrokerID = bytes2ascii(data, 0, 11);
		result.UserID = bytes2ascii(data, 11, 16);
		result.AccountID = bytes2ascii(data, 27, 13);
		result.CurrencyID = bytes2ascii(data, 40, 4);
		result.BrokerSecAgentID = bytes2ascii(data, 44, 13);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcSecAgentACIDMapField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("UserID=").append(UserID);
		sb.append(",").append("AccountID=").append(AccountID);
		sb.append(",").append("CurrencyID=").append(CurrencyID);
		sb.append(",").append("BrokerSecAgentID=").append(BrokerSecAgentID);

		return sb.append("]").toString();
	}
}
