/*
 * Converts a 109-byte user password-update record both ways, with fromBytes and toBytes using
 * identical offsets and lengths. TraderApi sends it via ReqUserPasswordUpdate and decodes the
 * reply in OnRspUserPasswordUpdate.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcUserPasswordUpdateField
 */
public final
class	CThostFtdcUserPasswordUpdateField {
	public String			BrokerID;
	public String			UserID;
	public String			OldPassword;
	public String			NewPassword;

	static
	CThostFtdcUserPasswordUpdateField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 109;

		CThostFtdcUserPasswordUpdateField	result
			= new CThostFtdcUserPasswordUpdateField();

		// The two ids go through bytes2ascii and both passwords through bytes2str. The slots are
		// 0–10, 11–26, 27–67 and 68–108, which fill the asserted 109 bytes.
		result.BrokerID = bytes2ascii(data, 0, 11);
		result.UserID = bytes2ascii(data, 11, 16);
		result.OldPassword = bytes2str(data, 27, 41);
		result.NewPassword = bytes2str(data, 68, 41);
		
		return result;
	}

	byte[] toBytes() {
		// The allocation size matches the fromBytes assert. ByteBuffer.allocate zero-fills, so any
		// slot bytes the helpers leave alone stay 0.
		ByteBuffer		data = ByteBuffer.allocate(109)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, UserID, 11, 16);
		str2bytes(data, OldPassword, 27, 41);
		str2bytes(data, NewPassword, 68, 41);
		
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcUserPasswordUpdateField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("UserID=").append(UserID);
		sb.append(",").append("OldPassword=").append(OldPassword);
		sb.append(",").append("NewPassword=").append(NewPassword);

		return sb.append("]").toString();
	}
}
