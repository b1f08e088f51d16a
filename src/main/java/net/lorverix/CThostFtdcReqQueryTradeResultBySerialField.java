/*
 * Holds a query request as public fields and converts it to and from a fixed 448-byte binary
 * image. fromBuffer and fromBytes decode that image at hard-coded offsets, and toBytes writes the
 * same offsets into a zero-filled array. The three methods must therefore change together, along
 * with the 448 in the asserts and the allocation. The first 112 bytes use the same offsets as
 * CThostFtdcReqQueryAccountField; after that, this layout inserts Reference and RefrenceIssure and
 * ends with a double. toString renders every field in declaration order.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import lombok.val;
import net.brisarex.util.BufferUtil;

/**
 * Final and without accessors or validation; callers read and set the public fields directly.
 */
public final class CThostFtdcReqQueryTradeResultBySerialField {

	public String TradeCode;
	public String BankID;
	public String BankBranchID;
	public String BrokerID;
	public String BrokerBranchID;
	public String TradeDate;
	public String TradeTime;
	public String BankSerial;
	public String TradingDay;
	public int PlateSerial;
	public char LastFragment;
	public int SessionID;
	/**
	 * Reference is an int at offset 112, directly after SessionID at 108, so no padding is needed
	 * between them.
	 */
	public int Reference;
	public char RefrenceIssureType;
	public String RefrenceIssure;
	public String CustomerName;
	public char IdCardType;
	public String IdentifiedCardNo;
	public char CustType;
	public String BankAccount;
	public String BankPassWord;
	public String AccountID;
	public String Password;
	public String CurrencyID;
	/**
	 * TradeAmount is the only 8-byte field: a double in native byte order at offset 400, which is
	 * a multiple of 8.
	 */
	public double TradeAmount;
	public String Digest;

	/**
	 * Leaves every String null and every number and flag zero; both decoders fill every field
	 * starting from this state.
	 */
	public CThostFtdcReqQueryTradeResultBySerialField() {
	}

	/**
	 * Stores each argument as given, with no checks on length or range.
	 */
	public CThostFtdcReqQueryTradeResultBySerialField(
	    String TradeCode,
	    String BankID,
	    String BankBranchID,
	    String BrokerID,
	    String BrokerBranchID,
	    String TradeDate,
	    String TradeTime,
	    String BankSerial,
	    String TradingDay,
	    int PlateSerial,
	    char LastFragment,
	    int SessionID,
	    int Reference,
	    char RefrenceIssureType,
	    String RefrenceIssure,
	    String CustomerName,
	    char IdCardType,
	    String IdentifiedCardNo,
	    char CustType,
	    String BankAccount,
	    String BankPassWord,
	    String AccountID,
	    String Password,
	    String CurrencyID,
	    double TradeAmount,
	    String Digest) {
		this.TradeCode = TradeCode;
		this.BankID = BankID;
		this.BankBranchID = BankBranchID;
		this.BrokerID = BrokerID;
		this.BrokerBranchID = BrokerBranchID;
		this.TradeDate = TradeDate;
		this.TradeTime = TradeTime;
		this.BankSerial = BankSerial;
		this.TradingDay = TradingDay;
		this.PlateSerial = PlateSerial;
		this.LastFragment = LastFragment;
		this.SessionID = SessionID;
		this.Reference = Reference;
		this.RefrenceIssureType = RefrenceIssureType;
		this.RefrenceIssure = RefrenceIssure;
		this.CustomerName = CustomerName;
		this.IdCardType = IdCardType;
		this.IdentifiedCardNo = IdentifiedCardNo;
		this.CustType = CustType;
		this.BankAccount = BankAccount;
		this.BankPassWord = BankPassWord;
		this.AccountID = AccountID;
		this.Password = Password;
		this.CurrencyID = CurrencyID;
		this.TradeAmount = TradeAmount;
		this.Digest = Digest;
	}

	//-- non-javadoc:  static ByteBuffer

