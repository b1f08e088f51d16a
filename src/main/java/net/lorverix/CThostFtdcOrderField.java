/*
 * Decodes a fixed 576-byte order record into 57 public fields and formats them as text. Bytes 0 to
 * 171 use the same offsets and widths as CThostFtdcInputOrderField, from BrokerID through
 * RequestID, and the order-tracking fields begin after that. UserForceClose and IsSwapOrder appear
 * here too, but at 520 and 572 rather than at 172 and 176. There is no toBytes, so objects are
 * only filled from incoming bytes.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcOrderField
 */
public final
class	CThostFtdcOrderField {
	public String			BrokerID;
	public String			InvestorID;
	public String			InstrumentID;
	public String			OrderRef;
	public String			UserID;
	public char			OrderPriceType;
	public char			Direction;
	public String			CombOffsetFlag;
	public String			CombHedgeFlag;
	public double			LimitPrice;
	public int			VolumeTotalOriginal;
	public char			TimeCondition;
	public String			GTDDate;
	public char			VolumeCondition;
	public int			MinVolume;
	public char			ContingentCondition;
	public double			StopPrice;
	public char			ForceCloseReason;
	public boolean			IsAutoSuspend;
	public String			BusinessUnit;
	public int			RequestID;
	public String			OrderLocalID;
	public String			ExchangeID;
	public String			ParticipantID;
	public String			ClientID;
	public String			ExchangeInstID;
	public String			TraderID;
	public int			InstallID;
	public char			OrderSubmitStatus;
	public int			NotifySequence;
	public String			TradingDay;
	public int			SettlementID;
	public String			OrderSysID;
	public char			OrderSource;
	public char			OrderStatus;
	public char			OrderType;
	public int			VolumeTraded;
	public int			VolumeTotal;
	public String			InsertDate;
	public String			InsertTime;
	public String			ActiveTime;
	public String			SuspendTime;
	public String			UpdateTime;
	public String			CancelTime;
	public String			ActiveTraderID;
	public String			ClearingPartID;
	public int			SequenceNo;
	public int			FrontID;
	public int			SessionID;
	public String			UserProductInfo;
	public String			StatusMsg;
	public boolean			UserForceClose;
	public String			ActiveUserID;
	public int			BrokerOrderSeq;
	public String			RelativeOrderSysID;
	public int			ZCETotalTradedVolume;
	public boolean			IsSwapOrder;

