/*
 * Maps one fixed 632-byte record, laid out at hard-coded offsets in the platform's native byte
 * order, to and from a plain Java object with one public field per slot. fromBuffer and fromBytes
 * decode the same layout from a ByteBuffer or a byte array, and toBytes encodes it back, so all
 * three must keep identical offsets, widths and helper pairs for every field. Text slots go
 * through either the str or the ascii helper pair from BufferUtil, numbers through absolute
 * ByteBuffer reads and writes, and single-character flags through one raw byte. Padding bytes
 * between slots are never read and are written as zero.
 */
package net.lorverix;

import static net.brisarex.util.BufferUtil.ascii2bytes;
import static net.brisarex.util.BufferUtil.buffer2ascii;
import static net.brisarex.util.BufferUtil.buffer2str;
import static net.brisarex.util.BufferUtil.bytes2ascii;
import static net.brisarex.util.BufferUtil.bytes2str;
import static net.brisarex.util.BufferUtil.str2bytes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Instances are mutable and carry no validation; any field may be null or hold any value until
 * toBytes encodes it.
 */
public final class CThostFtdcNotifyQueryAccountField {

	/**
	 * Fields are declared in the order of their slots in the record; a String slot's byte width is
	 * set only by the length argument in the three codec methods, for example TradeCode takes
	 * bytes 0 to 6.
	 */
	public String			TradeCode;
	public String			BankID;
	public String			BankBranchID;
	public String			BrokerID;
	public String			BrokerBranchID;
	public String			TradeDate;
	public String			TradeTime;
	public String			BankSerial;
	public String			TradingDay;
	public int				PlateSerial;
	public char				LastFragment;
	public int				SessionID;
	public String     		CustomerName;
	public char				IdCardType;
	public String			IdentifiedCardNo;
	public char				CustType;
	public String			BankAccount;
	public String			BankPassWord;
	public String			AccountID;
	public String			Password;
	public int				FutureSerial;
	public int				InstallID;
	public String			UserID;
	public char				VerifyCertNoFlag;
	public String     		CurrencyID;
	public String			Digest;
	public char				BankAccType;
	public String			DeviceID;
	public char				BankSecuAccType;
	public String			BrokerIDByBank;
	public String			BankSecuAcc;
	public char				BankPwdFlag;
	public char				SecuPwdFlag;
	public String			OperNo;
	public int				RequestID;
	public int				TID;
	public double			BankUseAmount;
	public double			BankFetchAmount;
	public int				ErrorID;
	public String			ErrorMsg;

	/**
	 * Leaves every String null and every number or flag zero; both decoders start from this and
	 * fill each field.
	 */
	public CThostFtdcNotifyQueryAccountField() {}

	/**
	 * Arguments follow the field declaration order one for one and are stored without checks.
	 */
	public CThostFtdcNotifyQueryAccountField(
			String TradeCode, String BankID, String BankBranchID, String BrokerID, String BrokerBranchID,
			String TradeDate, String TradeTime, String BankSerial, String TradingDay, int PlateSerial,
			char LastFragment, int SessionID, String CustomerName, char IdCardType, String IdentifiedCardNo,
			char CustType, String BankAccount, String BankPassWord, String AccountID, String Password,
			int FutureSerial, int InstallID, String UserID, char VerifyCertNoFlag, String CurrencyID,
			String Digest, char BankAccType, String DeviceID, char BankSecuAccType, String BrokerIDByBank,
			String BankSecuAcc, char BankPwdFlag, char SecuPwdFlag, String OperNo, int RequestID,
			int TID, double BankUseAmount, double BankFetchAmount, int ErrorID, String ErrorMsg) {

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
		this.BankUseAmount = BankUseAmount;
		this.BankFetchAmount = BankFetchAmount;
		this.ErrorID = ErrorID;
		this.ErrorMsg = ErrorMsg;
	}

