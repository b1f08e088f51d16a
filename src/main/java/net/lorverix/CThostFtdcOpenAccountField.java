/*
 * Decodes a fixed 880-byte account-opening record into 46 public fields and formats all of them as
 * text. Text fields are read by offset and width and codes as single bytes. The five ints
 * (PlateSerial, SessionID, InstallID, TID and ErrorID) go through a native-order ByteBuffer. Apart
 * from three trailing bytes, the only skipped bytes are those that place an int on a multiple of
 * 4.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcOpenAccountField
 */
public final
class	CThostFtdcOpenAccountField {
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
	public char			Gender;
	public String			CountryCode;
	public char			CustType;
	public String			Address;
	public String			ZipCode;
	public String			Telephone;
	public String			MobilePhone;
	public String			Fax;
	public String			EMail;
	public char			MoneyAccountStatus;
	public String			BankAccount;
	public String			BankPassWord;
	public String			AccountID;
	public String			Password;
	public int			InstallID;
	public char			VerifyCertNoFlag;
	public String			CurrencyID;
	public char			CashExchangeCode;
	public String			Digest;
	public char			BankAccType;
	public String			DeviceID;
	public char			BankSecuAccType;
	public String			BrokerIDByBank;
	public String			BankSecuAcc;
	public char			BankPwdFlag;
	public char			SecuPwdFlag;
	public String			OperNo;
	public int			TID;
	public String			UserID;
	public int			ErrorID;
	public String			ErrorMsg;

