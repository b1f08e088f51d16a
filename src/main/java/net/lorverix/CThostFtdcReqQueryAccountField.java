/*
 * Holds one request record as public fields and converts it to and from a fixed 524-byte binary
 * image. fromBuffer and fromBytes decode that image at hard-coded byte offsets. Text slots are
 * read through BufferUtil, and integers and one-byte flags are read directly. toBytes writes the
 * same offsets back into a freshly zeroed array. Because all three methods share one layout, a
 * field's offset or width must be changed in all three at once, along with the 524 in the asserts
 * and the allocation. toString renders every field in declaration order for logging.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import lombok.val;
import net.brisarex.util.BufferUtil;

/**
 * Final and without accessors or validation, so callers set and read the public fields directly;
 * nothing here checks that a value fits its slot before toBytes passes it to BufferUtil.
 */
public final class CThostFtdcReqQueryAccountField {

	/**
	 * Fields are declared in the same order as their slots in the binary image, from TradeCode at
	 * offset 0 to TID at offset 520, which keeps the constructor, the decoders and toBytes
	 * line-for-line comparable.
	 */
	public String TradeCode;
	public String BankID;
	public String BankBranchID;
	public String BrokerID;
	public String BrokerBranchID;
	public String TradeDate;
	public String TradeTime;
	public String BankSerial;
	public String TradingDay;
	/**
	 * The int fields are 4-byte values at offsets divisible by 4 (100, 108, 352, 356, 516, 520),
	 * and all of them are read and written in the host's native byte order.
	 */
	public int PlateSerial;
	/**
	 * Each char field occupies a single byte. Decoding casts a signed byte to char, so a byte
	 * above 127 becomes a char in the 0xFF80 range. Encoding keeps only the low 8 bits, which
	 * turns that char back into the same byte.
	 */
	public char LastFragment;
	public int SessionID;
	public String CustomerName;
	public char IdCardType;
	public String IdentifiedCardNo;
	public char CustType;
	public String BankAccount;
	public String BankPassWord;
	public String AccountID;
	public String Password;
	public int FutureSerial;
	public int InstallID;
	public String UserID;
	public char VerifyCertNoFlag;
	public String CurrencyID;
	public String Digest;
	public char BankAccType;
	public String DeviceID;
	public char BankSecuAccType;
	public String BrokerIDByBank;
	public String BankSecuAcc;
	public char BankPwdFlag;
	public char SecuPwdFlag;
	public String OperNo;
	public int RequestID;
	public int TID;

	/**
	 * Leaves every String null and every int and char zero; both decoders start from this state
	 * and then overwrite every field.
	 */
	public CThostFtdcReqQueryAccountField() {
	}

	/**
	 * Stores each argument exactly as given, with no length or range checks; the width limits are
	 * the ones used in toBytes, not enforced here.
	 */
	public CThostFtdcReqQueryAccountField(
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
	    String CustomerName,
	    char IdCardType,
	    String IdentifiedCardNo,
	    char CustType,
	    String BankAccount,
	    String BankPassWord,
	    String AccountID,
	    String Password,
	    int FutureSerial,
	    int InstallID,
	    String UserID,
	    char VerifyCertNoFlag,
	    String CurrencyID,
	    String Digest,
	    char BankAccType,
	    String DeviceID,
	    char BankSecuAccType,
	    String BrokerIDByBank,
	    String BankSecuAcc,
	    char BankPwdFlag,
	    char SecuPwdFlag,
	    String OperNo,
	    int RequestID,
	    int TID) {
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
		this.CustomerName = CustomerName;
		this.IdCardType = IdCardType;
		this.IdentifiedCardNo = IdentifiedCardNo;
		this.CustType = CustType;
		this.BankAccount = BankAccount;
		this.BankPassWord = BankPassWord;
		this.AccountID = AccountID;
		this.Password = Password;
		this.FutureSerial = FutureSerial;
		this.InstallID = InstallID;
		this.UserID = UserID;
		this.VerifyCertNoFlag = VerifyCertNoFlag;
		this.CurrencyID = CurrencyID;
		this.Digest = Digest;
		this.BankAccType = BankAccType;
		this.DeviceID = DeviceID;
		this.BankSecuAccType = BankSecuAccType;
		this.BrokerIDByBank = BrokerIDByBank;
		this.BankSecuAcc = BankSecuAcc;
		this.BankPwdFlag = BankPwdFlag;
		this.SecuPwdFlag = SecuPwdFlag;
		this.OperNo = OperNo;
		this.RequestID = RequestID;
		this.TID = TID;
	}

