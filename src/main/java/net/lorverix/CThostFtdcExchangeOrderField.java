/*
 * Maps one 344-byte native order record to a Java object with public fields, and maps the object
 * back. fromBuffer and fromBytes decode fixed offsets, one from a ByteBuffer and one from a byte
 * array. toBytes encodes the same offsets into a zeroed array, and toString formats every field.
 * Fields are packed in declaration order, with gaps so that each double starts on a multiple of 8
 * and each int on a multiple of 4, all in the platform's native byte order. The offsets appear
 * once in each conversion method, so a change to any field must be repeated in all three.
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
 * Exchange Order information
 */
public final class CThostFtdcExchangeOrderField {
	/** Order Price Type */
	public char OrderPriceType;
	/** Direction */
	public char Direction;
	/** Composite Offset Flag */
	public String CombOffsetFlag;
	/** Composite Hedge Flag */
	public String CombHedgeFlag;
	/** Price */
	public double LimitPrice;
	/** Order Quantity */
	public int VolumeTotalOriginal;
	/** Order Time Condition */
	public char TimeCondition;
	/** GTD date */
	public String GTDDate;
	/** Volume Condition */
	public char VolumeCondition;
	/** Minimum Volume */
	public int MinVolume;
	/** Contingent Condition */
	public char ContingentCondition;
	/** Stop Price */
	public double StopPrice;
	/** Forced Close Reason */
	public char ForceCloseReason;
	/** Auto Suspended Terminal */
	public boolean IsAutoSuspend;
	/** Business Unit */
	public String BusinessUnit;
	/** Request ID */
	public int RequestID;
	/** Order local ID */
	public String OrderLocalID;
	/** Exchange ID */
	public String ExchangeID;
	/** Participant ID */
	public String ParticipantID;
	/** Client ID */
	public String ClientID;
	/** Instrument ID in Exchange */
	public String ExchangeInstID;
	/** Dealer ID */
	public String TraderID;
	/** Installation ID */
	public int InstallID;
	/** Order Submitting Status */
	public char OrderSubmitStatus;
	/** Report Serial No. */
	public int NotifySequence;
	/** Trading Day */
	public String TradingDay;
	/** Settlement ID */
	public int SettlementID;
	/** Execution order system ID */
	public String OrderSysID;
	/** Order Source */
	public char OrderSource;
	/** Order Status */
	public char OrderStatus;
	/** Order Type */
	public char OrderType;
	/** Volume Traded */
	public int VolumeTraded;
	/** Volume Total */
	public int VolumeTotal;
	/** Insertion Date */
	public String InsertDate;
	/** Insertion Time */
	public String InsertTime;
	/** Active Time */
	public String ActiveTime;
	/** Suspend Time */
	public String SuspendTime;
	/** Last Modified Time */
	public String UpdateTime;
	/** Cancelation Time */
	public String CancelTime;
	/** Last Modified Dealer ID */
	public String ActiveTraderID;
	/** ClearingPartID */
	public String ClearingPartID;
	/** Serial Number */
	public int SequenceNo;

	/** Constructor. */
	public CThostFtdcExchangeOrderField() {}

