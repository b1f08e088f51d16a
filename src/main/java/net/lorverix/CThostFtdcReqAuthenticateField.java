/*
 * Encodes four text fields into a 55-byte record and prints them. toBytes writes BrokerID, UserID
 * and AuthCode with ascii2bytes and UserProductInfo with str2bytes, at offsets 0, 11, 27 and 38.
 * AuthCode's width of 17 ends the buffer at 55.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcReqAuthenticateField
 */
public final
class	CThostFtdcReqAuthenticateField {
	public String			BrokerID;
	public String			UserID;
	public String			UserProductInfo;
	public String			AuthCode;

	byte[] toBytes() {
		ByteBuffer		data = ByteBuffer.allocate(55)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, UserID, 11, 16);
		str2bytes(data, UserProductInfo, 27, 11);
		ascii2bytes(data, AuthCode, 38, 17);
		
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcReqAuthenticateField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("UserID=").append(UserID);
		sb.append(",").append("UserProductInfo=").append(UserProductInfo);
		sb.append(",").append("AuthCode=").append(AuthCode);

		return sb.append("]").toString();
	}
}