	//-- non-javadoc:  static ByteBuffer

	static CThostFtdcReqQueryAccountField fromBuffer(ByteBuffer data) {
		// A null buffer yields null rather than an exception, so callers must null-check the
		// result.
		if (data == null) {
			return null;
		}
		// This check runs only when assertions are enabled with -ea; otherwise a buffer of the
		// wrong size is not reported at this point.
		assert (data.capacity() == 524);
		// Changes the order of the caller's buffer in place, and the change persists after return;
		// the getInt calls below need it so that integers decode in the host's byte order.
		data.order(ByteOrder.nativeOrder());
		val self = new CThostFtdcReqQueryAccountField();
		// Text slots sit back to back: TradeCode at 0 + 7 = 7 is where BankID starts, and
		// BrokerBranchID at 27 + 31 = 58 is where TradeDate starts. Each slot uses either
		// buffer2str or buffer2ascii, and that choice must match the str2bytes or ascii2bytes call
		// toBytes makes for the same slot.
		self.TradeCode = BufferUtil.buffer2str(data, 0, 7);
		self.BankID = BufferUtil.buffer2ascii(data, 7, 4);
		self.BankBranchID = BufferUtil.buffer2ascii(data, 11, 5);
		self.BrokerID = BufferUtil.buffer2ascii(data, 16, 11);
		self.BrokerBranchID = BufferUtil.buffer2ascii(data, 27, 31);
		self.TradeDate = BufferUtil.buffer2ascii(data, 58, 9);
		self.TradeTime = BufferUtil.buffer2ascii(data, 67, 9);
		self.BankSerial = BufferUtil.buffer2str(data, 76, 13);
		self.TradingDay = BufferUtil.buffer2ascii(data, 89, 9);
		// TradingDay ends at 89 + 9 = 98, so bytes 98 and 99 are skipped and PlateSerial starts on
		// the 4-byte boundary at 100; getInt here uses an absolute index and does not move the
		// buffer's position.
		self.PlateSerial = data.getInt(100);
		self.LastFragment = (char) data.get(104);
		// LastFragment takes only byte 104; bytes 105 to 107 are skipped so that SessionID lands
		// on 108.
		self.SessionID = data.getInt(108);
		self.CustomerName = BufferUtil.buffer2str(data, 112, 51);
		self.IdCardType = (char) data.get(163);
		self.IdentifiedCardNo = BufferUtil.buffer2str(data, 164, 51);
		self.CustType = (char) data.get(215);
		self.BankAccount = BufferUtil.buffer2str(data, 216, 41);
		self.BankPassWord = BufferUtil.buffer2str(data, 257, 41);
		self.AccountID = BufferUtil.buffer2ascii(data, 298, 13);
		self.Password = BufferUtil.buffer2str(data, 311, 41);
		// Password ends at 311 + 41 = 352, which is already a multiple of 4, so FutureSerial
		// follows with no gap and InstallID takes 356.
		self.FutureSerial = data.getInt(352);
		self.InstallID = data.getInt(356);
		self.UserID = BufferUtil.buffer2ascii(data, 360, 16);
		self.VerifyCertNoFlag = (char) data.get(376);
		self.CurrencyID = BufferUtil.buffer2ascii(data, 377, 4);
		self.Digest = BufferUtil.buffer2str(data, 381, 36);
		self.BankAccType = (char) data.get(417);
		self.DeviceID = BufferUtil.buffer2ascii(data, 418, 3);
		self.BankSecuAccType = (char) data.get(421);
		self.BrokerIDByBank = BufferUtil.buffer2str(data, 422, 33);
		self.BankSecuAcc = BufferUtil.buffer2str(data, 455, 41);
		self.BankPwdFlag = (char) data.get(496);
		self.SecuPwdFlag = (char) data.get(497);
		self.OperNo = BufferUtil.buffer2str(data, 498, 17);
		// OperNo ends at 498 + 17 = 515, so byte 515 is skipped to align RequestID to 516, and TID
		// at 520 fills the image to exactly 524.
		self.RequestID = data.getInt(516);
		self.TID = data.getInt(520);
		return self;
	}

