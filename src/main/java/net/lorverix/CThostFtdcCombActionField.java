/*
 * Decodes a 324-byte record into 25 public fields and prints them in declaration order. The fields
 * are mostly identifiers, single-byte codes and ints. fromBytes reads each field at a fixed
 * offset: strings go through bytes2ascii or bytes2str, single bytes are cast straight to char, and
 * ints are read through a ByteBuffer in native byte order. toString replaces any zero code with a
 * space.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcCombActionField
 */
public final
class	CThostFtdcCombActionField {
	public String			BrokerID;
	public String			InvestorID;
	public String			InstrumentID;
	public String			CombActionRef;
	public String			UserID;
	public char			Direction;
	public int			Volume;
	public char			CombDirection;
	public char			HedgeFlag;
	public String			ActionLocalID;
	public String			ExchangeID;
	public String			ParticipantID;
	public String			ClientID;
	public String			ExchangeInstID;
	public String			TraderID;
	public int			InstallID;
	public char			ActionStatus;
	public int			NotifySequence;
	public String			TradingDay;
	public int			SettlementID;
	public int			SequenceNo;
	public int			FrontID;
	public int			SessionID;
	public String			UserProductInfo;
	public String			StatusMsg;

	static
	CThostFtdcCombActionField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 324;
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcCombActionField	result
			= new CThostFtdcCombActionField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		result.InstrumentID = bytes2ascii(data, 24, 31);
		// CombActionRef, UserProductInfo and StatusMsg go through bytes2str rather than
		// bytes2ascii, so a change to either helper affects a different set of fields.
		result.CombActionRef = bytes2str(data, 55, 13);
		result.UserID = bytes2ascii(data, 68, 16);
		// The byte is signed, so a value above 127 becomes a char from U+FF80 upward rather than
		// its unsigned value.
		result.Direction = (char) data[84];
		// Bytes 85 to 87 are not read. Volume starts at 88, and the single-byte codes resume at 92
		// right after it.
		result.Volume = b.getInt(88);
		result.CombDirection = (char) data[92];
		result.HedgeFlag = (char) data[93];
		result.ActionLocalID = bytes2ascii(data, 94, 13);
		result.ExchangeID = bytes2ascii(data, 107, 9);
		result.ParticipantID = bytes2ascii(data, 116, 11);
		result.ClientID = bytes2ascii(data, 127, 11);
		result.ExchangeInstID = bytes2ascii(data, 138, 31);
		result.TraderID = bytes2ascii(data, 169, 21);
		// TraderID runs from 169 for 21 bytes. The two bytes after it, 190 and 191, are skipped,
		// so the int lands on 192.
		result.InstallID = b.getInt(192);
		result.ActionStatus = (char) data[196];
		result.NotifySequence = b.getInt(200);
		// TradingDay covers bytes 204 to 212. Bytes 213 to 215 are skipped, and the four ints
		// follow at 216, 220, 224 and 228.
		result.TradingDay = bytes2ascii(data, 204, 9);
		result.SettlementID = b.getInt(216);
		result.SequenceNo = b.getInt(220);
		result.FrontID = b.getInt(224);
		result.SessionID = b.getInt(228);
		result.UserProductInfo = bytes2str(data, 232, 11);
		// StatusMsg runs from 243 for 81 bytes and ends exactly at 324, the asserted length.
		result.StatusMsg = bytes2str(data, 243, 81);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcCombActionField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("InvestorID=").append(InvestorID);
		sb.append(",").append("InstrumentID=").append(InstrumentID);
		sb.append(",").append("CombActionRef=").append(CombActionRef);
		sb.append(",").append("UserID=").append(UserID);
		// A zero code is printed as a space, so no NUL character lands in the text. For example,
		// Direction 0 yields "Direction= ".
		sb.append(",").append("Direction=").append(Direction == 0 ? ' ' : Direction);
		sb.append(",").append("Volume=").append(Volume);
		sb.append(",").append("CombDirection=").append(CombDirection == 0 ? ' ' : CombDirection);
		sb.append(",").append("HedgeFlag=").append(HedgeFlag == 0 ? ' ' : HedgeFlag);
		sb.append(",").append("ActionLocalID=").append(ActionLocalID);
		sb.append(",").append("ExchangeID=").append(ExchangeID);
		sb.append(",").append("ParticipantID=").append(ParticipantID);
		sb.append(",").append("ClientID=").append(ClientID);
		sb.append(",").append("ExchangeInstID=").append(ExchangeInstID);
		sb.append(",").append("TraderID=").append(TraderID);
		sb.append(",").append("InstallID=").append(InstallID);
		sb.append(",").append("ActionStatus=").append(ActionStatus == 0 ? ' ' : ActionStatus);
		sb.append(",").append("NotifySequence=").append(NotifySequence);
		sb.append(",").append("TradingDay=").append(TradingDay);
		sb.append(",").append("SettlementID=").append(SettlementID);
		sb.append(",").append("SequenceNo=").append(SequenceNo);
		sb.append(",").append("FrontID=").append(FrontID);
		sb.append(",").append("SessionID=").append(SessionID);
		sb.append(",").append("UserProductInfo=").append(UserProductInfo);
		sb.append(",").append("StatusMsg=").append(StatusMsg);

		return sb.append("]").toString();
	}
}
