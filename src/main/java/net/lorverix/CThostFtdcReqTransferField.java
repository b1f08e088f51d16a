/*
 * Converts a 704-byte transfer record in both directions and prints it. fromBytes decodes an array
 * into a new instance, and toBytes encodes an instance into a fresh zeroed array. For every field
 * the two methods use the same offset, the same width and the matching helper pair, so they stay
 * mirror images. Text goes through bytes2str/str2bytes or bytes2ascii/ascii2bytes, one-byte codes
 * are cast directly, and ints and doubles go through a native-order ByteBuffer. Any layout change
 * must therefore be made in both methods together.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcReqTransferField
 */
public final
class	CThostFtdcReqTransferField {
	public String			TradeCode;
	public String			BankID;
	public String			BankBranchID;
	public String			BrokerID;
	public String			BrokerBranchID;
	public String			TradeDate;
	public String			TradeTime;
	public String			BankSerial;
	public String			TradingDay;
	public int			PlateSerial;
	public char			LastFragment;
	public int			SessionID;
	public String			CustomerName;
	public char			IdCardType;
	public String			IdentifiedCardNo;
	public char			CustType;
	public String			BankAccount;
	public String			BankPassWord;
	public String			AccountID;
	public String			Password;
	public int			InstallID;
	public int			FutureSerial;
	public String			UserID;
	public char			VerifyCertNoFlag;
	public String			CurrencyID;
	public double			TradeAmount;
	public double			FutureFetchAmount;
	public char			FeePayFlag;
	public double			CustFee;
	public double			BrokerFee;
	public String			Message;
	public String			Digest;
	public char			BankAccType;
	public String			DeviceID;
	public char			BankSecuAccType;
	public String			BrokerIDByBank;
	public String			BankSecuAcc;
	public char			BankPwdFlag;
	public char			SecuPwdFlag;
	public String			OperNo;
	public int			RequestID;
	public int			TID;
	public char			TransferStatus;

	static
	CThostFtdcReqTransferField fromBytes(byte[] data) {
		if ( data == null ) return null;
		// This check only runs when assertions are enabled. With assertions off, a short array
		// still fails at its first read past the end, either a ByteBuffer read or a direct array
		// index.
		assert data.length == 704;
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcReqTransferField	result
			= new CThostFtdcReqTransferField();

		// The text fields run back to back from TradeCode at 0 through TradingDay, which starts at
		// 89 and ends at 97 (89 + 9 = 98).
		result.TradeCode = bytes2str(data, 0, 7);
		result.BankID = bytes2ascii(data, 7, 4);
		result.BankBranchID = bytes2ascii(data, 11, 5);
		result.BrokerID = bytes2ascii(data, 16, 11);
		result.BrokerBranchID = bytes2ascii(data, 27, 31);
		result.TradeDate = bytes2ascii(data, 58, 9);
		result.TradeTime = bytes2ascii(data, 67, 9);
		result.BankSerial = bytes2str(data, 76, 13);
		result.TradingDay = bytes2ascii(data, 89, 9);
		// Bytes 98 and 99 are never read, so PlateSerial starts at 100, a multiple of four.
		result.PlateSerial = b.getInt(100);
		result.LastFragment = (char) data[104];
		// Bytes 105–107 are skipped after LastFragment, so SessionID starts at 108.
		result.SessionID = b.getInt(108);
		// CustomerName starts right after SessionID's four bytes, since 108 + 4 = 112.
		result.CustomerName = bytes2str(data, 112, 51);
		result.IdCardType = (char) data[163];
		result.IdentifiedCardNo = bytes2str(data, 164, 51);
		result.CustType = (char) data[215];
		result.BankAccount = bytes2str(data, 216, 41);
		result.BankPassWord = bytes2str(data, 257, 41);
		result.AccountID = bytes2ascii(data, 298, 13);
		result.Password = bytes2str(data, 311, 41);
		// Password ends at 351 (311 + 41 = 352), so InstallID begins at 352 and FutureSerial
		// follows at 356 with no gap.
		result.InstallID = b.getInt(352);
		result.FutureSerial = b.getInt(356);
		result.UserID = bytes2ascii(data, 360, 16);
		result.VerifyCertNoFlag = (char) data[376];
		result.CurrencyID = bytes2ascii(data, 377, 4);
		// CurrencyID ends at 380, so bytes 381–383 are skipped and TradeAmount starts at 384, a
		// multiple of eight.
		result.TradeAmount = b.getDouble(384);
		result.FutureFetchAmount = b.getDouble(392);
		result.FeePayFlag = (char) data[400];
		// After the FeePayFlag byte at 400, bytes 401–407 are skipped so that CustFee starts at
		// 408.
		result.CustFee = b.getDouble(408);
		result.BrokerFee = b.getDouble(416);
		// Message is the widest field, 129 bytes covering 424–552. Digest follows at 553 with
		// width 36 and ends at 588, just before BankAccType.
		result.Message = bytes2str(data, 424, 129);
		result.Digest = bytes2str(data, 553, 36);
		result.BankAccType = (char) data[589];
		result.DeviceID = bytes2ascii(data, 590, 3);
		result.BankSecuAccType = (char) data[593];
		result.BrokerIDByBank = bytes2str(data, 594, 33);
		result.BankSecuAcc = bytes2str(data, 627, 41);
		result.BankPwdFlag = (char) data[668];
		result.SecuPwdFlag = (char) data[669];
		result.OperNo = bytes2str(data, 670, 17);
		// OperNo ends at 686 (670 + 17 = 687), byte 687 is skipped, and RequestID starts at 688.
		result.RequestID = b.getInt(688);
		result.TID = b.getInt(692);
		// TransferStatus is the last field read. Bytes 697–703 complete the 704-byte record but
		// hold no field.
		result.TransferStatus = (char) data[696];
		
		return result;
	}