	static
	CThostFtdcOpenAccountField fromBytes(byte[] data) {
		// A null array yields a null object rather than an exception, so callers must check the
		// result.
		if ( data == null ) return null;
		assert data.length == 880;
		// Only the five int fields go through this buffer. Text slices and code bytes are read
		// straight from data, which the buffer wraps without copying.
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcOpenAccountField	result
			= new CThostFtdcOpenAccountField();

		result.TradeCode = bytes2str(data, 0, 7);
		result.BankID = bytes2ascii(data, 7, 4);
		result.BankBranchID = bytes2ascii(data, 11, 5);
		result.BrokerID = bytes2ascii(data, 16, 11);
		result.BrokerBranchID = bytes2ascii(data, 27, 31);
		result.TradeDate = bytes2ascii(data, 58, 9);
		result.TradeTime = bytes2ascii(data, 67, 9);
		result.BankSerial = bytes2str(data, 76, 13);
		result.TradingDay = bytes2ascii(data, 89, 9);
		// TradingDay ends at byte 97, so bytes 98 and 99 are skipped and PlateSerial is read at
		// 100.
		result.PlateSerial = b.getInt(100);
		result.LastFragment = (char) data[104];
		// LastFragment is byte 104, and bytes 105 to 107 are skipped to reach 108.
		result.SessionID = b.getInt(108);
		// From CustomerName at 112 through Password ending at 626, the slices and code bytes run
		// back to back with no gap. For example, Address at 238 plus its width of 101 gives
		// ZipCode at 339.
		result.CustomerName = bytes2str(data, 112, 51);
		result.IdCardType = (char) data[163];
		result.IdentifiedCardNo = bytes2str(data, 164, 51);
		result.Gender = (char) data[215];
		result.CountryCode = bytes2str(data, 216, 21);
		result.CustType = (char) data[237];
		result.Address = bytes2str(data, 238, 101);
		result.ZipCode = bytes2str(data, 339, 7);
		result.Telephone = bytes2str(data, 346, 41);
		result.MobilePhone = bytes2str(data, 387, 21);
		result.Fax = bytes2str(data, 408, 41);
		result.EMail = bytes2str(data, 449, 41);
		result.MoneyAccountStatus = (char) data[490];
		result.BankAccount = bytes2str(data, 491, 41);
		result.BankPassWord = bytes2str(data, 532, 41);
		result.AccountID = bytes2ascii(data, 573, 13);
		result.Password = bytes2str(data, 586, 41);
		// Password ends at byte 626, so byte 627 is skipped and InstallID is read at 628.
		result.InstallID = b.getInt(628);
		result.VerifyCertNoFlag = (char) data[632];
		result.CurrencyID = bytes2ascii(data, 633, 4);
		result.CashExchangeCode = (char) data[637];
		result.Digest = bytes2str(data, 638, 36);
		result.BankAccType = (char) data[674];
		result.DeviceID = bytes2ascii(data, 675, 3);
		result.BankSecuAccType = (char) data[678];
		result.BrokerIDByBank = bytes2str(data, 679, 33);
		result.BankSecuAcc = bytes2str(data, 712, 41);
		result.BankPwdFlag = (char) data[753];
		result.SecuPwdFlag = (char) data[754];
		result.OperNo = bytes2str(data, 755, 17);
		// OperNo ends at byte 771, which places TID on 772 with no skipped bytes. UserID then
		// fills 776 to 791, followed by ErrorID at 792.
		result.TID = b.getInt(772);
		result.UserID = bytes2ascii(data, 776, 16);
		result.ErrorID = b.getInt(792);
		// ErrorMsg ends at byte 876. Bytes 877 to 879 are unread padding that brings the record to
		// 880, a multiple of 8.
		result.ErrorMsg = bytes2str(data, 796, 81);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcOpenAccountField[");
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
		// A code of 0 prints as a space, which keeps NUL characters out of the text.
		sb.append(",").append("LastFragment=").append(LastFragment == 0 ? ' ' : LastFragment);
		sb.append(",").append("SessionID=").append(SessionID);
		sb.append(",").append("CustomerName=").append(CustomerName);
		sb.append(",").append("IdCardType=").append(IdCardType == 0 ? ' ' : IdCardType);
		sb.append(",").append("IdentifiedCardNo=").append(IdentifiedCardNo);
		sb.append(",").append("Gender=").append(Gender == 0 ? ' ' : Gender);
		sb.append(",").append("CountryCode=").append(CountryCode);
		sb.append(",").append("CustType=").append(CustType == 0 ? ' ' : CustType);
		sb.append(",").append("Address=").append(Address);
		sb.append(",").append("ZipCode=").append(ZipCode);
		sb.append(",").append("Telephone=").append(Telephone);
		sb.append(",").append("MobilePhone=").append(MobilePhone);
		sb.append(",").append("Fax=").append(Fax);
		sb.append(",").append("EMail=").append(EMail);
		sb.append(",").append("MoneyAccountStatus=").append(MoneyAccountStatus == 0 ? ' ' : MoneyAccountStatus);
		sb.append(",").append("BankAccount=").append(BankAccount);
		sb.append(",").append("BankPassWord=").append(BankPassWord);
		sb.append(",").append("AccountID=").append(AccountID);
		sb.append(",").append("Password=").append(Password);
		sb.append(",").append("InstallID=").append(InstallID);
		sb.append(",").append("VerifyCertNoFlag=").append(VerifyCertNoFlag == 0 ? ' ' : VerifyCertNoFlag);
		sb.append(",").append("CurrencyID=").append(CurrencyID);
		sb.append(",").append("CashExchangeCode=").append(CashExchangeCode == 0 ? ' ' : CashExchangeCode);
		sb.append(",").append("Digest=").append(Digest);
		sb.append(",").append("BankAccType=").append(BankAccType == 0 ? ' ' : BankAccType);
		sb.append(",").append("DeviceID=").append(DeviceID);
		sb.append(",").append("BankSecuAccType=").append(BankSecuAccType == 0 ? ' ' : BankSecuAccType);
		sb.append(",").append("BrokerIDByBank=").append(BrokerIDByBank);
		sb.append(",").append("BankSecuAcc=").append(BankSecuAcc);
		sb.append(",").append("BankPwdFlag=").append(BankPwdFlag == 0 ? ' ' : BankPwdFlag);
		sb.append(",").append("SecuPwdFlag=").append(SecuPwdFlag == 0 ? ' ' : SecuPwdFlag);
		sb.append(",").append("OperNo=").append(OperNo);
		sb.append(",").append("TID=").append(TID);
		sb.append(",").append("UserID=").append(UserID);
		sb.append(",").append("ErrorID=").append(ErrorID);
		sb.append(",").append("ErrorMsg=").append(ErrorMsg);

		return sb.append("]").toString();
	}
}
