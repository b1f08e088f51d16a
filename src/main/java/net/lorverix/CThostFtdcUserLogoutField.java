/*
 * Converts a 27-byte logout record in both directions using the same two slots, for
 * TraderApi.ReqUserLogout and OnRspUserLogout. The ByteBuffer import is used only by toBytes.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcUserLogoutField
 */
public final
class	CThostFtdcUserLogoutField {
	public String			BrokerID;
	public String			UserID;

	static
	CThostFtdcUserLogoutField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 27;

		CThostFtdcUserLogoutField	result
			= new CThostFtdcUserLogoutField();

		// BrokerID takes bytes 0–10 and UserID takes bytes 11–26. toBytes writes the same slots,
		// so a change to one method must be mirrored in the other.
		result.BrokerID = bytes2ascii(data, 0, 11);
		result.UserID = bytes2ascii(data, 11, 16);
		
		return result;
	}

	byte[] toBytes() {
		ByteBuffer		data = ByteBuffer.allocate(27)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, UserID, 11, 16);
		
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcUserLogoutField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("UserID=").append(UserID);

		return sb.append("]").toString();
	}
}
