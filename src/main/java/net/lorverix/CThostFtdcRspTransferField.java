/*
 * Maps one fixed 792-byte record to and from a Java object whose public fields mirror the record's
 * slots. fromBuffer and fromBytes decode the same layout from a ByteBuffer or a byte array, and
 * toBytes encodes it back. All three hard-code the same offsets and lengths, so a change to one
 * slot must be made in each of them. Ints and doubles use the platform's native byte order, text
 * slots go through the BufferUtil helpers, and one-byte flags are cast between byte and char.
 * toString renders every field as text.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

public final class CThostFtdcRspTransferField {

	/**
	 * Each String field occupies a fixed-width slot whose position and width exist only as the
	 * offset and length arguments in the decoders and toBytes. For example, TradeCode covers bytes
	 * 0–6 (offset 0, length 7), and each field must keep the same write helper in toBytes that
	 * matches its read helper in the decoders.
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
	public int PlateSerial;
	/**
	 * Single-byte flags such as LastFragment are held as char but take one byte in the record, so
	 * only the low 8 bits of the char are encoded by toBytes.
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
	public int InstallID;
	public int FutureSerial;
	public String UserID;
	public char VerifyCertNoFlag;
	public String CurrencyID;
	/**
	 * The four double fields take 8 bytes each, at offsets 384, 392, 408 and 416, all multiples of
	 * 8.
	 */
	public double TradeAmount;
	public double FutureFetchAmount;
	public char FeePayFlag;
	public double CustFee;
	public double BrokerFee;
	public String Message;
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
	public char TransferStatus;
	public int ErrorID;
	public String ErrorMsg;

	/**
	 * Leaves every String null, every number 0 and every char '\0', which toString shows as a
	 * space.
	 */
	public CThostFtdcRspTransferField() {
	}

	/**
	 * Assigns each argument to the field of the same name, without copying or checking. Many
	 * parameters share a type (String, char, int), so a swapped argument still compiles.
	 */
	public CThostFtdcRspTransferField(String TradeCode, String BankID,
			String BankBranchID, String BrokerID, String BrokerBranchID,
			String TradeDate, String TradeTime, String BankSerial,
			String TradingDay, int PlateSerial, char LastFragment,
			int SessionID, String CustomerName, char IdCardType,
			String IdentifiedCardNo, char CustType, String BankAccount,
			String BankPassWord, String AccountID, String Password,
			int InstallID, int FutureSerial, String UserID,
			char VerifyCertNoFlag, String CurrencyID, double TradeAmount,
			double FutureFetchAmount, char FeePayFlag, double CustFee,
			double BrokerFee, String Message, String Digest, char BankAccType,
			String DeviceID, char BankSecuAccType, String BrokerIDByBank,
			String BankSecuAcc, char BankPwdFlag, char SecuPwdFlag,
			String OperNo, int RequestID, int TID, char TransferStatus,
			int ErrorID, String ErrorMsg) {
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
		this.InstallID = InstallID;
		this.FutureSerial = FutureSerial;
		this.UserID = UserID;
		this.VerifyCertNoFlag = VerifyCertNoFlag;
		this.CurrencyID = CurrencyID;
		this.TradeAmount = TradeAmount;
		this.FutureFetchAmount = FutureFetchAmount;
		this.FeePayFlag = FeePayFlag;
		this.CustFee = CustFee;
		this.BrokerFee = BrokerFee;
		this.Message = Message;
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
		this.TransferStatus = TransferStatus;
		this.ErrorID = ErrorID;
		this.ErrorMsg = ErrorMsg;
	}

	/**
	 * A null buffer yields null. The int, double and flag reads use absolute indices counted from
	 * index 0, independent of the buffer's position, and they leave the position unchanged.
	 */
	static CThostFtdcRspTransferField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		// This check runs only when assertions are enabled (java -ea); otherwise a wrong-sized
		// buffer is not rejected here.
		assert data.capacity() == 792;
		// This must come before any getInt or getDouble call, and the setting stays on the
		// caller's buffer after return. Under the default big-endian order on a little-endian
		// host, an int 1 stored natively as bytes 01 00 00 00 would read back as 16777216.
		data.order(ByteOrder.nativeOrder());
		CThostFtdcRspTransferField obj = new CThostFtdcRspTransferField();
		obj.TradeCode = BufferUtil.buffer2str(data, 0, 7);
		obj.BankID = BufferUtil.buffer2ascii(data, 7, 4);
		obj.BankBranchID = BufferUtil.buffer2ascii(data, 11, 5);
		obj.BrokerID = BufferUtil.buffer2ascii(data, 16, 11);
		obj.BrokerBranchID = BufferUtil.buffer2ascii(data, 27, 31);
		obj.TradeDate = BufferUtil.buffer2ascii(data, 58, 9);
		obj.TradeTime = BufferUtil.buffer2ascii(data, 67, 9);
		obj.BankSerial = BufferUtil.buffer2str(data, 76, 13);
		obj.TradingDay = BufferUtil.buffer2ascii(data, 89, 9);
		// TradingDay ends at byte 97 (89 + 9 − 1), so bytes 98–99 go unread and PlateSerial starts
		// on a 4-byte boundary at 100.
		obj.PlateSerial = data.getInt(100);
		obj.LastFragment = (char) data.get(104);
		// Bytes 105–107 are skipped so that SessionID starts at 108, a multiple of 4.
		obj.SessionID = data.getInt(108);
		obj.CustomerName = BufferUtil.buffer2str(data, 112, 51);
		obj.IdCardType = (char) data.get(163);
		obj.IdentifiedCardNo = BufferUtil.buffer2str(data, 164, 51);
		obj.CustType = (char) data.get(215);
		obj.BankAccount = BufferUtil.buffer2str(data, 216, 41);
		obj.BankPassWord = BufferUtil.buffer2str(data, 257, 41);
		obj.AccountID = BufferUtil.buffer2ascii(data, 298, 13);
		obj.Password = BufferUtil.buffer2str(data, 311, 41);
		obj.InstallID = data.getInt(352);
		obj.FutureSerial = data.getInt(356);
		obj.UserID = BufferUtil.buffer2ascii(data, 360, 16);
		obj.VerifyCertNoFlag = (char) data.get(376);
		obj.CurrencyID = BufferUtil.buffer2ascii(data, 377, 4);
		// CurrencyID ends at byte 380 (377 + 4 − 1), so bytes 381–383 go unread and the first
		// double starts at 384.
		obj.TradeAmount = data.getDouble(384);
		obj.FutureFetchAmount = data.getDouble(392);
		obj.FeePayFlag = (char) data.get(400);
		// FeePayFlag has byte 400 to itself, and bytes 401–407 are skipped so that CustFee starts
		// at 408.
		obj.CustFee = data.getDouble(408);
		obj.BrokerFee = data.getDouble(416);
		obj.Message = BufferUtil.buffer2str(data, 424, 129);
		obj.Digest = BufferUtil.buffer2str(data, 553, 36);
		obj.BankAccType = (char) data.get(589);
		obj.DeviceID = BufferUtil.buffer2ascii(data, 590, 3);
		obj.BankSecuAccType = (char) data.get(593);
		obj.BrokerIDByBank = BufferUtil.buffer2str(data, 594, 33);
		obj.BankSecuAcc = BufferUtil.buffer2str(data, 627, 41);
		obj.BankPwdFlag = (char) data.get(668);
		obj.SecuPwdFlag = (char) data.get(669);
		obj.OperNo = BufferUtil.buffer2str(data, 670, 17);
		// OperNo spans bytes 670–686, so byte 687 goes unread and RequestID starts at 688.
		obj.RequestID = data.getInt(688);
		obj.TID = data.getInt(692);
		obj.TransferStatus = (char) data.get(696);
		// TransferStatus is byte 696, and bytes 697–699 go unread before ErrorID at 700.
		obj.ErrorID = data.getInt(700);
		// ErrorMsg is the last slot and spans bytes 704–784. Bytes 785–791 are never read, which
		// brings the record to 792 bytes, a multiple of 8.
		obj.ErrorMsg = BufferUtil.buffer2str(data, 704, 81);
		return obj;
	}

	/**
	 * Decodes the same layout as fromBuffer. Text and flag slots are read straight from the array,
	 * while a wrapping ByteBuffer, which shares src without copying it, serves only the int and
	 * double reads. A null array yields null.
	 */
	static CThostFtdcRspTransferField fromBytes(byte[] src) {
		if (src == null) {
			return null;
		}
		// As in fromBuffer, this size check runs only under java -ea.
		assert src.length == 792;
		// ByteBuffer.wrap starts in big-endian order, so native order is set here before the
		// numeric reads.
		ByteBuffer data = ByteBuffer.wrap(src).order(ByteOrder.nativeOrder());
		CThostFtdcRspTransferField obj = new CThostFtdcRspTransferField();
		obj.TradeCode = BufferUtil.bytes2str(src, 0, 7);
		obj.BankID = BufferUtil.bytes2ascii(src, 7, 4);
		obj.BankBranchID = BufferUtil.bytes2ascii(src, 11, 5);
		obj.BrokerID = BufferUtil.bytes2ascii(src, 16, 11);
		obj.BrokerBranchID = BufferUtil.bytes2ascii(src, 27, 31);
		obj.TradeDate = BufferUtil.bytes2ascii(src, 58, 9);
		obj.TradeTime = BufferUtil.bytes2ascii(src, 67, 9);
		obj.BankSerial = BufferUtil.bytes2str(src, 76, 13);
		obj.TradingDay = BufferUtil.bytes2ascii(src, 89, 9);
		obj.PlateSerial = data.getInt(100);
		obj.LastFragment = (char) src[104];
		obj.SessionID = data.getInt(108);
		obj.CustomerName = BufferUtil.bytes2str(src, 112, 51);
		obj.IdCardType = (char) src[163];
		obj.IdentifiedCardNo = BufferUtil.bytes2str(src, 164, 51);
		obj.CustType = (char) src[215];
		obj.BankAccount = BufferUtil.bytes2str(src, 216, 41);
		obj.BankPassWord = BufferUtil.bytes2str(src, 257, 41);
		obj.AccountID = BufferUtil.bytes2ascii(src, 298, 13);
		obj.Password = BufferUtil.bytes2str(src, 311, 41);
		obj.InstallID = data.getInt(352);
		obj.FutureSerial = data.getInt(356);
		obj.UserID = BufferUtil.bytes2ascii(src, 360, 16);
		obj.VerifyCertNoFlag = (char) src[376];
		obj.CurrencyID = BufferUtil.bytes2ascii(src, 377, 4);
		obj.TradeAmount = data.getDouble(384);
		obj.FutureFetchAmount = data.getDouble(392);
		obj.FeePayFlag = (char) src[400];
		obj.CustFee = data.getDouble(408);
		obj.BrokerFee = data.getDouble(416);
		obj.Message = BufferUtil.bytes2str(src, 424, 129);
		obj.Digest = BufferUtil.bytes2str(src, 553, 36);
		obj.BankAccType = (char) src[589];
		obj.DeviceID = BufferUtil.bytes2ascii(src, 590, 3);
		obj.BankSecuAccType = (char) src[593];
		obj.BrokerIDByBank = BufferUtil.bytes2str(src, 594, 33);
		obj.BankSecuAcc = BufferUtil.bytes2str(src, 627, 41);
		obj.BankPwdFlag = (char) src[668];
		obj.SecuPwdFlag = (char) src[669];
		obj.OperNo = BufferUtil.bytes2str(src, 670, 17);
		obj.RequestID = data.getInt(688);
		obj.TID = data.getInt(692);
		obj.TransferStatus = (char) src[696];
		obj.ErrorID = data.getInt(700);
		obj.ErrorMsg = BufferUtil.bytes2str(src, 704, 81);
		return obj;
	}

	/**
	 * Encodes the fields into a fresh 792-byte array at the same offsets the decoders read from.
	 * ByteBuffer.allocate zero-fills, so bytes that no put touches (98–99, 105–107, 381–383,
	 * 401–407, 687, 697–699, 785–791) are 0 in the result. Every put uses an absolute index, so
	 * the position stays at 0, and array() returns the whole backing array.
	 */
	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(792).order(
				ByteOrder.nativeOrder());
		BufferUtil.str2bytes(data, TradeCode, 0, 7);
		BufferUtil.ascii2bytes(data, BankID, 7, 4);
		BufferUtil.ascii2bytes(data, BankBranchID, 11, 5);
		BufferUtil.ascii2bytes(data, BrokerID, 16, 11);
		BufferUtil.ascii2bytes(data, BrokerBranchID, 27, 31);
		BufferUtil.ascii2bytes(data, TradeDate, 58, 9);
		BufferUtil.ascii2bytes(data, TradeTime, 67, 9);
		BufferUtil.str2bytes(data, BankSerial, 76, 13);
		BufferUtil.ascii2bytes(data, TradingDay, 89, 9);
		// putInt writes in native order to match the decoders. Bytes produced on a host of one
		// byte order decode wrongly on a host of the other.
		data.putInt(100, PlateSerial);
		data.put(104, (byte) LastFragment);
		data.putInt(108, SessionID);
		BufferUtil.str2bytes(data, CustomerName, 112, 51);
		data.put(163, (byte) IdCardType);
		BufferUtil.str2bytes(data, IdentifiedCardNo, 164, 51);
		data.put(215, (byte) CustType);
		BufferUtil.str2bytes(data, BankAccount, 216, 41);
		BufferUtil.str2bytes(data, BankPassWord, 257, 41);
		BufferUtil.ascii2bytes(data, AccountID, 298, 13);
		BufferUtil.str2bytes(data, Password, 311, 41);
		data.putInt(352, InstallID);
		data.putInt(356, FutureSerial);
		BufferUtil.ascii2bytes(data, UserID, 360, 16);
		data.put(376, (byte) VerifyCertNoFlag);
		BufferUtil.ascii2bytes(data, CurrencyID, 377, 4);
		data.putDouble(384, TradeAmount);
		data.putDouble(392, FutureFetchAmount);
		data.put(400, (byte) FeePayFlag);
		data.putDouble(408, CustFee);
		data.putDouble(416, BrokerFee);
		BufferUtil.str2bytes(data, Message, 424, 129);
		BufferUtil.str2bytes(data, Digest, 553, 36);
		data.put(589, (byte) BankAccType);
		BufferUtil.ascii2bytes(data, DeviceID, 590, 3);
		data.put(593, (byte) BankSecuAccType);
		BufferUtil.str2bytes(data, BrokerIDByBank, 594, 33);
		BufferUtil.str2bytes(data, BankSecuAcc, 627, 41);
		data.put(668, (byte) BankPwdFlag);
		data.put(669, (byte) SecuPwdFlag);
		BufferUtil.str2bytes(data, OperNo, 670, 17);
		data.putInt(688, RequestID);
		data.putInt(692, TID);
		data.put(696, (byte) TransferStatus);
		data.putInt(700, ErrorID);
		BufferUtil.str2bytes(data, ErrorMsg, 704, 81);
		return data.array();
	}

	/**
	 * Lists every field in declaration order. A char equal to 0, whether left by the no-argument
	 * constructor or decoded from a zero byte, is shown as a space so no NUL character lands in
	 * the text, and null strings print as "null". The capacity of 128 is only a starting size, and
	 * the builder grows past it.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcRspTransferField[");
		sb.append("TradeCode=").append(TradeCode).append(',');
		sb.append("BankID=").append(BankID).append(',');
		sb.append("BankBranchID=").append(BankBranchID).append(',');
		sb.append("BrokerID=").append(BrokerID).append(',');
		sb.append("BrokerBranchID=").append(BrokerBranchID).append(',');
		sb.append("TradeDate=").append(TradeDate).append(',');
		sb.append("TradeTime=").append(TradeTime).append(',');
		sb.append("BankSerial=").append(BankSerial).append(',');
		sb.append("TradingDay=").append(TradingDay).append(',');
		sb.append("PlateSerial=").append(PlateSerial).append(',');
		sb.append("LastFragment=")
				.append(LastFragment == 0 ? ' ' : LastFragment).append(',');
		sb.append("SessionID=").append(SessionID).append(',');
		sb.append("CustomerName=").append(CustomerName).append(',');
		sb.append("IdCardType=").append(IdCardType == 0 ? ' ' : IdCardType)
				.append(',');
		sb.append("IdentifiedCardNo=").append(IdentifiedCardNo).append(',');
		sb.append("CustType=").append(CustType == 0 ? ' ' : CustType)
				.append(',');
		sb.append("BankAccount=").append(BankAccount).append(',');
		sb.append("BankPassWord=").append(BankPassWord).append(',');
		sb.append("AccountID=").append(AccountID).append(',');
		sb.append("Password=").append(Password).append(',');
		sb.append("InstallID=").append(InstallID).append(',');
		sb.append("FutureSerial=").append(FutureSerial).append(',');
		sb.append("UserID=").append(UserID).append(',');
		sb.append("VerifyCertNoFlag=")
				.append(VerifyCertNoFlag == 0 ? ' ' : VerifyCertNoFlag)
				.append(',');
		sb.append("CurrencyID=").append(CurrencyID).append(',');
		sb.append("TradeAmount=").append(TradeAmount).append(',');
		sb.append("FutureFetchAmount=").append(FutureFetchAmount).append(',');
		sb.append("FeePayFlag=").append(FeePayFlag == 0 ? ' ' : FeePayFlag)
				.append(',');
		sb.append("CustFee=").append(CustFee).append(',');
		sb.append("BrokerFee=").append(BrokerFee).append(',');
		sb.append("Message=").append(Message).append(',');
		sb.append("Digest=").append(Digest).append(',');
		sb.append("BankAccType=")
				.append(BankAccType == 0 ? ' ' : BankAccType).append(',');
		sb.append("DeviceID=").append(DeviceID).append(',');
		sb.append("BankSecuAccType=")
				.append(BankSecuAccType == 0 ? ' ' : BankSecuAccType)
				.append(',');
		sb.append("BrokerIDByBank=").append(BrokerIDByBank).append(',');
		sb.append("BankSecuAcc=").append(BankSecuAcc).append(',');
		sb.append("BankPwdFlag=")
				.append(BankPwdFlag == 0 ? ' ' : BankPwdFlag).append(',');
		sb.append("SecuPwdFlag=")
				.append(SecuPwdFlag == 0 ? ' ' : SecuPwdFlag).append(',');
		sb.append("OperNo=").append(OperNo).append(',');
		sb.append("RequestID=").append(RequestID).append(',');
		sb.append("TID=").append(TID).append(',');
		sb.append("TransferStatus=")
				.append(TransferStatus == 0 ? ' ' : TransferStatus).append(',');
		sb.append("ErrorID=").append(ErrorID).append(',');
		sb.append("ErrorMsg=").append(ErrorMsg);
		sb.append(']');
		return sb.toString();
	}
}