	static
	CThostFtdcOrderField fromBytes(byte[] data) {
		// A null input returns null, and each non-null call builds a new object.
		if ( data == null ) return null;
		assert data.length == 576;
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcOrderField	result
			= new CThostFtdcOrderField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		result.InstrumentID = bytes2ascii(data, 24, 31);
		// OrderRef, CombOffsetFlag, CombHedgeFlag, BusinessUnit, UserProductInfo and StatusMsg are
		// read with bytes2str, and the other text fields with bytes2ascii. Keep the same helper
		// when changing a field.
		result.OrderRef = bytes2str(data, 55, 13);
		result.UserID = bytes2ascii(data, 68, 16);
		result.OrderPriceType = (char) data[84];
		result.Direction = (char) data[85];
		result.CombOffsetFlag = bytes2str(data, 86, 5);
		result.CombHedgeFlag = bytes2str(data, 91, 5);
		// LimitPrice at 96 and StopPrice at 128 are the only doubles; every other number is a
		// 4-byte int.
		result.LimitPrice = b.getDouble(96);
		result.VolumeTotalOriginal = b.getInt(104);
		result.TimeCondition = (char) data[108];
		result.GTDDate = bytes2ascii(data, 109, 9);
		result.VolumeCondition = (char) data[118];
		result.MinVolume = b.getInt(120);
		result.ContingentCondition = (char) data[124];
		result.StopPrice = b.getDouble(128);
		result.ForceCloseReason = (char) data[136];
		result.IsAutoSuspend = b.getInt(140) != 0;
		result.BusinessUnit = bytes2str(data, 144, 21);
		result.RequestID = b.getInt(168);
		// OrderLocalID starts at byte 172, right after RequestID, where the input-order layout
		// puts UserForceClose instead. Bytes past 171 therefore cannot be moved between the two
		// classes unchanged.
		result.OrderLocalID = bytes2ascii(data, 172, 13);
		result.ExchangeID = bytes2ascii(data, 185, 9);
		result.ParticipantID = bytes2ascii(data, 194, 11);
		result.ClientID = bytes2ascii(data, 205, 11);
		result.ExchangeInstID = bytes2ascii(data, 216, 31);
		result.TraderID = bytes2ascii(data, 247, 21);
		// TraderID spans bytes 247 to 267, so InstallID lands on 268 with no gap.
		result.InstallID = b.getInt(268);
		result.OrderSubmitStatus = (char) data[272];
		// OrderSubmitStatus is byte 272. Bytes 273 to 275 are skipped so that NotifySequence is at
		// 276.
		result.NotifySequence = b.getInt(276);
		result.TradingDay = bytes2ascii(data, 280, 9);
		// TradingDay ends at byte 288, so bytes 289 to 291 are skipped to reach 292.
		result.SettlementID = b.getInt(292);
		result.OrderSysID = bytes2ascii(data, 296, 21);
		// OrderSysID fills bytes 296 to 316 and the three codes take 317, 318 and 319, which
		// leaves VolumeTraded on 320 with no padding.
		result.OrderSource = (char) data[317];
		result.OrderStatus = (char) data[318];
		result.OrderType = (char) data[319];
		result.VolumeTraded = b.getInt(320);
		result.VolumeTotal = b.getInt(324);
		// The six 9-byte date and time slices run back to back from byte 328 to byte 381.
		result.InsertDate = bytes2ascii(data, 328, 9);
		result.InsertTime = bytes2ascii(data, 337, 9);
		result.ActiveTime = bytes2ascii(data, 346, 9);
		result.SuspendTime = bytes2ascii(data, 355, 9);
		result.UpdateTime = bytes2ascii(data, 364, 9);
		result.CancelTime = bytes2ascii(data, 373, 9);
		result.ActiveTraderID = bytes2ascii(data, 382, 21);
		result.ClearingPartID = bytes2ascii(data, 403, 11);
		// ClearingPartID ends at byte 413, so bytes 414 and 415 are skipped before SequenceNo at
		// 416.
		result.SequenceNo = b.getInt(416);
		result.FrontID = b.getInt(420);
		result.SessionID = b.getInt(424);
		// UserProductInfo (428 to 438) and StatusMsg (439 to 519) sit back to back, which places
		// the next flag at 520 with no gap.
		result.UserProductInfo = bytes2str(data, 428, 11);
		result.StatusMsg = bytes2str(data, 439, 81);
		// Any nonzero int counts as true.
		result.UserForceClose = b.getInt(520) != 0;
		result.ActiveUserID = bytes2ascii(data, 524, 16);
		result.BrokerOrderSeq = b.getInt(540);
		result.RelativeOrderSysID = bytes2ascii(data, 544, 21);
		// RelativeOrderSysID ends at byte 564, so bytes 565 to 567 are skipped to read this int at
		// 568.
		result.ZCETotalTradedVolume = b.getInt(568);
		// IsSwapOrder covers bytes 572 to 575, which ends exactly at the record's last byte.
		result.IsSwapOrder = b.getInt(572) != 0;
		
		return result;
	}