	static CThostFtdcReqQueryTradeResultBySerialField fromBuffer(ByteBuffer data) {
		// A null buffer returns null rather than throwing.
		if (data == null) {
			return null;
		}
		// Checked only when assertions are enabled; without them, a wrong-sized buffer is not
		// reported here.
		assert (data.capacity() == 448);
		// Sets the order on the caller's buffer itself, and the setting remains after return;
		// getInt and getDouble below depend on it.
		data.order(ByteOrder.nativeOrder());
		val self = new CThostFtdcReqQueryTradeResultBySerialField();
		self.TradeCode = BufferUtil.buffer2str(data, 0, 7);
		self.BankID = BufferUtil.buffer2ascii(data, 7, 4);
		self.BankBranchID = BufferUtil.buffer2ascii(data, 11, 5);
		self.BrokerID = BufferUtil.buffer2ascii(data, 16, 11);
		self.BrokerBranchID = BufferUtil.buffer2ascii(data, 27, 31);
		self.TradeDate = BufferUtil.buffer2ascii(data, 58, 9);
		self.TradeTime = BufferUtil.buffer2ascii(data, 67, 9);
		self.BankSerial = BufferUtil.buffer2str(data, 76, 13);
		self.TradingDay = BufferUtil.buffer2ascii(data, 89, 9);
		self.PlateSerial = data.getInt(100);
		self.LastFragment = (char) data.get(104);
		self.SessionID = data.getInt(108);
		self.Reference = data.getInt(112);
		// RefrenceIssureType takes byte 116 alone, and the following text slot starts right after
		// it at 117 with no padding.
		self.RefrenceIssureType = (char) data.get(116);
		self.RefrenceIssure = BufferUtil.buffer2str(data, 117, 36);
		self.CustomerName = BufferUtil.buffer2str(data, 153, 51);
		self.IdCardType = (char) data.get(204);
		self.IdentifiedCardNo = BufferUtil.buffer2str(data, 205, 51);
		self.CustType = (char) data.get(256);
		self.BankAccount = BufferUtil.buffer2str(data, 257, 41);
		self.BankPassWord = BufferUtil.buffer2str(data, 298, 41);
		self.AccountID = BufferUtil.buffer2ascii(data, 339, 13);
		self.Password = BufferUtil.buffer2str(data, 352, 41);
		self.CurrencyID = BufferUtil.buffer2ascii(data, 393, 4);
		// CurrencyID ends at 393 + 4 = 397, so bytes 397 to 399 are skipped to put TradeAmount on
		// the 8-byte boundary at 400.
		self.TradeAmount = data.getDouble(400);
		// Digest ends at 408 + 36 = 444; bytes 444 to 447 are never read, which rounds the image
		// up to 448, a multiple of 8.
		self.Digest = BufferUtil.buffer2str(data, 408, 36);
		return self;
	}

	//-- non-javadoc:  static byte[]

