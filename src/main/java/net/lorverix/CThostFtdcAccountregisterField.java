/*
 * Converts a record to and from a fixed 248-byte block in native byte order, where every field
 * sits at a set offset and width. fromBuffer and fromBytes decode the same layout from a
 * ByteBuffer or a byte array, and toBytes encodes it back. The three methods must keep identical
 * offsets, or a round trip breaks. Text fields go through BufferUtil, each char field takes one
 * byte, and TID is the only 4-byte int. toString prints every field and shows a zero char as a
 * space.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**开销户信息*/
public final class CThostFtdcAccountregisterField {
	
	/**
	 * Leaves every String null and every char and int zero; both decoders start from this and then
	 * fill each field.
	 */
	public CThostFtdcAccountregisterField() {
	}

	/**
	 * Stores each argument as given, with no length or null check at this point.
	 */
	public CThostFtdcAccountregisterField(
			String TradeDay,
			String BankID,
			String BankBranchID,
			String BankAccount,
			String BrokerID,
			String BrokerBranchID,
			String AccountID,
			char IdCardType,
			String IdentifiedCardNo,
			String CustomerName,
			String CurrencyID,
			char OpenOrDestroy,
			String RegDate,
			String OutDate,
			int TID,
			char CustType,
			char BankAccType
	) {
		
		this.TradeDay = TradeDay;
		
		this.BankID = BankID;
		
		this.BankBranchID = BankBranchID;
		
		this.BankAccount = BankAccount;
		
		this.BrokerID = BrokerID;
		
		this.BrokerBranchID = BrokerBranchID;
		
		this.AccountID = AccountID;
		
		this.IdCardType = IdCardType;
		
		this.IdentifiedCardNo = IdentifiedCardNo;
		
		this.CustomerName = CustomerName;
		
		this.CurrencyID = CurrencyID;
		
		this.OpenOrDestroy = OpenOrDestroy;
		
		this.RegDate = RegDate;
		
		this.OutDate = OutDate;
		
		this.TID = TID;
		
		this.CustType = CustType;
		
		this.BankAccType = BankAccType;
		
	
	}
	
	/**交易日期*/
	public String TradeDay;
	
	/**银行编码*/
	public String BankID;
	
	/**银行分支机构编码*/
	public String BankBranchID;
	
	/**银行帐号*/
	public String BankAccount;
	
	/**期货公司编码*/
	public String BrokerID;
	
	/**期货公司分支机构编码*/
	public String BrokerBranchID;
	
	/**投资者帐号*/
	public String AccountID;
	
	/**证件类型*/
	// @IdentifiedCardTypeType
	public char IdCardType;
	
	/**证件号码*/
	public String IdentifiedCardNo;
	
	/**客户姓名*/
	public String CustomerName;
	
	/**币种*/
	// @CurrencyIDType
	public String CurrencyID;
	
	/**开销户类别*/
	// @OpenOrDestroyType
	public char OpenOrDestroy;
	
	/**签约日期*/
	public String RegDate;
	
	/**解约日期*/
	public String OutDate;
	
	/**流水号*/
	public int TID;
	
	/**客户类型*/
	// @CustTypeType
	public char CustType;
	
	/**银行帐号类型*/
	// @BankAccTypeType
	public char BankAccType;
	
	
	/**
	 * Reads only by absolute index, so the buffer's position and limit do not move, but the order
	 * call below changes the caller's buffer to native order for good.
	 */
	static CThostFtdcAccountregisterField fromBuffer(ByteBuffer data) {
		// A null buffer yields null rather than an exception.
		if (data == null) return null;
		// Runs only when assertions are enabled, and it checks capacity, not the bytes remaining.
		assert data.capacity() == 248;
		
		data.order(ByteOrder.nativeOrder());
		
		final CThostFtdcAccountregisterField result = new CThostFtdcAccountregisterField();
		// Offsets run back to back: 0+9=9 for BankID, 9+4=13, 13+5=18, and on up to OutDate at
		// 231+9=240.
		result.TradeDay = BufferUtil.buffer2ascii(data, 0, 9);
		
		result.BankID = BufferUtil.buffer2ascii(data, 9, 4);
		
		result.BankBranchID = BufferUtil.buffer2ascii(data, 13, 5);
		
		result.BankAccount = BufferUtil.buffer2str(data, 18, 41);
		
		result.BrokerID = BufferUtil.buffer2ascii(data, 59, 11);
		
		result.BrokerBranchID = BufferUtil.buffer2ascii(data, 70, 31);
		
		result.AccountID = BufferUtil.buffer2ascii(data, 101, 13);
		
		// A negative byte widens to a high char, for example byte -1 becomes 0xFFFF.
		result.IdCardType = (char) data.get(114);
		
		result.IdentifiedCardNo = BufferUtil.buffer2str(data, 115, 51);
		
		result.CustomerName = BufferUtil.buffer2str(data, 166, 51);
		
		result.CurrencyID = BufferUtil.buffer2ascii(data, 217, 4);
		
		result.OpenOrDestroy = (char) data.get(221);
		
		result.RegDate = BufferUtil.buffer2ascii(data, 222, 9);
		
		result.OutDate = BufferUtil.buffer2ascii(data, 231, 9);
		
		// Fills bytes 240-243 in the native order set above.
		result.TID = data.getInt(240);
		
		result.CustType = (char) data.get(244);
		
		// Bytes 246 and 247 are never read; they are the last two of the 248.
		result.BankAccType = (char) data.get(245);
		
	
		return result;
	}
	
