/*
 * Converts a record of three text fields, a one-byte type code and two flags to and from a
 * 120-byte block in native byte order. Each flag is stored as a 4-byte int. Decoding from a
 * ByteBuffer or a byte array and encoding with toBytes share one set of offsets.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**经纪公司用户*/
public final class CThostFtdcBrokerUserField {
	
	public CThostFtdcBrokerUserField() {
	}

	public CThostFtdcBrokerUserField(
			String BrokerID,
			String UserID,
			String UserName,
			char UserType,
			boolean IsActive,
			boolean IsUsingOTP
	) {
		
		this.BrokerID = BrokerID;
		
		this.UserID = UserID;
		
		this.UserName = UserName;
		
		this.UserType = UserType;
		
		this.IsActive = IsActive;
		
		this.IsUsingOTP = IsUsingOTP;
		
	
	}
	
	/**经纪公司代码*/
	public String BrokerID;
	
	/**用户代码*/
	public String UserID;
	
	/**用户名称*/
	public String UserName;
	
	/**用户类型*/
	// @UserTypeType
	public char UserType;
	
	/**是否活跃*/
	public boolean IsActive;
	
	/**是否使用令牌*/
	public boolean IsUsingOTP;
	
	
	/**
	 * Reads by absolute index and leaves the buffer's position alone, but switches the buffer's
	 * byte order to native for good.
	 */
	static CThostFtdcBrokerUserField fromBuffer(ByteBuffer data) {
		if (data == null) return null;
		assert data.capacity() == 120;
		
		data.order(ByteOrder.nativeOrder());
		
		final CThostFtdcBrokerUserField result = new CThostFtdcBrokerUserField();
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		
		result.UserID = BufferUtil.buffer2ascii(data, 11, 16);
		
		result.UserName = BufferUtil.buffer2str(data, 27, 81);
		
		// UserType sits at 108; bytes 109-111 are skipped, so the first flag starts at 112.
		result.UserType = (char) data.get(108);
		
		// Any nonzero int counts as true, so a stored 2 decodes as true and toBytes writes it back
		// as 1.
		result.IsActive = data.getInt(112) != 0;
		
		result.IsUsingOTP = data.getInt(116) != 0;
		
	
		return result;
	}
	
	static CThostFtdcBrokerUserField fromBytes(byte[] data) {
		if (data == null) return null;
		assert data.length == 120;
		
		// Wrapped only so that the two flag ints are read in native order.
		final ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		
		final CThostFtdcBrokerUserField result = new CThostFtdcBrokerUserField();
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		
		result.UserID = BufferUtil.bytes2ascii(data, 11, 16);
		
		result.UserName = BufferUtil.bytes2str(data, 27, 81);
		
		result.UserType = (char) data[108];
		
		result.IsActive = buffer.getInt(112) != 0;
		
		result.IsUsingOTP = buffer.getInt(116) != 0;
		
	
		return result;
	}
	
	/**
	 * Nothing writes bytes 109-111, so they stay zero from allocate.
	 */
	byte[] toBytes() {
		final ByteBuffer data = ByteBuffer.allocate(120).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, this.BrokerID, 0, 11);
		
		BufferUtil.ascii2bytes(data, this.UserID, 11, 16);
		
		BufferUtil.str2bytes(data, this.UserName, 27, 81);
		
		data.put(108, (byte) this.UserType);
		
		data.putInt(112, this.IsActive?1:0);
		
		data.putInt(116, this.IsUsingOTP?1:0);
		
	
		return data.array();
	}
	
	
	/**
	 * The flags print as true or false, and a zero UserType prints as a space.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder(128);
		
		builder.append("CThostFtdcBrokerUserField[")
			.append("BrokerID=").append(this.BrokerID)
			.append(",UserID=").append(this.UserID)
			.append(",UserName=").append(this.UserName)
			.append(",UserType=").append(this.UserType==0?' ':this.UserType)
			.append(",IsActive=").append(this.IsActive)
			.append(",IsUsingOTP=").append(this.IsUsingOTP)
			.append("]");
		
		return builder.toString();
	}
	
}