	//-- non-javadoc:  static byte[]

	static CThostFtdcReqQueryAccountField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		// Uses the same layout as fromBuffer, and a length mismatch is caught only under -ea.
		assert (data.length == 524);
		// The integers go through this native-order wrapper, while text and flags are read
		// straight from the array; wrap shares the array rather than copying it, so both read the
		// same bytes.
		val buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		val self = new CThostFtdcReqQueryAccountField();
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
		// Indexing the array and casting to char widens the signed byte, the same way data.get
		// does in fromBuffer.
		self.LastFragment = (char) data[104];
		self.SessionID = buffer.getInt(108);
		self.CustomerName = BufferUtil.bytes2str(data, 112, 51);
		self.IdCardType = (char) data[163];
		self.IdentifiedCardNo = BufferUtil.bytes2str(data, 164, 51);
		self.CustType = (char) data[215];
		self.BankAccount = BufferUtil.bytes2str(data, 216, 41);
		self.BankPassWord = BufferUtil.bytes2str(data, 257, 41);
		self.AccountID = BufferUtil.bytes2ascii(data, 298, 13);
		self.Password = BufferUtil.bytes2str(data, 311, 41);
		self.FutureSerial = buffer.getInt(352);
		self.InstallID = buffer.getInt(356);
		self.UserID = BufferUtil.bytes2ascii(data, 360, 16);
		self.VerifyCertNoFlag = (char) data[376];
		self.CurrencyID = BufferUtil.bytes2ascii(data, 377, 4);
		self.Digest = BufferUtil.bytes2str(data, 381, 36);
		self.BankAccType = (char) data[417];
		self.DeviceID = BufferUtil.bytes2ascii(data, 418, 3);
		self.BankSecuAccType = (char) data[421];
		self.BrokerIDByBank = BufferUtil.bytes2str(data, 422, 33);
		self.BankSecuAcc = BufferUtil.bytes2str(data, 455, 41);
		self.BankPwdFlag = (char) data[496];
		self.SecuPwdFlag = (char) data[497];
		self.OperNo = BufferUtil.bytes2str(data, 498, 17);
		self.RequestID = buffer.getInt(516);
		self.TID = buffer.getInt(520);
		return self;
	}

	//-- non-javadoc:  instance byte[]

	byte[] toBytes() {
		// ByteBuffer.allocate zero-fills, so the skipped bytes 98-99, 105-107 and 515 stay zero;
		// the native order must be set before the putInt calls below.
		val data = ByteBuffer.allocate(524).order(ByteOrder.nativeOrder());
		// Each call writes one field at the offset and width the decoders read it from. The writes
		// do not depend on one another, so only the offsets and widths matter, not the order of
		// the calls.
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
		// The cast stores only the char's low 8 bits at this offset.
		data.put(104, (byte) this.LastFragment);
		data.putInt(108, this.SessionID);
		BufferUtil.str2bytes(data, this.CustomerName, 112, 51);
		data.put(163, (byte) this.IdCardType);
		BufferUtil.str2bytes(data, this.IdentifiedCardNo, 164, 51);
		data.put(215, (byte) this.CustType);
		BufferUtil.str2bytes(data, this.BankAccount, 216, 41);
		BufferUtil.str2bytes(data, this.BankPassWord, 257, 41);
		BufferUtil.ascii2bytes(data, this.AccountID, 298, 13);
		BufferUtil.str2bytes(data, this.Password, 311, 41);
		data.putInt(352, this.FutureSerial);
		data.putInt(356, this.InstallID);
		BufferUtil.ascii2bytes(data, this.UserID, 360, 16);
		data.put(376, (byte) this.VerifyCertNoFlag);
		BufferUtil.ascii2bytes(data, this.CurrencyID, 377, 4);
		BufferUtil.str2bytes(data, this.Digest, 381, 36);
		data.put(417, (byte) this.BankAccType);
		BufferUtil.ascii2bytes(data, this.DeviceID, 418, 3);
		data.put(421, (byte) this.BankSecuAccType);
		BufferUtil.str2bytes(data, this.BrokerIDByBank, 422, 33);
		BufferUtil.str2bytes(data, this.BankSecuAcc, 455, 41);
		data.put(496, (byte) this.BankPwdFlag);
		data.put(497, (byte) this.SecuPwdFlag);
		BufferUtil.str2bytes(data, this.OperNo, 498, 17);
		data.putInt(516, this.RequestID);
		data.putInt(520, this.TID);
		// Returns the buffer's backing array itself, exactly 524 bytes long, which is the length
		// fromBytes asserts.
		return data.array();
	}

	//-- non-javadoc:  Object

	@Override
	public String toString() {
		// The initial capacity of 128 is only a starting size; the builder grows to fit the full
		// field list.
		val builder = new StringBuilder(128);
		builder.append("CThostFtdcReqQueryAccountField[");
		// Fields print as Name=value pairs separated by commas, in declaration order; a null
		// String prints as the text null.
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
		// A zero flag prints as a space instead of a NUL character, so unset flags put no control
		// character into the output; any other value prints as the character itself.
		builder.append("LastFragment").append('=').append(this.LastFragment == 0 ? ' ' : this.LastFragment).append(',');
		builder.append("SessionID").append('=').append(this.SessionID).append(',');
		builder.append("CustomerName").append('=').append(this.CustomerName).append(',');
		builder.append("IdCardType").append('=').append(this.IdCardType == 0 ? ' ' : this.IdCardType).append(',');
		builder.append("IdentifiedCardNo").append('=').append(this.IdentifiedCardNo).append(',');
		builder.append("CustType").append('=').append(this.CustType == 0 ? ' ' : this.CustType).append(',');
		builder.append("BankAccount").append('=').append(this.BankAccount).append(',');
		builder.append("BankPassWord").append('=').append(this.BankPassWord).append(',');
		builder.append("AccountID").append('=').append(this.AccountID).append(',');
		builder.append("Password").append('=').append(this.Password).append(',');
		builder.append("FutureSerial").append('=').append(this.FutureSerial).append(',');
		builder.append("InstallID").append('=').append(this.InstallID).append(',');
		builder.append("UserID").append('=').append(this.UserID).append(',');
		builder.append("VerifyCertNoFlag").append('=').append(this.VerifyCertNoFlag == 0 ? ' ' : this.VerifyCertNoFlag).append(',');
		builder.append("CurrencyID").append('=').append(this.CurrencyID).append(',');
		builder.append("Digest").append('=').append(this.Digest).append(',');
		builder.append("BankAccType").append('=').append(this.BankAccType == 0 ? ' ' : this.BankAccType).append(',');
		builder.append("DeviceID").append('=').append(this.DeviceID).append(',');
		builder.append("BankSecuAccType").append('=').append(this.BankSecuAccType == 0 ? ' ' : this.BankSecuAccType).append(',');
		builder.append("BrokerIDByBank").append('=').append(this.BrokerIDByBank).append(',');
		builder.append("BankSecuAcc").append('=').append(this.BankSecuAcc).append(',');
		builder.append("BankPwdFlag").append('=').append(this.BankPwdFlag == 0 ? ' ' : this.BankPwdFlag).append(',');
		builder.append("SecuPwdFlag").append('=').append(this.SecuPwdFlag == 0 ? ' ' : this.SecuPwdFlag).append(',');
		builder.append("OperNo").append('=').append(this.OperNo).append(',');
		builder.append("RequestID").append('=').append(this.RequestID).append(',');
		// TID closes the list with ']' instead of a comma, so any field added after it has to take
		// over the closing bracket.
		builder.append("TID").append('=').append(this.TID).append(']');
		return builder.toString();
	}

}