	byte[] toBytes() {
		// allocate returns a zero-filled buffer, so every skipped byte and the trailing bytes
		// 697–703 go out as zero.
		ByteBuffer		data = ByteBuffer.allocate(704)
										.order(ByteOrder.nativeOrder());
		// The putInt, putDouble and put calls below take absolute indexes and leave the buffer's
		// position unchanged.
		str2bytes(data, TradeCode, 0, 7);
		ascii2bytes(data, BankID, 7, 4);
		ascii2bytes(data, BankBranchID, 11, 5);
		ascii2bytes(data, BrokerID, 16, 11);
		ascii2bytes(data, BrokerBranchID, 27, 31);
		ascii2bytes(data, TradeDate, 58, 9);
		ascii2bytes(data, TradeTime, 67, 9);
		str2bytes(data, BankSerial, 76, 13);
		ascii2bytes(data, TradingDay, 89, 9);
		data.putInt(100, PlateSerial);
		// Narrowing the char to a byte keeps only its low eight bits; fromBytes reads the same
		// byte back at 104.
		data.put(104, (byte) LastFragment);
		data.putInt(108, SessionID);
		str2bytes(data, CustomerName, 112, 51);
		data.put(163, (byte) IdCardType);
		str2bytes(data, IdentifiedCardNo, 164, 51);
		data.put(215, (byte) CustType);
		str2bytes(data, BankAccount, 216, 41);
		str2bytes(data, BankPassWord, 257, 41);
		ascii2bytes(data, AccountID, 298, 13);
		str2bytes(data, Password, 311, 41);
		data.putInt(352, InstallID);
		data.putInt(356, FutureSerial);
		ascii2bytes(data, UserID, 360, 16);
		data.put(376, (byte) VerifyCertNoFlag);
		ascii2bytes(data, CurrencyID, 377, 4);
		data.putDouble(384, TradeAmount);
		data.putDouble(392, FutureFetchAmount);
		data.put(400, (byte) FeePayFlag);
		data.putDouble(408, CustFee);
		data.putDouble(416, BrokerFee);
		str2bytes(data, Message, 424, 129);
		str2bytes(data, Digest, 553, 36);
		data.put(589, (byte) BankAccType);
		ascii2bytes(data, DeviceID, 590, 3);
		data.put(593, (byte) BankSecuAccType);
		str2bytes(data, BrokerIDByBank, 594, 33);
		str2bytes(data, BankSecuAcc, 627, 41);
		data.put(668, (byte) BankPwdFlag);
		data.put(669, (byte) SecuPwdFlag);
		str2bytes(data, OperNo, 670, 17);
		data.putInt(688, RequestID);
		data.putInt(692, TID);
		data.put(696, (byte) TransferStatus);
		
		// array() returns the backing array itself, so the caller receives all 704 bytes without a
		// copy.
		return data.array();
	}

