/*
 * Converts one fixed-size 744-byte record to and from a Java object with one public field per
 * slot. fromBuffer and fromBytes read every field at a fixed byte offset in native byte order, and
 * toBytes writes the same offsets into a fresh array. The three methods therefore share one
 * layout, and changing a field's offset, width or string helper means changing it in all three.
 * Ints sit on 4-byte and doubles on 8-byte boundaries, so some bytes between fields are never read
 * or written. toString renders every field on one line, printing a zero flag as a space.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

public final class CThostFtdcReqRepealField {
	public int RepealTimeInterval;
	public int RepealedTimes;
	public char BankRepealFlag;
	public char BrokerRepealFlag;
	public int PlateRepealSerial;
	public String BankRepealSerial;
	public int FutureRepealSerial;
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
	
	/**
	 * Leaves ints and doubles at 0, chars at '\0' and strings at null. fromBuffer and fromBytes
	 * start from this and then assign every field.
	 */
	public CThostFtdcReqRepealField() {}
	
	/**
	 * Parameters come in field order, which is also ascending offset order in the byte layout.
	 * Each one is stored as given with no checks or trimming.
	 */
	public CThostFtdcReqRepealField(
			int RepealTimeInterval,
			int RepealedTimes,
			char BankRepealFlag,
			char BrokerRepealFlag,
			int PlateRepealSerial,
			String BankRepealSerial,
			int FutureRepealSerial,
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
			int InstallID,
			int FutureSerial,
			String UserID,
			char VerifyCertNoFlag,
			String CurrencyID,
			double TradeAmount,
			double FutureFetchAmount,
			char FeePayFlag,
			double CustFee,
			double BrokerFee,
			String Message,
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
			int TID,
			char TransferStatus
			) {
		this.RepealTimeInterval = RepealTimeInterval;
		this.RepealedTimes = RepealedTimes;
		this.BankRepealFlag = BankRepealFlag;
		this.BrokerRepealFlag = BrokerRepealFlag;
		this.PlateRepealSerial = PlateRepealSerial;
		this.BankRepealSerial = BankRepealSerial;
		this.FutureRepealSerial = FutureRepealSerial;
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
	}
	
	/**
	 * Returns null for a null buffer. The capacity assert runs only when assertions are enabled.
	 * Without them, a buffer whose limit is below 737 makes an absolute read throw
	 * IndexOutOfBoundsException instead of failing early. All reads are absolute, so the buffer's
	 * position is left unchanged.
	 */
	static CThostFtdcReqRepealField fromBuffer(ByteBuffer data) {
		if (data == null) return null;
		assert data.capacity() == 744;
		// This changes the caller's buffer itself, so its byte order stays native after the call
		// returns. The multi-byte reads below depend on this order matching whatever wrote the
		// bytes.
		data.order(ByteOrder.nativeOrder());
				
		CThostFtdcReqRepealField result = new CThostFtdcReqRepealField();
		
		result.RepealTimeInterval = data.getInt(0);
		result.RepealedTimes = data.getInt(4);
		// Both flags are single bytes at 8 and 9. Bytes 10 and 11 are skipped so the next int
		// starts at offset 12.
		result.BankRepealFlag = (char) data.get(8);
		result.BrokerRepealFlag = (char) data.get(9);
		result.PlateRepealSerial = data.getInt(12);
		// The string slot spans 16 to 28 (16 + 13 = 29). Bytes 29 to 31 are unused so the next int
		// lands on offset 32.
		result.BankRepealSerial = BufferUtil.buffer2str(data, 16, 13);
		result.FutureRepealSerial = data.getInt(32);
		result.TradeCode = BufferUtil.buffer2str(data, 36, 7);
		// From here to offset 133, the string slots are packed back to back with no gaps. For
		// example, BankID covers 43 to 46 and BankBranchID starts at 47. Each field uses the same
		// helper here as in fromBytes and toBytes.
		result.BankID = BufferUtil.buffer2ascii(data, 43, 4);
		result.BankBranchID = BufferUtil.buffer2ascii(data, 47, 5);
		result.BrokerID = BufferUtil.buffer2ascii(data, 52, 11);
		result.BrokerBranchID = BufferUtil.buffer2ascii(data, 63, 31);
		result.TradeDate = BufferUtil.buffer2ascii(data, 94, 9);
		result.TradeTime = BufferUtil.buffer2ascii(data, 103, 9);
		result.BankSerial = BufferUtil.buffer2str(data, 112, 13);
		result.TradingDay = BufferUtil.buffer2ascii(data, 125, 9);
		// TradingDay ends at 133 (125 + 9 = 134), so bytes 134 and 135 are skipped to align this
		// int at 136.
		result.PlateSerial = data.getInt(136);
		result.LastFragment = (char) data.get(140);
		// LastFragment takes byte 140, and bytes 141 to 143 pad up to this int at 144.
		result.SessionID = data.getInt(144);
		result.CustomerName = BufferUtil.buffer2str(data, 148, 51);
		result.IdCardType = (char) data.get(199);
		result.IdentifiedCardNo = BufferUtil.buffer2str(data, 200, 51);
		result.CustType = (char) data.get(251);
		result.BankAccount = BufferUtil.buffer2str(data, 252, 41);
		result.BankPassWord = BufferUtil.buffer2str(data, 293, 41);
		// CustomerName fills 148 to 198, leaving this flag at byte 199. IdentifiedCardNo then
		// starts on 200.
		result.AccountID = BufferUtil.buffer2ascii(data, 334, 13);
		result.Password = BufferUtil.buffer2str(data, 347, 41);
		// Password ends at 387 (347 + 41 = 388), so InstallID and FutureSerial sit at 388 and 392
		// with no gap.
		result.InstallID = data.getInt(388);
		result.FutureSerial = data.getInt(392);
		result.UserID = BufferUtil.buffer2ascii(data, 396, 16);
		result.VerifyCertNoFlag = (char) data.get(412);
		result.CurrencyID = BufferUtil.buffer2ascii(data, 413, 4);
		// CurrencyID ends at 416. Bytes 417 to 423 are skipped so the double starts on the 8-byte
		// boundary at 424.
		result.TradeAmount = data.getDouble(424);
		result.FutureFetchAmount = data.getDouble(432);
		result.FeePayFlag = (char) data.get(440);
		// FeePayFlag is the single byte at 440. Bytes 441 to 447 pad this double up to 448.
		result.CustFee = data.getDouble(448);
		result.BrokerFee = data.getDouble(456);
		// Message is the widest slot, 129 bytes from 464 to 592. Digest then starts immediately at
		// 593.
		result.Message = BufferUtil.buffer2str(data, 464, 129);
		result.Digest = BufferUtil.buffer2str(data, 593, 36);
		result.BankAccType = (char) data.get(629);
		result.DeviceID = BufferUtil.buffer2ascii(data, 630, 3);
		result.BankSecuAccType = (char) data.get(633);
		result.BrokerIDByBank = BufferUtil.buffer2str(data, 634, 33);
		result.BankSecuAcc = BufferUtil.buffer2str(data, 667, 41);
		result.BankPwdFlag = (char) data.get(708);
		result.SecuPwdFlag = (char) data.get(709);
		// OperNo ends at 726 (710 + 17 = 727). Byte 727 is skipped to align RequestID at 728.
		result.OperNo = BufferUtil.buffer2str(data, 710, 17);
		result.RequestID = data.getInt(728);
		result.TID = data.getInt(732);
		// Offset 736 is the last byte read. Bytes 737 to 743 of the 744-byte record are trailing
		// space that none of the three conversion methods touches.
		result.TransferStatus = (char) data.get(736);
		
		return result;
	}
	
	/**
	 * Decodes the same layout as fromBuffer, but from a byte array. The array is wrapped, not
	 * copied, and the native order is set only on the local wrapper, so nothing of the caller's
	 * changes. Flags are read straight from the array, while ints and doubles go through the
	 * wrapper.
	 */
	static CThostFtdcReqRepealField fromBytes(byte[] data) {
		if (data == null) return null;
		// As in fromBuffer, this check runs only with assertions on. An array shorter than 737
		// bytes otherwise fails with an exception on the first out-of-range read.
		assert (data.length == 744);
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
						
		CThostFtdcReqRepealField result = new CThostFtdcReqRepealField();
		
		result.RepealTimeInterval = b.getInt(0);
		result.RepealedTimes = b.getInt(4);
		result.BankRepealFlag = (char) data[8];
		result.BrokerRepealFlag = (char) data[9];
		result.PlateRepealSerial = b.getInt(12);
		// These calls use the bytes2 helpers, which take the array and an offset plus width. They
		// pair field for field with the buffer2 helpers in fromBuffer.
		result.BankRepealSerial = BufferUtil.bytes2str(data, 16, 13);
		result.FutureRepealSerial = b.getInt(32);
		result.TradeCode = BufferUtil.bytes2str(data, 36, 7);
		result.BankID = BufferUtil.bytes2ascii(data, 43, 4);
		result.BankBranchID = BufferUtil.bytes2ascii(data, 47, 5);
		result.BrokerID = BufferUtil.bytes2ascii(data, 52, 11);
		result.BrokerBranchID = BufferUtil.bytes2ascii(data, 63, 31);
		result.TradeDate = BufferUtil.bytes2ascii(data, 94, 9);
		result.TradeTime = BufferUtil.bytes2ascii(data, 103, 9);
		result.BankSerial = BufferUtil.bytes2str(data, 112, 13);
		result.TradingDay = BufferUtil.bytes2ascii(data, 125, 9);
		result.PlateSerial = b.getInt(136);
		result.LastFragment = (char) data[140];
		result.SessionID = b.getInt(144);
		result.CustomerName = BufferUtil.bytes2str(data, 148, 51);
		result.IdCardType = (char) data[199];
		result.IdentifiedCardNo = BufferUtil.bytes2str(data, 200, 51);
		result.CustType = (char) data[251];
		result.BankAccount = BufferUtil.bytes2str(data, 252, 41);
		result.BankPassWord = BufferUtil.bytes2str(data, 293, 41);
		result.AccountID = BufferUtil.bytes2ascii(data, 334, 13);
		result.Password = BufferUtil.bytes2str(data, 347, 41);
		result.InstallID = b.getInt(388);
		result.FutureSerial = b.getInt(392);
		result.UserID = BufferUtil.bytes2ascii(data, 396, 16);
		result.VerifyCertNoFlag = (char) data[412];
		result.CurrencyID = BufferUtil.bytes2ascii(data, 413, 4);
		// The doubles read here are in native order. The record must come from the same byte order
		// as toBytes produces on this platform for these values to match.
		result.TradeAmount = b.getDouble(424);
		result.FutureFetchAmount = b.getDouble(432);
		result.FeePayFlag = (char) data[440];
		result.CustFee = b.getDouble(448);
		result.BrokerFee = b.getDouble(456);
		result.Message = BufferUtil.bytes2str(data, 464, 129);
		result.Digest = BufferUtil.bytes2str(data, 593, 36);
		result.BankAccType = (char) data[629];
		result.DeviceID = BufferUtil.bytes2ascii(data, 630, 3);
		result.BankSecuAccType = (char) data[633];
		result.BrokerIDByBank = BufferUtil.bytes2str(data, 634, 33);
		result.BankSecuAcc = BufferUtil.bytes2str(data, 667, 41);
		result.BankPwdFlag = (char) data[708];
		result.SecuPwdFlag = (char) data[709];
		result.OperNo = BufferUtil.bytes2str(data, 710, 17);
		result.RequestID = b.getInt(728);
		result.TID = b.getInt(732);
		result.TransferStatus = (char) data[736];
		
		return result;
	}
	
	/**
	 * Builds a new 744-byte record in the same layout the decoders read. ByteBuffer.allocate
	 * zero-fills, so the padding and trailing bytes are always zero in the output. All puts are
	 * absolute, so array() returns the whole 744-byte backing array regardless of position.
	 */
	byte[] toBytes() {
        ByteBuffer data = ByteBuffer.allocate(744).order(ByteOrder.nativeOrder());

		data.putInt(0, RepealTimeInterval);
		data.putInt(4, RepealedTimes);
		data.put(8, (byte) BankRepealFlag);
		data.put(9, (byte) BrokerRepealFlag);
		data.putInt(12, PlateRepealSerial);
		// The width passed here is the same slot size the decoders use, 13 bytes at offset 16.
		// Changing one side without the other would shift the reading of this field.
		BufferUtil.str2bytes(data, BankRepealSerial, 16, 13);
		data.putInt(32, FutureRepealSerial);
		BufferUtil.str2bytes(data, TradeCode, 36, 7);
		// BankID is written with the ascii helper and BankRepealSerial above with the str helper.
		// Each field keeps the same choice as in fromBuffer and fromBytes.
		BufferUtil.ascii2bytes(data, BankID, 43, 4);
		BufferUtil.ascii2bytes(data, BankBranchID, 47, 5);
		BufferUtil.ascii2bytes(data, BrokerID, 52, 11);
		BufferUtil.ascii2bytes(data, BrokerBranchID, 63, 31);
		BufferUtil.ascii2bytes(data, TradeDate, 94, 9);
		BufferUtil.ascii2bytes(data, TradeTime, 103, 9);
		BufferUtil.str2bytes(data, BankSerial, 112, 13);
		BufferUtil.ascii2bytes(data, TradingDay, 125, 9);
		data.putInt(136, PlateSerial);
		data.put(140, (byte) LastFragment);
		data.putInt(144, SessionID);
		BufferUtil.str2bytes(data, CustomerName, 148, 51);
		data.put(199, (byte) IdCardType);
		BufferUtil.str2bytes(data, IdentifiedCardNo, 200, 51);
		data.put(251, (byte) CustType);
		BufferUtil.str2bytes(data, BankAccount, 252, 41);
		BufferUtil.str2bytes(data, BankPassWord, 293, 41);
		BufferUtil.ascii2bytes(data, AccountID, 334, 13);
		BufferUtil.str2bytes(data, Password, 347, 41);
		data.putInt(388, InstallID);
		data.putInt(392, FutureSerial);
		BufferUtil.ascii2bytes(data, UserID, 396, 16);
		data.put(412, (byte) VerifyCertNoFlag);
		BufferUtil.ascii2bytes(data, CurrencyID, 413, 4);
		// The double is written in native order at the 8-aligned offset 424. Bytes 417 to 423 stay
		// zero from the allocation.
		data.putDouble(424, TradeAmount);
		data.putDouble(432, FutureFetchAmount);
		data.put(440, (byte) FeePayFlag);
		data.putDouble(448, CustFee);
		data.putDouble(456, BrokerFee);
		BufferUtil.str2bytes(data, Message, 464, 129);
		BufferUtil.str2bytes(data, Digest, 593, 36);
		data.put(629, (byte) BankAccType);
		BufferUtil.ascii2bytes(data, DeviceID, 630, 3);
		data.put(633, (byte) BankSecuAccType);
		BufferUtil.str2bytes(data, BrokerIDByBank, 634, 33);
		BufferUtil.str2bytes(data, BankSecuAcc, 667, 41);
		data.put(708, (byte) BankPwdFlag);
		data.put(709, (byte) SecuPwdFlag);
		BufferUtil.str2bytes(data, OperNo, 710, 17);
		data.putInt(728, RequestID);
		data.putInt(732, TID);
		// This writes the last used byte. Bytes 737 to 743 remain zero.
		data.put(736, (byte) TransferStatus);
		
		return data.array();
	}
	
  @Override
  public String toString() {
    // 128 is only the starting capacity. The builder grows as needed for the roughly fifty name
    // and value pairs.
    StringBuilder builder = new StringBuilder(128);
    
		builder.append("CThostFtdcReqRepealField[");
		builder.append("RepealTimeInterval=").append(RepealTimeInterval);
		builder.append(",RepealedTimes=").append(RepealedTimes);
		// A zero flag is shown as a space so the output never holds a '\0' character. Both
		// branches are char, so append(char) prints the character, not its number.
		builder.append(",BankRepealFlag=").append(BankRepealFlag == 0 ? ' ' : BankRepealFlag);
		builder.append(",BrokerRepealFlag=").append(BrokerRepealFlag == 0 ? ' ' : BrokerRepealFlag);
		builder.append(",PlateRepealSerial=").append(PlateRepealSerial);
		// String fields are appended as they are, so a null field shows as the text null.
		builder.append(",BankRepealSerial=").append(BankRepealSerial);
		builder.append(",FutureRepealSerial=").append(FutureRepealSerial);
		builder.append(",TradeCode=").append(TradeCode);
		builder.append(",BankID=").append(BankID);
		builder.append(",BankBranchID=").append(BankBranchID);
		builder.append(",BrokerID=").append(BrokerID);
		builder.append(",BrokerBranchID=").append(BrokerBranchID);
		builder.append(",TradeDate=").append(TradeDate);
		builder.append(",TradeTime=").append(TradeTime);
		builder.append(",BankSerial=").append(BankSerial);
		builder.append(",TradingDay=").append(TradingDay);
		builder.append(",PlateSerial=").append(PlateSerial);
		builder.append(",LastFragment=").append(LastFragment == 0 ? ' ' : LastFragment);
		builder.append(",SessionID=").append(SessionID);
		builder.append(",CustomerName=").append(CustomerName);
		builder.append(",IdCardType=").append(IdCardType == 0 ? ' ' : IdCardType);
		builder.append(",IdentifiedCardNo=").append(IdentifiedCardNo);
		builder.append(",CustType=").append(CustType == 0 ? ' ' : CustType);
		builder.append(",BankAccount=").append(BankAccount);
		builder.append(",BankPassWord=").append(BankPassWord);
		builder.append(",AccountID=").append(AccountID);
		builder.append(",Password=").append(Password);
		builder.append(",InstallID=").append(InstallID);
		builder.append(",FutureSerial=").append(FutureSerial);
		builder.append(",UserID=").append(UserID);
		builder.append(",VerifyCertNoFlag=").append(VerifyCertNoFlag == 0 ? ' ' : VerifyCertNoFlag);
		builder.append(",CurrencyID=").append(CurrencyID);
		// Doubles use Java's default formatting, so 1500.0 prints as 1500.0 and very large or
		// small values switch to exponent form.
		builder.append(",TradeAmount=").append(TradeAmount);
		builder.append(",FutureFetchAmount=").append(FutureFetchAmount);
		builder.append(",FeePayFlag=").append(FeePayFlag == 0 ? ' ' : FeePayFlag);
		builder.append(",CustFee=").append(CustFee);
		builder.append(",BrokerFee=").append(BrokerFee);
		builder.append(",Message=").append(Message);
		builder.append(",Digest=").append(Digest);
		builder.append(",BankAccType=").append(BankAccType == 0 ? ' ' : BankAccType);
		builder.append(",DeviceID=").append(DeviceID);
		builder.append(",BankSecuAccType=").append(BankSecuAccType == 0 ? ' ' : BankSecuAccType);
		builder.append(",BrokerIDByBank=").append(BrokerIDByBank);
		builder.append(",BankSecuAcc=").append(BankSecuAcc);
		builder.append(",BankPwdFlag=").append(BankPwdFlag == 0 ? ' ' : BankPwdFlag);
		builder.append(",SecuPwdFlag=").append(SecuPwdFlag == 0 ? ' ' : SecuPwdFlag);
		builder.append(",OperNo=").append(OperNo);
		builder.append(",RequestID=").append(RequestID);
		builder.append(",TID=").append(TID);
		// The closing bracket follows the last field in declaration order, so the text lists the
		// fields in the same order as the byte layout.
		builder.append(",TransferStatus=").append(TransferStatus == 0 ? ' ' : TransferStatus);
		builder.append("]");
    
    return builder.toString();
	}
}