	/**
	 * @param data the ByteBuffer
	 *
	 * @return CThostFtdcNotifyQueryAccountField object
	 */
	static CThostFtdcNotifyQueryAccountField fromBuffer(final ByteBuffer data) {
		// A null buffer gives null rather than an exception.
		if(data == null) return null;

		// Only checked when assertions are enabled; otherwise a buffer whose limit is under 632
		// fails with IndexOutOfBoundsException at the first read past it.
		assert data.capacity() == 632;

		// Sets the byte order on the caller's buffer itself, so it stays native after the call;
		// every read uses an absolute index, so the buffer's position is left unchanged.
		data.order(ByteOrder.nativeOrder());
		CThostFtdcNotifyQueryAccountField result = new CThostFtdcNotifyQueryAccountField();

		// Each text slot is read at its start offset for its full width, and the next slot starts
		// right after it, e.g. 0 plus 7 gives BankID at 7.
		result.TradeCode = buffer2str(data, 0, 7);

		result.BankID = buffer2ascii(data, 7, 4);

		result.BankBranchID = buffer2ascii(data, 11, 5);

		result.BrokerID = buffer2ascii(data, 16, 11);

		result.BrokerBranchID = buffer2ascii(data, 27, 31);

		result.TradeDate = buffer2ascii(data, 58, 9);

		result.TradeTime = buffer2ascii(data, 67, 9);

		result.BankSerial = buffer2str(data, 76, 13);

		result.TradingDay = buffer2ascii(data, 89, 9);

		// TradingDay ends at 89 plus 9 = 98, so bytes 98 and 99 are skipped to put this int on a
		// 4-byte boundary at 100.
		result.PlateSerial = data.getInt(100);

		// The cast sign-extends the byte, so a stored 0x80 becomes the char 0xFF80 while 0x41
		// stays 'A'; toBytes keeps only the low 8 bits, so the same byte is written back.
		result.LastFragment = (char)data.get(104);

		// LastFragment uses byte 104 only; bytes 105 to 107 are padding before this int.
		result.SessionID = data.getInt(108);

		result.CustomerName = buffer2str(data, 112, 51);

		result.IdCardType = (char)data.get(163);

		result.IdentifiedCardNo = buffer2str(data, 164, 51);

		result.CustType = (char)data.get(215);

		result.BankAccount = buffer2str(data, 216, 41);

		result.BankPassWord = buffer2str(data, 257, 41);

		result.AccountID = buffer2ascii(data, 298, 13);

		result.Password = buffer2str(data, 311, 41);

		result.FutureSerial = data.getInt(352);

		result.InstallID = data.getInt(356);

		result.UserID = buffer2ascii(data, 360, 16);

		result.VerifyCertNoFlag = (char)data.get(376);

		result.CurrencyID = buffer2ascii(data, 377, 4);

		result.Digest = buffer2str(data, 381, 36);

		result.BankAccType = (char)data.get(417);

		result.DeviceID = buffer2ascii(data, 418, 3);

		result.BankSecuAccType = (char)data.get(421);

		result.BrokerIDByBank = buffer2str(data, 422, 33);

		result.BankSecuAcc = buffer2str(data, 455, 41);

		result.BankPwdFlag = (char)data.get(496);

		result.SecuPwdFlag = (char)data.get(497);

		result.OperNo = buffer2str(data, 498, 17);

		// OperNo covers 498 to 514, so byte 515 is padding before this int at 516.
		result.RequestID = data.getInt(516);

		result.TID = data.getInt(520);

		// TID ends at 524, so the doubles start at 528, the next multiple of 8.
		result.BankUseAmount = data.getDouble(528);

		result.BankFetchAmount = data.getDouble(536);

		result.ErrorID = data.getInt(544);

		// The last slot covers 548 to 628; bytes 629 to 631 are trailing padding that make up the
		// 632 total.
		result.ErrorMsg = buffer2str(data, 548, 81);

		return result;
	}

