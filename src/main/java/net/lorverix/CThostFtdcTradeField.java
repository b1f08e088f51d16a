/*
 * Decodes a 320-byte trade record into strings, one-byte chars, ints and a double at fixed
 * offsets, and prints it in toString. TraderApi uses it both for query replies in OnRspQryTrade
 * and for pushed trades in OnRtnTrade. Strings come from the BufferUtil helpers, and single bytes
 * are cast straight to char. Numbers are read through a native-order ByteBuffer that wraps the
 * same array, so the offsets in fromBytes are the whole description of the layout.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcTradeField
 */
public final
class	CThostFtdcTradeField {
	public String			BrokerID;
	public String			InvestorID;
	public String			InstrumentID;
	public String			OrderRef;
	public String			UserID;
	public String			ExchangeID;
	public String			TradeID;
	public char			Direction;
	public String			OrderSysID;
	public String			ParticipantID;
	public String			ClientID;
	public char			TradingRole;
	public String			ExchangeInstID;
	public char			OffsetFlag;
	public char			HedgeFlag;
	public double			Price;
	public int			Volume;
	public String			TradeDate;
	public String			TradeTime;
	public char			TradeType;
	public char			PriceSource;
	public String			TraderID;
	public String			OrderLocalID;
	public String			ClearingPartID;
	public String			BusinessUnit;
	public int			SequenceNo;
	public String			TradingDay;
	public int			SettlementID;
	public int			BrokerOrderSeq;
	public char			TradeSource;

	static
	CThostFtdcTradeField fromBytes(byte[] data) {
		// A null array gives a null record. The length assert only fires when assertions are
		// enabled.
		if ( data == null ) return null;
		assert data.length == 320;
		// wrap shares the array rather than copying it, so the absolute gets on b read the same
		// bytes the string helpers read from data.
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcTradeField	result
			= new CThostFtdcTradeField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		result.InstrumentID = bytes2ascii(data, 24, 31);
		result.OrderRef = bytes2str(data, 55, 13);
		result.UserID = bytes2ascii(data, 68, 16);
		result.ExchangeID = bytes2ascii(data, 84, 9);
		result.TradeID = bytes2ascii(data, 93, 21);
		// A byte is cast to char with sign extension. Values 0–127 keep their code, while a byte
		// of 0x80 or above becomes a char from 0xFF80 up. The same holds for each char field
		// below.
		result.Direction = (char) data[114];
		result.OrderSysID = bytes2ascii(data, 115, 21);
		result.ParticipantID = bytes2ascii(data, 136, 11);
		result.ClientID = bytes2ascii(data, 147, 11);
		result.TradingRole = (char) data[158];
		result.ExchangeInstID = bytes2ascii(data, 159, 31);
		result.OffsetFlag = (char) data[190];
		result.HedgeFlag = (char) data[191];
		// Bytes 190 and 191 hold two flags, which puts Price at 192, a multiple of 8. Volume
		// follows at 200 and the date slot at 204.
		result.Price = b.getDouble(192);
		result.Volume = b.getInt(200);
		result.TradeDate = bytes2ascii(data, 204, 9);
		result.TradeTime = bytes2ascii(data, 213, 9);
		result.TradeType = (char) data[222];
		result.PriceSource = (char) data[223];
		result.TraderID = bytes2ascii(data, 224, 21);
		result.OrderLocalID = bytes2ascii(data, 245, 13);
		result.ClearingPartID = bytes2ascii(data, 258, 11);
		// BusinessUnit ends at 269 + 21 = 290. Bytes 290 and 291 are skipped, so SequenceNo sits
		// at 292.
		result.BusinessUnit = bytes2str(data, 269, 21);
		result.SequenceNo = b.getInt(292);
		// TradingDay ends at 305, and bytes 305–307 are skipped before SettlementID at 308.
		// BrokerOrderSeq follows at 312.
		result.TradingDay = bytes2ascii(data, 296, 9);
		result.SettlementID = b.getInt(308);
		result.BrokerOrderSeq = b.getInt(312);
		// TradeSource is byte 316. Bytes 317–319 complete the asserted 320 and are not read.
		result.TradeSource = (char) data[316];
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcTradeField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("InvestorID=").append(InvestorID);
		sb.append(",").append("InstrumentID=").append(InstrumentID);
		sb.append(",").append("OrderRef=").append(OrderRef);
		sb.append(",").append("UserID=").append(UserID);
		sb.append(",").append("ExchangeID=").append(ExchangeID);
		sb.append(",").append("TradeID=").append(TradeID);
		// A zero char prints as a space instead of the NUL character, so a Direction of 0 shows as
		// "Direction= " rather than an invisible character. Every char field below follows the
		// same rule.
		sb.append(",").append("Direction=").append(Direction == 0 ? ' ' : Direction);
		sb.append(",").append("OrderSysID=").append(OrderSysID);
		sb.append(",").append("ParticipantID=").append(ParticipantID);
		sb.append(",").append("ClientID=").append(ClientID);
		sb.append(",").append("TradingRole=").append(TradingRole == 0 ? ' ' : TradingRole);
		sb.append(",").append("ExchangeInstID=").append(ExchangeInstID);
		sb.append(",").append("OffsetFlag=").append(OffsetFlag == 0 ? ' ' : OffsetFlag);
		sb.append(",").append("HedgeFlag=").append(HedgeFlag == 0 ? ' ' : HedgeFlag);
		// Price prints through StringBuilder.append(double), so a whole value shows with a
		// trailing .0, as in 3500.0.
		sb.append(",").append("Price=").append(Price);
		sb.append(",").append("Volume=").append(Volume);
		sb.append(",").append("TradeDate=").append(TradeDate);
		sb.append(",").append("TradeTime=").append(TradeTime);
		sb.append(",").append("TradeType=").append(TradeType == 0 ? ' ' : TradeType);
		sb.append(",").append("PriceSource=").append(PriceSource == 0 ? ' ' : PriceSource);
		sb.append(",").append("TraderID=").append(TraderID);
		sb.append(",").append("OrderLocalID=").append(OrderLocalID);
		sb.append(",").append("ClearingPartID=").append(ClearingPartID);
		sb.append(",").append("BusinessUnit=").append(BusinessUnit);
		sb.append(",").append("SequenceNo=").append(SequenceNo);
		sb.append(",").append("TradingDay=").append(TradingDay);
		sb.append(",").append("SettlementID=").append(SettlementID);
		sb.append(",").append("BrokerOrderSeq=").append(BrokerOrderSeq);
		sb.append(",").append("TradeSource=").append(TradeSource == 0 ? ' ' : TradeSource);

		return sb.append("]").toString();
	}
}
