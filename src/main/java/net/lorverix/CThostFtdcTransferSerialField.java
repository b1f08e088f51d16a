/*
 * Decodes a 416-byte transfer record that mixes ints, doubles, single-byte chars and fixed-width
 * strings, and formats it in toString. TraderApi.OnRspQryTransferSerial builds one for each reply
 * to ReqQryTransferSerial. Numbers are read through a native-order ByteBuffer over the same array,
 * chars are cast from single bytes, and strings come from the BufferUtil helpers. The offsets in
 * fromBytes are the full layout, including the gaps before aligned numbers.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcTransferSerialField
 */
public final
class	CThostFtdcTransferSerialField {
	public int			PlateSerial;
	public String			TradeDate;
	public String			TradingDay;
	public String			TradeTime;
	public String			TradeCode;
	public int			SessionID;
	public String			BankID;
	public String			BankBranchID;
	public char			BankAccType;
	public String			BankAccount;
	public String			BankSerial;
	public String			BrokerID;
	public String			BrokerBranchID;
	public char			FutureAccType;
	public String			AccountID;
	public String			InvestorID;
	public int			FutureSerial;
	public char			IdCardType;
	public String			IdentifiedCardNo;
	public String			CurrencyID;
	public double			TradeAmount;
	public double			CustFee;
	public double			BrokerFee;
	public char			AvailabilityFlag;
	public String			OperatorCode;
	public String			BankNewAccount;
	public int			ErrorID;
	public String			ErrorMsg;

	static
	CThostFtdcTransferSerialField fromBytes(byte[] data) {
		// A null array returns null. The length assert only acts when assertions are enabled.
		if ( data == null ) return null;
		assert data.length == 416;
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcTransferSerialField	result
			= new CThostFtdcTransferSerialField();

		// PlateSerial fills bytes 0–3, so the three 9-byte date and time slots start at 4, 13 and
		// 22.
		result.PlateSerial = b.getInt(0);
		result.TradeDate = bytes2ascii(data, 4, 9);
		result.TradingDay = bytes2ascii(data, 13, 9);
		result.TradeTime = bytes2ascii(data, 22, 9);
		result.TradeCode = bytes2str(data, 31, 7);
		// TradeCode ends at 31 + 7 = 38. Bytes 38 and 39 are skipped, so SessionID is read from
		// 40.
		result.SessionID = b.getInt(40);
		result.BankID = bytes2ascii(data, 44, 4);
		result.BankBranchID = bytes2ascii(data, 48, 5);
		// The (char) cast widens with sign, so bytes 0–127 keep their code and higher bytes become
		// chars from 0xFF80. This holds for each char field in this method.
		result.BankAccType = (char) data[53];
		result.BankAccount = bytes2str(data, 54, 41);
		result.BankSerial = bytes2str(data, 95, 13);
		result.BrokerID = bytes2ascii(data, 108, 11);
		result.BrokerBranchID = bytes2ascii(data, 119, 31);
		result.FutureAccType = (char) data[150];
		result.AccountID = bytes2ascii(data, 151, 13);
		result.InvestorID = bytes2ascii(data, 164, 13);
		// InvestorID ends at 177. Bytes 177–179 are skipped, so FutureSerial starts at 180, a
		// multiple of 4.
		result.FutureSerial = b.getInt(180);
		result.IdCardType = (char) data[184];
		result.IdentifiedCardNo = bytes2str(data, 185, 51);
		result.CurrencyID = bytes2ascii(data, 236, 4);
		// CurrencyID ends at 240, which is already a multiple of 8, so the three doubles follow at
		// 240, 248 and 256 with no gap.
		result.TradeAmount = b.getDouble(240);
		result.CustFee = b.getDouble(248);
		result.BrokerFee = b.getDouble(256);
		result.AvailabilityFlag = (char) data[264];
		result.OperatorCode = bytes2str(data, 265, 17);
		// BankNewAccount ends at 282 + 41 = 323. Byte 323 is skipped, so ErrorID sits at 324.
		result.BankNewAccount = bytes2str(data, 282, 41);
		result.ErrorID = b.getInt(324);
		// ErrorMsg ends at 409. Bytes 409–415 fill out the asserted 416 and are not read.
		result.ErrorMsg = bytes2str(data, 328, 81);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcTransferSerialField[");
		sb.append("PlateSerial=").append(PlateSerial);
		sb.append(",").append("TradeDate=").append(TradeDate);
		sb.append(",").append("TradingDay=").append(TradingDay);
		sb.append(",").append("TradeTime=").append(TradeTime);
		sb.append(",").append("TradeCode=").append(TradeCode);
		sb.append(",").append("SessionID=").append(SessionID);
		sb.append(",").append("BankID=").append(BankID);
		sb.append(",").append("BankBranchID=").append(BankBranchID);
		// A zero char prints as a space, so an unset type shows as "BankAccType= ". The other char
		// fields below follow the same rule.
		sb.append(",").append("BankAccType=").append(BankAccType == 0 ? ' ' : BankAccType);
		sb.append(",").append("BankAccount=").append(BankAccount);
		sb.append(",").append("BankSerial=").append(BankSerial);
		sb.append(",").append("BrokerID=").append(BrokerID);
		sb.append(",").append("BrokerBranchID=").append(BrokerBranchID);
		sb.append(",").append("FutureAccType=").append(FutureAccType == 0 ? ' ' : FutureAccType);
		sb.append(",").append("AccountID=").append(AccountID);
		sb.append(",").append("InvestorID=").append(InvestorID);
		sb.append(",").append("FutureSerial=").append(FutureSerial);
		sb.append(",").append("IdCardType=").append(IdCardType == 0 ? ' ' : IdCardType);
		sb.append(",").append("IdentifiedCardNo=").append(IdentifiedCardNo);
		sb.append(",").append("CurrencyID=").append(CurrencyID);
		sb.append(",").append("TradeAmount=").append(TradeAmount);
		sb.append(",").append("CustFee=").append(CustFee);
		sb.append(",").append("BrokerFee=").append(BrokerFee);
		sb.append(",").append("AvailabilityFlag=").append(AvailabilityFlag == 0 ? ' ' : AvailabilityFlag);
		sb.append(",").append("OperatorCode=").append(OperatorCode);
		sb.append(",").append("BankNewAccount=").append(BankNewAccount);
		sb.append(",").append("ErrorID=").append(ErrorID);
		sb.append(",").append("ErrorMsg=").append(ErrorMsg);

		return sb.append("]").toString();
	}
}