	static CThostFtdcReqQueryTradeResultBySerialField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		// Active only under -ea; without it, an array of the wrong length is not reported here.
		assert (data.length == 448);
		// Integers and the double are read through this native-order wrapper, which shares the
		// array, while text and flags are read from the array directly.
		val buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		val self = new CThostFtdcReqQueryTradeResultBySerialField();
		self.TradeCode = BufferUtil.bytes2str(data, 0, 7);
		self.BankID = BufferUtil.bytes2ascii(data, 7, 4);
		self.BankBranchID = BufferUtil.bytes2ascii(data, 11, 5);
		self.BrokerID = BufferUtil.bytes2ascii(data, 16, 11);
		self.BrokerBranchID = BufferUtil.bytes2ascii(data, 27, 31);
		self.TradeDate = BufferUtil.bytes2ascii(data, 58, 9);
		self.TradeTime = BufferUtil.bytes2ascii(data, 67, 9);
		self.BankSerial = BufferUtil.bytes2str(data, 76, 13);
		self.TradingDay = BufferUtil.bytes2ascii(data, 89, 9);
		self.PlateSerial = buffer.getInt(100);
		self.LastFragment = (char) data[104];
		self.SessionID = buffer.getInt(108);
		self.Reference = buffer.getInt(112);
		// Casting the array byte to char widens the signed value, matching data.get in fromBuffer.
		self.RefrenceIssureType = (char) data[116];
		self.RefrenceIssure = BufferUtil.bytes2str(data, 117, 36);
		self.CustomerName = BufferUtil.bytes2str(data, 153, 51);
		self.IdCardType = (char) data[204];
		self.IdentifiedCardNo = BufferUtil.bytes2str(data, 205, 51);
		self.CustType = (char) data[256];
		self.BankAccount = BufferUtil.bytes2str(data, 257, 41);
		self.BankPassWord = BufferUtil.bytes2str(data, 298, 41);
		self.AccountID = BufferUtil.bytes2ascii(data, 339, 13);
		self.Password = BufferUtil.bytes2str(data, 352, 41);
		self.CurrencyID = BufferUtil.bytes2ascii(data, 393, 4);
		self.TradeAmount = buffer.getDouble(400);
		self.Digest = BufferUtil.bytes2str(data, 408, 36);
		return self;
	}

	//-- non-javadoc:  instance byte[]

	byte[] toBytes() {
		// Zero-filled by allocate, so the padding bytes 98-99, 105-107, 397-399 and 444-447 stay
		// zero; the native order is set before any putInt or putDouble.
		val data = ByteBuffer.allocate(448).order(ByteOrder.nativeOrder());
		BufferUtil.str2bytes(data, this.TradeCode, 0, 7);
		BufferUtil.ascii2bytes(data, this.BankID, 7, 4);
		BufferUtil.ascii2bytes(data, this.BankBranchID, 11, 5);
		BufferUtil.ascii2bytes(data, this.BrokerID, 16, 11);
		BufferUtil.ascii2bytes(data, this.BrokerBranchID, 27, 31);
		BufferUtil.ascii2bytes(data, this.TradeDate, 58, 9);
		BufferUtil.ascii2bytes(data, this.TradeTime, 67, 9);
		BufferUtil.str2bytes(data, this.BankSerial, 76, 13);
		BufferUtil.ascii2bytes(data, this.TradingDay, 89, 9);
		data.putInt(100, this.PlateSerial);
		data.put(104, (byte) this.LastFragment);
		data.putInt(108, this.SessionID);
		// Writes Reference at the same offset 112 that both decoders read it from.
		data.putInt(112, this.Reference);
		data.put(116, (byte) this.RefrenceIssureType);
		BufferUtil.str2bytes(data, this.RefrenceIssure, 117, 36);
		BufferUtil.str2bytes(data, this.CustomerName, 153, 51);
		data.put(204, (byte) this.IdCardType);
		BufferUtil.str2bytes(data, this.IdentifiedCardNo, 205, 51);
		data.put(256, (byte) this.CustType);
		BufferUtil.str2bytes(data, this.BankAccount, 257, 41);
		BufferUtil.str2bytes(data, this.BankPassWord, 298, 41);
		BufferUtil.ascii2bytes(data, this.AccountID, 339, 13);
		BufferUtil.str2bytes(data, this.Password, 352, 41);
		BufferUtil.ascii2bytes(data, this.CurrencyID, 393, 4);
		// Writes the double's 8 bytes in native order, matching getDouble in both decoders.
		data.putDouble(400, this.TradeAmount);
		BufferUtil.str2bytes(data, this.Digest, 408, 36);
		// Returns the backing array itself, 448 bytes long, which is the length fromBytes asserts.
		return data.array();
	}

	//-- non-javadoc:  Object

	@Override
	public String toString() {
		// A capacity of 128 is only a starting size; the builder grows as the fields are appended.
		val builder = new StringBuilder(128);
		builder.append("CThostFtdcReqQueryTradeResultBySerialField[");
		builder.append("TradeCode").append('=').append(this.TradeCode).append(',');
		builder.append("BankID").append('=').append(this.BankID).append(',');
		builder.append("BankBranchID").append('=').append(this.BankBranchID).append(',');
		builder.append("BrokerID").append('=').append(this.BrokerID).append(',');
		builder.append("BrokerBranchID").append('=').append(this.BrokerBranchID).append(',');
		builder.append("TradeDate").append('=').append(this.TradeDate).append(',');
		builder.append("TradeTime").append('=').append(this.TradeTime).append(',');
		builder.append("BankSerial").append('=').append(this.BankSerial).append(',');
		builder.append("TradingDay").append('=').append(this.TradingDay).append(',');
		builder.append("PlateSerial").append('=').append(this.PlateSerial).append(',');
		builder.append("LastFragment").append('=').append(this.LastFragment == 0 ? ' ' : this.LastFragment).append(',');
		builder.append("SessionID").append('=').append(this.SessionID).append(',');
		builder.append("Reference").append('=').append(this.Reference).append(',');
		// A zero flag prints as a space rather than a NUL character; any other value prints as the
		// character itself.
		builder.append("RefrenceIssureType").append('=').append(this.RefrenceIssureType == 0 ? ' ' : this.RefrenceIssureType).append(',');
		builder.append("RefrenceIssure").append('=').append(this.RefrenceIssure).append(',');
		builder.append("CustomerName").append('=').append(this.CustomerName).append(',');
		builder.append("IdCardType").append('=').append(this.IdCardType == 0 ? ' ' : this.IdCardType).append(',');
		builder.append("IdentifiedCardNo").append('=').append(this.IdentifiedCardNo).append(',');
		builder.append("CustType").append('=').append(this.CustType == 0 ? ' ' : this.CustType).append(',');
		builder.append("BankAccount").append('=').append(this.BankAccount).append(',');
		builder.append("BankPassWord").append('=').append(this.BankPassWord).append(',');
		builder.append("AccountID").append('=').append(this.AccountID).append(',');
		builder.append("Password").append('=').append(this.Password).append(',');
		builder.append("CurrencyID").append('=').append(this.CurrencyID).append(',');
		// The double prints using Java's default double formatting, for example 1500.0, or 1.0E7
		// for ten million.
		builder.append("TradeAmount").append('=').append(this.TradeAmount).append(',');
		// Digest closes the list with ']' instead of a comma, so any field added after it has to
		// take over the closing bracket.
		builder.append("Digest").append('=').append(this.Digest).append(']');
		return builder.toString();
	}

}