	static CThostFtdcAccountregisterField fromBytes(byte[] data) {
		if (data == null) return null;
		assert data.length == 248;
		
		// Wrapped only for the getInt at 240; the text and char fields read straight from the
		// array.
		final ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		
		final CThostFtdcAccountregisterField result = new CThostFtdcAccountregisterField();
		result.TradeDay = BufferUtil.bytes2ascii(data, 0, 9);
		
		result.BankID = BufferUtil.bytes2ascii(data, 9, 4);
		
		result.BankBranchID = BufferUtil.bytes2ascii(data, 13, 5);
		
		result.BankAccount = BufferUtil.bytes2str(data, 18, 41);
		
		result.BrokerID = BufferUtil.bytes2ascii(data, 59, 11);
		
		result.BrokerBranchID = BufferUtil.bytes2ascii(data, 70, 31);
		
		result.AccountID = BufferUtil.bytes2ascii(data, 101, 13);
		
		result.IdCardType = (char) data[114];
		
		result.IdentifiedCardNo = BufferUtil.bytes2str(data, 115, 51);
		
		result.CustomerName = BufferUtil.bytes2str(data, 166, 51);
		
		result.CurrencyID = BufferUtil.bytes2ascii(data, 217, 4);
		
		result.OpenOrDestroy = (char) data[221];
		
		result.RegDate = BufferUtil.bytes2ascii(data, 222, 9);
		
		result.OutDate = BufferUtil.bytes2ascii(data, 231, 9);
		
		result.TID = buffer.getInt(240);
		
		result.CustType = (char) data[244];
		
		result.BankAccType = (char) data[245];
		
	
		return result;
	}
	
	/**
	 * Allocates a zero-filled 248-byte buffer and writes each field at the offsets the decoders
	 * read, so bytes 246 and 247 stay zero.
	 */
	byte[] toBytes() {
		final ByteBuffer data = ByteBuffer.allocate(248).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, this.TradeDay, 0, 9);
		
		BufferUtil.ascii2bytes(data, this.BankID, 9, 4);
		
		BufferUtil.ascii2bytes(data, this.BankBranchID, 13, 5);
		
		BufferUtil.str2bytes(data, this.BankAccount, 18, 41);
		
		BufferUtil.ascii2bytes(data, this.BrokerID, 59, 11);
		
		BufferUtil.ascii2bytes(data, this.BrokerBranchID, 70, 31);
		
		BufferUtil.ascii2bytes(data, this.AccountID, 101, 13);
		
		// Only the low 8 bits of the char are kept, so a char above 255 does not survive a round
		// trip.
		data.put(114, (byte) this.IdCardType);
		
		BufferUtil.str2bytes(data, this.IdentifiedCardNo, 115, 51);
		
		BufferUtil.str2bytes(data, this.CustomerName, 166, 51);
		
		BufferUtil.ascii2bytes(data, this.CurrencyID, 217, 4);
		
		data.put(221, (byte) this.OpenOrDestroy);
		
		BufferUtil.ascii2bytes(data, this.RegDate, 222, 9);
		
		BufferUtil.ascii2bytes(data, this.OutDate, 231, 9);
		
		data.putInt(240, this.TID);
		
		data.put(244, (byte) this.CustType);
		
		data.put(245, (byte) this.BankAccType);
		
	
		// Returns the whole backing array of 248 bytes, whatever the buffer's position.
		return data.array();
	}
	
	
	/**
	 * Null strings print as "null", and a zero char prints as a space, so an unset code reads
	 * blank.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder(128);
		
		builder.append("CThostFtdcAccountregisterField[")
			.append("TradeDay=").append(this.TradeDay)
			.append(",BankID=").append(this.BankID)
			.append(",BankBranchID=").append(this.BankBranchID)
			.append(",BankAccount=").append(this.BankAccount)
			.append(",BrokerID=").append(this.BrokerID)
			.append(",BrokerBranchID=").append(this.BrokerBranchID)
			.append(",AccountID=").append(this.AccountID)
			.append(",IdCardType=").append(this.IdCardType==0?' ':this.IdCardType)
			.append(",IdentifiedCardNo=").append(this.IdentifiedCardNo)
			.append(",CustomerName=").append(this.CustomerName)
			.append(",CurrencyID=").append(this.CurrencyID)
			.append(",OpenOrDestroy=").append(this.OpenOrDestroy==0?' ':this.OpenOrDestroy)
			.append(",RegDate=").append(this.RegDate)
			.append(",OutDate=").append(this.OutDate)
			.append(",TID=").append(this.TID)
			.append(",CustType=").append(this.CustType==0?' ':this.CustType)
			.append(",BankAccType=").append(this.BankAccType==0?' ':this.BankAccType)
			.append("]");
		
		return builder.toString();
	}
	
}
