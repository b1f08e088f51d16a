/*
 * Converts a record of three text fields to and from a 68-byte block. The fields start at offsets
 * 0, 11 and 27 with widths 11, 16 and 41, which fill the block exactly. Both decoders and toBytes
 * share these offsets.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**经纪公司用户口令*/
public final class CThostFtdcBrokerUserPasswordField {
	
	public CThostFtdcBrokerUserPasswordField() {
	}

	public CThostFtdcBrokerUserPasswordField(
			String BrokerID,
			String UserID,
			String Password
	) {
		
		this.BrokerID = BrokerID;
		
		this.UserID = UserID;
		
		this.Password = Password;
		
	
	}
	
	/**经纪公司代码*/
	public String BrokerID;
	
	/**用户代码*/
	public String UserID;
	
	/**密码*/
	public String Password;
	
	
	/**
	 * Returns null for null input. The size assertion runs only when assertions are enabled and
	 * checks capacity. The buffer is left in native order afterward.
	 */
	static CThostFtdcBrokerUserPasswordField fromBuffer(ByteBuffer data) {
		if (data == null) return null;
		assert data.capacity() == 68;
		
		data.order(ByteOrder.nativeOrder());
		
		final CThostFtdcBrokerUserPasswordField result = new CThostFtdcBrokerUserPasswordField();
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		
		result.UserID = BufferUtil.buffer2ascii(data, 11, 16);
		
		result.Password = BufferUtil.buffer2str(data, 27, 41);
		
	
		return result;
	}
	
	static CThostFtdcBrokerUserPasswordField fromBytes(byte[] data) {
		if (data == null) return null;
		assert data.length == 68;
		
		final CThostFtdcBrokerUserPasswordField result = new CThostFtdcBrokerUserPasswordField();
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		
		result.UserID = BufferUtil.bytes2ascii(data, 11, 16);
		
		result.Password = BufferUtil.bytes2str(data, 27, 41);
		
	
		return result;
	}
	
	/**
	 * Uses str2bytes for Password and ascii2bytes for the IDs, matching the readers, so each field
	 * keeps the same conversion both ways.
	 */
	byte[] toBytes() {
		final ByteBuffer data = ByteBuffer.allocate(68).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, this.BrokerID, 0, 11);
		
		BufferUtil.ascii2bytes(data, this.UserID, 11, 16);
		
		BufferUtil.str2bytes(data, this.Password, 27, 41);
		
	
		return data.array();
	}
	
	
	/**
	 * The Password value appears as plain text in the output.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder(128);
		
		builder.append("CThostFtdcBrokerUserPasswordField[")
			.append("BrokerID=").append(this.BrokerID)
			.append(",UserID=").append(this.UserID)
			.append(",Password=").append(this.Password)
			.append("]");
		
		return builder.toString();
	}
	
}