	/**
	 * Constructor with all fields provided.
	 */
	public CThostFtdcExchangeOrderField(char OrderPriceType, char Direction, String CombOffsetFlag, String CombHedgeFlag, double LimitPrice, int VolumeTotalOriginal, char TimeCondition, String GTDDate, char VolumeCondition, int MinVolume, char ContingentCondition, double StopPrice, char ForceCloseReason, boolean IsAutoSuspend, String BusinessUnit, int RequestID, String OrderLocalID, String ExchangeID, String ParticipantID, String ClientID, String ExchangeInstID, String TraderID, int InstallID, char OrderSubmitStatus, int NotifySequence, String TradingDay, int SettlementID, String OrderSysID, char OrderSource, char OrderStatus, char OrderType, int VolumeTraded, int VolumeTotal, String InsertDate, String InsertTime, String ActiveTime, String SuspendTime, String UpdateTime, String CancelTime, String ActiveTraderID, String ClearingPartID, int SequenceNo) {
		this.OrderPriceType = OrderPriceType;
		this.Direction = Direction;
		this.CombOffsetFlag = CombOffsetFlag;
		this.CombHedgeFlag = CombHedgeFlag;
		this.LimitPrice = LimitPrice;
		this.VolumeTotalOriginal = VolumeTotalOriginal;
		this.TimeCondition = TimeCondition;
		this.GTDDate = GTDDate;
		this.VolumeCondition = VolumeCondition;
		this.MinVolume = MinVolume;
		this.ContingentCondition = ContingentCondition;
		this.StopPrice = StopPrice;
		this.ForceCloseReason = ForceCloseReason;
		this.IsAutoSuspend = IsAutoSuspend;
		this.BusinessUnit = BusinessUnit;
		this.RequestID = RequestID;
		this.OrderLocalID = OrderLocalID;
		this.ExchangeID = ExchangeID;
		this.ParticipantID = ParticipantID;
		this.ClientID = ClientID;
		this.ExchangeInstID = ExchangeInstID;
		this.TraderID = TraderID;
		this.InstallID = InstallID;
		this.OrderSubmitStatus = OrderSubmitStatus;
		this.NotifySequence = NotifySequence;
		this.TradingDay = TradingDay;
		this.SettlementID = SettlementID;
		this.OrderSysID = OrderSysID;
		this.OrderSource = OrderSource;
		this.OrderStatus = OrderStatus;
		this.OrderType = OrderType;
		this.VolumeTraded = VolumeTraded;
		this.VolumeTotal = VolumeTotal;
		this.InsertDate = InsertDate;
		this.InsertTime = InsertTime;
		this.ActiveTime = ActiveTime;
		this.SuspendTime = SuspendTime;
		this.UpdateTime = UpdateTime;
		this.CancelTime = CancelTime;
		this.ActiveTraderID = ActiveTraderID;
		this.ClearingPartID = ClearingPartID;
		this.SequenceNo = SequenceNo;
	}

	/**
	 * Returns null for a null buffer. The reads are absolute, so the position is unchanged, but
	 * the buffer's byte order is switched to native for the caller too.
	 */
	static CThostFtdcExchangeOrderField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		// This check runs only with assertions enabled. Otherwise a short buffer throws
		// IndexOutOfBoundsException at the first read past its limit, and bytes beyond 344 are
		// ignored.
		assert data.capacity() == 344;
		data.order(ByteOrder.nativeOrder());