	/**
	 * @param data data stored in bytes
	 *
	 * @return CThostFtdcNotifyQueryAccountField object
	 */
	static CThostFtdcNotifyQueryAccountField fromBytes(final byte[] data) {
		// Same layout as fromBuffer, but text and flags are read straight from the array and only
		// the numbers go through a wrapper.
		if(data == null) return null;

		assert data.length == 632;

		// The wrapper shares the array rather than copying it, and native order here must match
		// toBytes so ints and doubles round-trip on the same machine.
		final ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcNotifyQueryAccountField result = new CThostFtdcNotifyQueryAccountField();

		// Each field keeps the same choice between the str and ascii helpers as in fromBuffer and
		// toBytes.
		result.TradeCode = bytes2str(data, 0, 7);

		result.BankID = bytes2ascii(data, 7, 4);

		result.BankBranchID = bytes2ascii(data, 11, 5);

		result.BrokerID = bytes2ascii(data, 16, 11);

		result.BrokerBranchID = bytes2ascii(data, 27, 31);

		result.TradeDate = bytes2ascii(data, 58, 9);

		result.TradeTime = bytes2ascii(data, 67, 9);

		result.BankSerial = bytes2str(data, 76, 13);

		result.TradingDay = bytes2ascii(data, 89, 9);

		result.PlateSerial = b.getInt(100);

		result.LastFragment = (char)data[104];

		result.SessionID = b.getInt(108);

		result.CustomerName = bytes2str(data, 112, 51);

		result.IdCardType = (char)data[163];

		result.IdentifiedCardNo = bytes2str(data, 164, 51);

		result.CustType = (char)data[215];

		result.BankAccount = bytes2str(data, 216, 41);

		result.BankPassWord = bytes2str(data, 257, 41);

		result.AccountID = bytes2ascii(data, 298, 13);

		result.Password = bytes2str(data, 311, 41);

		result.FutureSerial = b.getInt(352);

		result.InstallID = b.getInt(356);

		result.UserID = bytes2ascii(data, 360, 16);

		result.VerifyCertNoFlag = (char)data[376];

		result.CurrencyID = bytes2ascii(data, 377, 4);

		result.Digest = bytes2str(data, 381, 36);

		result.BankAccType = (char)data[417];

		result.DeviceID = bytes2ascii(data, 418, 3);

		result.BankSecuAccType = (char)data[421];

		result.BrokerIDByBank = bytes2str(data, 422, 33);

		result.BankSecuAcc = bytes2str(data, 455, 41);

		result.BankPwdFlag = (char)data[496];

		result.SecuPwdFlag = (char)data[497];

		result.OperNo = bytes2str(data, 498, 17);

		result.RequestID = b.getInt(516);

		result.TID = b.getInt(520);

		result.BankUseAmount = b.getDouble(528);

		result.BankFetchAmount = b.getDouble(536);

		result.ErrorID = b.getInt(544);

		result.ErrorMsg = bytes2str(data, 548, 81);

		return result;
	}

	/**
	 * @return Data stored in bytes
	 */
	byte[] toBytes() {
		// A freshly allocated buffer is zero-filled, so padding bytes between slots stay zero.
		final ByteBuffer data = ByteBuffer.allocate(632).order(ByteOrder.nativeOrder());

		// Writes use absolute indexes, so their sequence does not matter, but each offset and
		// width must match fromBuffer and fromBytes.
		str2bytes(data, this.TradeCode, 0, 7);

		ascii2bytes(data, this.BankID, 7, 4);

		ascii2bytes(data, this.BankBranchID, 11, 5);

		ascii2bytes(data, this.BrokerID, 16, 11);

		ascii2bytes(data, this.BrokerBranchID, 27, 31);

		ascii2bytes(data, this.TradeDate, 58, 9);

		ascii2bytes(data, this.TradeTime, 67, 9);

		str2bytes(data, this.BankSerial, 76, 13);

		ascii2bytes(data, this.TradingDay, 89, 9);

		data.putInt(100, this.PlateSerial);

		// The cast keeps the low 8 bits, so a char above 255 loses its high bits; for example
		// 0x141 is written as 0x41.
		data.put(104, (byte)this.LastFragment);

		data.putInt(108, this.SessionID);

		str2bytes(data, this.CustomerName, 112, 51);

		data.put(163, (byte)this.IdCardType);

		str2bytes(data, this.IdentifiedCardNo, 164, 51);

		data.put(215, (byte)this.CustType);

		str2bytes(data, this.BankAccount, 216, 41);

		str2bytes(data, this.BankPassWord, 257, 41);

		ascii2bytes(data, this.AccountID, 298, 13);

		str2bytes(data, this.Password, 311, 41);

		data.putInt(352, this.FutureSerial);

		data.putInt(356, this.InstallID);

		ascii2bytes(data, this.UserID, 360, 16);

		data.put(376, (byte)this.VerifyCertNoFlag);

		ascii2bytes(data, this.CurrencyID, 377, 4);

		str2bytes(data, this.Digest, 381, 36);

		data.put(417, (byte)this.BankAccType);

		ascii2bytes(data, this.DeviceID, 418, 3);

		data.put(421, (byte)this.BankSecuAccType);

		str2bytes(data, this.BrokerIDByBank, 422, 33);

		str2bytes(data, this.BankSecuAcc, 455, 41);

		data.put(496, (byte)this.BankPwdFlag);

		data.put(497, (byte)this.SecuPwdFlag);

		str2bytes(data, this.OperNo, 498, 17);

		data.putInt(516, this.RequestID);

		data.putInt(520, this.TID);

		// Doubles are written as 8 bytes in native order at 528 and 536, matching the decoders.
		data.putDouble(528, this.BankUseAmount);

		data.putDouble(536, this.BankFetchAmount);

		data.putInt(544, this.ErrorID);

		str2bytes(data, this.ErrorMsg, 548, 81);

		// Returns the buffer's backing array, all 632 bytes, regardless of position.
		return data.array();
	}