	@Override
	public String toString() {
		// 128 is only the starting capacity; with 57 fields the builder grows as it appends.
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcOrderField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("InvestorID=").append(InvestorID);
		sb.append(",").append("InstrumentID=").append(InstrumentID);
		sb.append(",").append("OrderRef=").append(OrderRef);
		sb.append(",").append("UserID=").append(UserID);
		// A code of 0 prints as a space rather than a NUL character.
		sb.append(",").append("OrderPriceType=").append(OrderPriceType == 0 ? ' ' : OrderPriceType);
		sb.append(",").append("Direction=").append(Direction == 0 ? ' ' : Direction);
		sb.append(",").append("CombOffsetFlag=").append(CombOffsetFlag);
		sb.append(",").append("CombHedgeFlag=").append(CombHedgeFlag);
		sb.append(",").append("LimitPrice=").append(LimitPrice);
		sb.append(",").append("VolumeTotalOriginal=").append(VolumeTotalOriginal);
		sb.append(",").append("TimeCondition=").append(TimeCondition == 0 ? ' ' : TimeCondition);
		sb.append(",").append("GTDDate=").append(GTDDate);
		sb.append(",").append("VolumeCondition=").append(VolumeCondition == 0 ? ' ' : VolumeCondition);
		sb.append(",").append("MinVolume=").append(MinVolume);
		sb.append(",").append("ContingentCondition=").append(ContingentCondition == 0 ? ' ' : ContingentCondition);
		sb.append(",").append("StopPrice=").append(StopPrice);
		sb.append(",").append("ForceCloseReason=").append(ForceCloseReason == 0 ? ' ' : ForceCloseReason);
		sb.append(",").append("IsAutoSuspend=").append(IsAutoSuspend);
		sb.append(",").append("BusinessUnit=").append(BusinessUnit);
		sb.append(",").append("RequestID=").append(RequestID);
		sb.append(",").append("OrderLocalID=").append(OrderLocalID);
		sb.append(",").append("ExchangeID=").append(ExchangeID);
		sb.append(",").append("ParticipantID=").append(ParticipantID);
		sb.append(",").append("ClientID=").append(ClientID);
		sb.append(",").append("ExchangeInstID=").append(ExchangeInstID);
		sb.append(",").append("TraderID=").append(TraderID);
		sb.append(",").append("InstallID=").append(InstallID);
		sb.append(",").append("OrderSubmitStatus=").append(OrderSubmitStatus == 0 ? ' ' : OrderSubmitStatus);
		sb.append(",").append("NotifySequence=").append(NotifySequence);
		sb.append(",").append("TradingDay=").append(TradingDay);
		sb.append(",").append("SettlementID=").append(SettlementID);
		sb.append(",").append("OrderSysID=").append(OrderSysID);
		sb.append(",").append("OrderSource=").append(OrderSource == 0 ? ' ' : OrderSource);
		sb.append(",").append("OrderStatus=").append(OrderStatus == 0 ? ' ' : OrderStatus);
		sb.append(",").append("OrderType=").append(OrderType == 0 ? ' ' : OrderType);
		sb.append(",").append("VolumeTraded=").append(VolumeTraded);
		sb.append(",").append("VolumeTotal=").append(VolumeTotal);
		sb.append(",").append("InsertDate=").append(InsertDate);
		sb.append(",").append("InsertTime=").append(InsertTime);
		sb.append(",").append("ActiveTime=").append(ActiveTime);
		sb.append(",").append("SuspendTime=").append(SuspendTime);
		sb.append(",").append("UpdateTime=").append(UpdateTime);
		sb.append(",").append("CancelTime=").append(CancelTime);
		sb.append(",").append("ActiveTraderID=").append(ActiveTraderID);
		sb.append(",").append("ClearingPartID=").append(ClearingPartID);
		sb.append(",").append("SequenceNo=").append(SequenceNo);
		sb.append(",").append("FrontID=").append(FrontID);
		sb.append(",").append("SessionID=").append(SessionID);
		sb.append(",").append("UserProductInfo=").append(UserProductInfo);
		sb.append(",").append("StatusMsg=").append(StatusMsg);
		sb.append(",").append("UserForceClose=").append(UserForceClose);
		sb.append(",").append("ActiveUserID=").append(ActiveUserID);
		sb.append(",").append("BrokerOrderSeq=").append(BrokerOrderSeq);
		sb.append(",").append("RelativeOrderSysID=").append(RelativeOrderSysID);
		sb.append(",").append("ZCETotalTradedVolume=").append(ZCETotalTradedVolume);
		sb.append(",").append("IsSwapOrder=").append(IsSwapOrder);

		return sb.append("]").toString();
	}
}