	@Override
	public String toString() {
		// The builder starts at 128 characters and grows as needed while every field is appended.
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcReqTransferField[");
		sb.append("TradeCode=").append(TradeCode);
		sb.append(",").append("BankID=").append(BankID);
		sb.append(",").append("BankBranchID=").append(BankBranchID);
		sb.append(",").append("BrokerID=").append(BrokerID);
		sb.append(",").append("BrokerBranchID=").append(BrokerBranchID);
		sb.append(",").append("TradeDate=").append(TradeDate);
		sb.append(",").append("TradeTime=").append(TradeTime);
		sb.append(",").append("BankSerial=").append(BankSerial);
		sb.append(",").append("TradingDay=").append(TradingDay);
		sb.append(",").append("PlateSerial=").append(PlateSerial);
		// A zero code byte is printed as a space rather than as a NUL character; the other
		// one-byte codes below follow the same rule.
		sb.append(",").append("LastFragment=").append(LastFragment == 0 ? ' ' : LastFragment);
		sb.append(",").append("SessionID=").append(SessionID);
		sb.append(",").append("CustomerName=").append(CustomerName);
		sb.append(",").append("IdCardType=").append(IdCardType == 0 ? ' ' : IdCardType);
		sb.append(",").append("IdentifiedCardNo=").append(IdentifiedCardNo);
		sb.append(",").append("CustType=").append(CustType == 0 ? ' ' : CustType);
		sb.append(",").append("BankAccount=").append(BankAccount);
		sb.append(",").append("BankPassWord=").append(BankPassWord);
		sb.append(",").append("AccountID=").append(AccountID);
		sb.append(",").append("Password=").append(Password);
		sb.append(",").append("InstallID=").append(InstallID);
		sb.append(",").append("FutureSerial=").append(FutureSerial);
		sb.append(",").append("UserID=").append(UserID);
		sb.append(",").append("VerifyCertNoFlag=").append(VerifyCertNoFlag == 0 ? ' ' : VerifyCertNoFlag);
		sb.append(",").append("CurrencyID=").append(CurrencyID);
		sb.append(",").append("TradeAmount=").append(TradeAmount);
		sb.append(",").append("FutureFetchAmount=").append(FutureFetchAmount);
		sb.append(",").append("FeePayFlag=").append(FeePayFlag == 0 ? ' ' : FeePayFlag);
		sb.append(",").append("CustFee=").append(CustFee);
		sb.append(",").append("BrokerFee=").append(BrokerFee);
		sb.append(",").append("Message=").append(Message);
		sb.append(",").append("Digest=").append(Digest);
		sb.append(",").append("BankAccType=").append(BankAccType == 0 ? ' ' : BankAccType);
		sb.append(",").append("DeviceID=").append(DeviceID);
		sb.append(",").append("BankSecuAccType=").append(BankSecuAccType == 0 ? ' ' : BankSecuAccType);
		sb.append(",").append("BrokerIDByBank=").append(BrokerIDByBank);
		sb.append(",").append("BankSecuAcc=").append(BankSecuAcc);
		sb.append(",").append("BankPwdFlag=").append(BankPwdFlag == 0 ? ' ' : BankPwdFlag);
		sb.append(",").append("SecuPwdFlag=").append(SecuPwdFlag == 0 ? ' ' : SecuPwdFlag);
		sb.append(",").append("OperNo=").append(OperNo);
		sb.append(",").append("RequestID=").append(RequestID);
		sb.append(",").append("TID=").append(TID);
		sb.append(",").append("TransferStatus=").append(TransferStatus == 0 ? ' ' : TransferStatus);

		return sb.append("]").toString();
	}
}
