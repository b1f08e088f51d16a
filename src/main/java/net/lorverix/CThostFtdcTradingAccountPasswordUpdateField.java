/*
 * Converts an account password-update record both ways. fromBytes decodes a 110-byte image and
 * toBytes builds one with the same offsets, lengths and helpers, so an edit to one method must be
 * made in the other. TraderApi sends it through ReqTradingAccountPasswordUpdate and decodes the
 * reply in OnRspTradingAccountPasswordUpdate.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcTradingAccountPasswordUpdateField
 */
public final
class	CThostFtdcTradingAccountPasswordUpdateField {
	public String			BrokerID;
	public String			AccountID;
	public String			OldPassword;
	public String			NewPassword;
	public String			CurrencyID;

	static
	CThostFtdcTradingAccountPasswordUpdateField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 110;

		CThostFtdcTradingAccountPasswordUpdateField	result
			= new CThostFtdcTradingAccountPasswordUpdateField();

		// The slots 0–10, 11–23, 24–64, 65–105 and 106–109 fill all 110 bytes with no padding. The
		// two passwords use bytes2str and the ids use bytes2ascii.
		result.BrokerID = bytes2ascii(data, 0, 11);
		result.AccountID = bytes2ascii(data, 11, 13);
		result.OldPassword = bytes2str(data, 24, 41);
		result.NewPassword = bytes2str(data, 65, 41);
		result.CurrencyID = bytes2ascii(data, 106, 4);
		
		return result;
	}

	byte[] toBytes() {
		// The buffer size must equal the length asserted in fromBytes; both are 110 here. The
		// zero-filled buffer leaves any slot bytes that a helper does not write at 0.
		ByteBuffer		data = ByteBuffer.allocate(110)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, AccountID, 11, 13);
		str2bytes(data, OldPassword, 24, 41);
		str2bytes(data, NewPassword, 65, 41);
		ascii2bytes(data, CurrencyID, 106, 4);
		
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcTradingAccountPasswordUpdateField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("AccountID=").append(AccountID);
		sb.append(",").append("OldPassword=").append(OldPassword);
		sb.append(",").append("NewPassword=").append(NewPassword);
		sb.append(",").append("CurrencyID=").append(CurrencyID);

		return sb.append("]").toString();
	}
}