		CThostFtdcExchangeOrderField result = new CThostFtdcExchangeOrderField();
		result.OrderPriceType = (char)data.get(0);
		result.Direction = (char)data.get(1);
		// The two 5-byte text fields fill bytes 2 to 11. They use the str helper rather than the
		// ascii one, and toBytes mirrors that choice.
		result.CombOffsetFlag = buffer2str(data, 2, 5);
		result.CombHedgeFlag = buffer2str(data, 7, 5);
		// Bytes 12 to 15 are padding: 12 is not a multiple of 8, so the double starts at 16.
		result.LimitPrice = data.getDouble(16);
		result.VolumeTotalOriginal = data.getInt(24);
		result.TimeCondition = (char)data.get(28);
		result.GTDDate = buffer2ascii(data, 29, 9);
		result.VolumeCondition = (char)data.get(38);
		// GTDDate spans 29 to 37, VolumeCondition takes byte 38, and byte 39 pads the int out to
		// offset 40.
		result.MinVolume = data.getInt(40);
		result.ContingentCondition = (char)data.get(44);
		// ContingentCondition sits at 44, leaving bytes 45 to 47 unused so that StopPrice lands
		// 8-aligned at 48.
		result.StopPrice = data.getDouble(48);
		result.ForceCloseReason = (char)data.get(56);
		// The flag takes a whole 4-byte int at 60, after padding bytes 57 to 59. Any nonzero value
		// reads as true and toBytes writes back 1, so a stored 2 returns as 1.
		result.IsAutoSuspend = data.getInt(60)!=0;
		result.BusinessUnit = buffer2str(data, 64, 21);
		// BusinessUnit ends at 64 + 21 = 85, and bytes 85 to 87 pad RequestID out to 88.
		result.RequestID = data.getInt(88);
		result.OrderLocalID = buffer2ascii(data, 92, 13);
		result.ExchangeID = buffer2ascii(data, 105, 9);
		result.ParticipantID = buffer2ascii(data, 114, 11);
		result.ClientID = buffer2ascii(data, 125, 11);
		// The text fields from 92 run back to back because byte fields need no alignment:
		// 92+13=105, 105+9=114, 114+11=125, 125+11=136, 136+31=167 and 167+21=188, where
		// InstallID's int begins.
		result.ExchangeInstID = buffer2ascii(data, 136, 31);
		result.TraderID = buffer2ascii(data, 167, 21);
		result.InstallID = data.getInt(188);
		result.OrderSubmitStatus = (char)data.get(192);
		// OrderSubmitStatus sits at 192, followed by padding bytes 193 to 195 before the int at
		// 196.
		result.NotifySequence = data.getInt(196);
		result.TradingDay = buffer2ascii(data, 200, 9);
		// TradingDay ends at 200 + 9 = 209, so SettlementID skips forward to 212.
		result.SettlementID = data.getInt(212);
		result.OrderSysID = buffer2ascii(data, 216, 21);
		// OrderSysID ends at 216 + 21 = 237. The three single-byte fields fill 237 to 239, so
		// VolumeTraded starts at 240 with no gap.
		result.OrderSource = (char)data.get(237);
		result.OrderStatus = (char)data.get(238);
		result.OrderType = (char)data.get(239);
		result.VolumeTraded = data.getInt(240);
		result.VolumeTotal = data.getInt(244);
		result.InsertDate = buffer2ascii(data, 248, 9);
		result.InsertTime = buffer2ascii(data, 257, 9);
		result.ActiveTime = buffer2ascii(data, 266, 9);
		result.SuspendTime = buffer2ascii(data, 275, 9);
		result.UpdateTime = buffer2ascii(data, 284, 9);
		result.CancelTime = buffer2ascii(data, 293, 9);
		result.ActiveTraderID = buffer2ascii(data, 302, 21);
		result.ClearingPartID = buffer2ascii(data, 323, 11);
		// ClearingPartID ends at 323 + 11 = 334, and bytes 334 and 335 pad out to 336. Bytes 340
		// to 343 then round the record up to 344, a multiple of 8.
		result.SequenceNo = data.getInt(336);
		return result;
	}

	static CThostFtdcExchangeOrderField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		assert data.length == 344;
		// The wrapper shares the array, and its order setting does not affect the caller's array.
		// Numbers are read through the wrapper, and text and single bytes come straight from the
		// array.
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcExchangeOrderField result = new CThostFtdcExchangeOrderField();
		result.OrderPriceType = (char)data[0];
		result.Direction = (char)data[1];
		result.CombOffsetFlag = bytes2str(data, 2, 5);
		result.CombHedgeFlag = bytes2str(data, 7, 5);
		result.LimitPrice = b.getDouble(16);
		result.VolumeTotalOriginal = b.getInt(24);
		result.TimeCondition = (char)data[28];
		result.GTDDate = bytes2ascii(data, 29, 9);
		result.VolumeCondition = (char)data[38];
		result.MinVolume = b.getInt(40);
		result.ContingentCondition = (char)data[44];
		result.StopPrice = b.getDouble(48);
		result.ForceCloseReason = (char)data[56];
		// This uses the same nonzero test as fromBuffer, so both decoders agree on what counts as
		// true.
		result.IsAutoSuspend = b.getInt(60)!=0;
		result.BusinessUnit = bytes2str(data, 64, 21);
		result.RequestID = b.getInt(88);
		result.OrderLocalID = bytes2ascii(data, 92, 13);
		result.ExchangeID = bytes2ascii(data, 105, 9);
		result.ParticipantID = bytes2ascii(data, 114, 11);
		result.ClientID = bytes2ascii(data, 125, 11);
		result.ExchangeInstID = bytes2ascii(data, 136, 31);
		result.TraderID = bytes2ascii(data, 167, 21);
		result.InstallID = b.getInt(188);
		result.OrderSubmitStatus = (char)data[192];
		result.NotifySequence = b.getInt(196);
		result.TradingDay = bytes2ascii(data, 200, 9);
		result.SettlementID = b.getInt(212);
		result.OrderSysID = bytes2ascii(data, 216, 21);
		result.OrderSource = (char)data[237];
		result.OrderStatus = (char)data[238];
		result.OrderType = (char)data[239];
		result.VolumeTraded = b.getInt(240);
		result.VolumeTotal = b.getInt(244);
		result.InsertDate = bytes2ascii(data, 248, 9);
		result.InsertTime = bytes2ascii(data, 257, 9);
		result.ActiveTime = bytes2ascii(data, 266, 9);
		result.SuspendTime = bytes2ascii(data, 275, 9);
		result.UpdateTime = bytes2ascii(data, 284, 9);
		result.CancelTime = bytes2ascii(data, 293, 9);
		result.ActiveTraderID = bytes2ascii(data, 302, 21);
		result.ClearingPartID = bytes2ascii(data, 323, 11);
		result.SequenceNo = b.getInt(336);
		return result;
	}

	byte[] toBytes() {
		// allocate zero-fills the buffer, so every padding run (12–15, 39, 45–47, 57–59, 85–87,
		// 193–195, 209–211, 334–335 and 340–343) comes out as zero.
		ByteBuffer data = ByteBuffer.allocate(344).order(ByteOrder.nativeOrder());
		data.put(0, (byte)OrderPriceType);
		data.put(1, (byte)Direction);
		str2bytes(data, CombOffsetFlag, 2, 5);
		str2bytes(data, CombHedgeFlag, 7, 5);
		data.putDouble(16, LimitPrice);
		data.putInt(24, VolumeTotalOriginal);
		data.put(28, (byte)TimeCondition);
		ascii2bytes(data, GTDDate, 29, 9);
		data.put(38, (byte)VolumeCondition);
		data.putInt(40, MinVolume);
		data.put(44, (byte)ContingentCondition);
		data.putDouble(48, StopPrice);
		data.put(56, (byte)ForceCloseReason);
		// The flag is written as a full int so it fills offsets 60 to 63, matching the getInt in
		// both decoders.
		data.putInt(60, IsAutoSuspend ? 1 : 0);
		str2bytes(data, BusinessUnit, 64, 21);
		data.putInt(88, RequestID);
		ascii2bytes(data, OrderLocalID, 92, 13);
		ascii2bytes(data, ExchangeID, 105, 9);
		ascii2bytes(data, ParticipantID, 114, 11);
		ascii2bytes(data, ClientID, 125, 11);
		ascii2bytes(data, ExchangeInstID, 136, 31);
		ascii2bytes(data, TraderID, 167, 21);
		data.putInt(188, InstallID);
		data.put(192, (byte)OrderSubmitStatus);
		data.putInt(196, NotifySequence);
		ascii2bytes(data, TradingDay, 200, 9);
		data.putInt(212, SettlementID);
		ascii2bytes(data, OrderSysID, 216, 21);
		data.put(237, (byte)OrderSource);
		data.put(238, (byte)OrderStatus);
		data.put(239, (byte)OrderType);
		data.putInt(240, VolumeTraded);
		data.putInt(244, VolumeTotal);
		ascii2bytes(data, InsertDate, 248, 9);
		ascii2bytes(data, InsertTime, 257, 9);
		ascii2bytes(data, ActiveTime, 266, 9);
		ascii2bytes(data, SuspendTime, 275, 9);
		ascii2bytes(data, UpdateTime, 284, 9);
		ascii2bytes(data, CancelTime, 293, 9);
		ascii2bytes(data, ActiveTraderID, 302, 21);
		ascii2bytes(data, ClearingPartID, 323, 11);
		data.putInt(336, SequenceNo);
		return data.array();
	}

	@Override
	public String toString() {
		// 128 is only the starting capacity. The field labels alone are longer than that, so the
		// builder grows.
		StringBuilder builder = new StringBuilder(128);
		// A NUL char is shown as a space so the line stays printable. A null string prints as
		// "null" and the boolean prints as true or false.
		builder.append("CThostFtdcExchangeOrderField[")
			.append("OrderPriceType=").append(OrderPriceType == '\0' ? ' ' : OrderPriceType)
			.append(",Direction=").append(Direction == '\0' ? ' ' : Direction)
			.append(",CombOffsetFlag=").append(CombOffsetFlag)
			.append(",CombHedgeFlag=").append(CombHedgeFlag)
			.append(",LimitPrice=").append(LimitPrice)
			.append(",VolumeTotalOriginal=").append(VolumeTotalOriginal)
			.append(",TimeCondition=").append(TimeCondition == '\0' ? ' ' : TimeCondition)
			.append(",GTDDate=").append(GTDDate)
			.append(",VolumeCondition=").append(VolumeCondition == '\0' ? ' ' : VolumeCondition)
			.append(",MinVolume=").append(MinVolume)
			.append(",ContingentCondition=").append(ContingentCondition == '\0' ? ' ' : ContingentCondition)
			.append(",StopPrice=").append(StopPrice)
			.append(",ForceCloseReason=").append(ForceCloseReason == '\0' ? ' ' : ForceCloseReason)
			.append(",IsAutoSuspend=").append(IsAutoSuspend)
			.append(",BusinessUnit=").append(BusinessUnit)
			.append(",RequestID=").append(RequestID)
			.append(",OrderLocalID=").append(OrderLocalID)
			.append(",ExchangeID=").append(ExchangeID)
			.append(",ParticipantID=").append(ParticipantID)
			.append(",ClientID=").append(ClientID)
			.append(",ExchangeInstID=").append(ExchangeInstID)
			.append(",TraderID=").append(TraderID)
			.append(",InstallID=").append(InstallID)
			.append(",OrderSubmitStatus=").append(OrderSubmitStatus == '\0' ? ' ' : OrderSubmitStatus)
			.append(",NotifySequence=").append(NotifySequence)
			.append(",TradingDay=").append(TradingDay)
			.append(",SettlementID=").append(SettlementID)
			.append(",OrderSysID=").append(OrderSysID)
			.append(",OrderSource=").append(OrderSource == '\0' ? ' ' : OrderSource)
			.append(",OrderStatus=").append(OrderStatus == '\0' ? ' ' : OrderStatus)
			.append(",OrderType=").append(OrderType == '\0' ? ' ' : OrderType)
			.append(",VolumeTraded=").append(VolumeTraded)
			.append(",VolumeTotal=").append(VolumeTotal)
			.append(",InsertDate=").append(InsertDate)
			.append(",InsertTime=").append(InsertTime)
			.append(",ActiveTime=").append(ActiveTime)
			.append(",SuspendTime=").append(SuspendTime)
			.append(",UpdateTime=").append(UpdateTime)
			.append(",CancelTime=").append(CancelTime)
			.append(",ActiveTraderID=").append(ActiveTraderID)
			.append(",ClearingPartID=").append(ClearingPartID)
			.append(",SequenceNo=").append(SequenceNo)
			.append("]");
		return builder.toString();
	}
}
