/*
 * Decodes a 64-byte record with the same offsets as the key record beside it, but with a Token
 * string in the last slot. It prints the fields as one Name[field=value,...] line.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcCFMMCTradingAccountTokenField
 */
public final
class	CThostFtdcCFMMCTradingAccountTokenField {
	public String			BrokerID;
	public String			ParticipantID;
	public String			AccountID;
	public int			KeyID;
	public String			Token;

	static
	CThostFtdcCFMMCTradingAccountTokenField fromBytes(byte[] data) {
		if ( data == null ) return null;
		// The length check runs only when assertions are enabled. Without them, a shorter array
		// fails with an index exception at the getInt or a string read, and a longer one is read
		// at the same offsets.
		assert data.length == 64;
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcCFMMCTradingAccountTokenField	result
			= new CThostFtdcCFMMCTradingAccountTokenField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		result.ParticipantID = bytes2ascii(data, 11, 11);
		result.AccountID = bytes2ascii(data, 22, 13);
		result.KeyID = b.getInt(36);
		result.Token = bytes2ascii(data, 40, 21);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcCFMMCTradingAccountTokenField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("ParticipantID=").append(ParticipantID);
		sb.append(",").append("AccountID=").append(AccountID);
		sb.append(",").append("KeyID=").append(KeyID);
		sb.append(",").append("Token=").append(Token);

		return sb.append("]").toString();
	}
}