	@Override
	public String toString() {
		// 128 is only the starting capacity; the builder grows as fields are appended.
		StringBuilder builder = new StringBuilder(128);

		// Flag chars equal to 0 print as a space so an unset flag does not put a NUL into the
		// text; null Strings print as "null".
		builder.append("CThostFtdcNotifyQueryAccountField[")
			.append("TradeCode=").append(this.TradeCode)
			.append(",BankID=").append(this.BankID)
			.append(",BankBranchID=").append(this.BankBranchID)
			.append(",BrokerID=").append(this.BrokerID)
			.append(",BrokerBranchID=").append(this.BrokerBranchID)
			.append(",TradeDate=").append(this.TradeDate)
			.append(",TradeTime=").append(this.TradeTime)
			.append(",BankSerial=").append(this.BankSerial)
			.append(",TradingDay=").append(this.TradingDay)
			.append(",PlateSerial=").append(this.PlateSerial)
			.append(",LastFragment=").append(this.LastFragment == 0 ? ' ' : this.LastFragment)
			.append(",SessionID=").append(this.SessionID)
			.append(",CustomerName=").append(this.CustomerName)
			.append(",IdCardType=").append(this.IdCardType == 0 ? ' ' : this.IdCardType)
			.append(",IdentifiedCardNo=").append(this.IdentifiedCardNo)
			.append(",CustType=").append(this.CustType == 0 ? ' ' : this.CustType)
			.append(",BankAccount=").append(this.BankAccount)
			.append(",BankPassWord=").append(this.BankPassWord)
			.append(",AccountID=").append(this.AccountID)
			.append(",Password=").append(this.Password)
			.append(",FutureSerial=").append(this.FutureSerial)
			.append(",InstallID=").append(this.InstallID)
			.append(",UserID=").append(this.UserID)
			.append(",VerifyCertNoFlag=").append(this.VerifyCertNoFlag == 0 ? ' ' : this.VerifyCertNoFlag)
			.append(",CurrencyID=").append(this.CurrencyID)
			.append(",Digest=").append(this.Digest)
			.append(",BankAccType=").append(this.BankAccType == 0 ? ' ' : this.BankAccType)
			.append(",DeviceID=").append(this.DeviceID)
			.append(",BankSecuAccType=").append(this.BankSecuAccType == 0 ? ' ' : this.BankSecuAccType)
			.append(",BrokerIDByBank=").append(this.BrokerIDByBank)
			.append(",BankSecuAcc=").append(this.BankSecuAcc)
			.append(",BankPwdFlag=").append(this.BankPwdFlag == 0 ? ' ' : this.BankPwdFlag)
			.append(",SecuPwdFlag=").append(this.SecuPwdFlag == 0 ? ' ' : this.SecuPwdFlag)
			.append(",OperNo=").append(this.OperNo)
			.append(",RequestID=").append(this.RequestID)
			.append(",TID=").append(this.TID)
			.append(",BankUseAmount=").append(this.BankUseAmount)
			.append(",BankFetchAmount=").append(this.BankFetchAmount)
			.append(",ErrorID=").append(this.ErrorID)
			.append(",ErrorMsg=").append(this.ErrorMsg)
			.append("]");

		return builder.toString();
	}
}
