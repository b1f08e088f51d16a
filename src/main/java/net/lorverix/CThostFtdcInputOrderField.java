/*
 * Converts an order-input record to and from a fixed 184-byte layout in native byte order.
 * fromBytes decodes an incoming array into the public fields, and toBytes encodes the current
 * field values into a fresh array at the same offsets. toString formats the fields as text. The
 * two methods must keep identical offsets and widths, because a value that toBytes writes at one
 * offset is read back only from that offset by fromBytes.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcInputOrderField
 */
public final
class	CThostFtdcInputOrderField {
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
	public boolean			UserForceClose;
	public boolean			IsSwapOrder;

	static
	CThostFtdcInputOrderField fromBytes(byte[] data) {
		if ( data == null ) return null;
		// The reads below reach byte 179. When assertions are off, a shorter array makes the first
		// read past its end throw an IndexOutOfBoundsException instead of failing here.
		assert data.length == 184;
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcInputOrderField	result
			= new CThostFtdcInputOrderField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InvestorID = bytes2ascii(data, 11, 13);
		result.InstrumentID = bytes2ascii(data, 24, 31);
		result.OrderRef = bytes2str(data, 55, 13);
		result.UserID = bytes2ascii(data, 68, 16);
		result.OrderPriceType = (char) data[84];
		result.Direction = (char) data[85];
		result.CombOffsetFlag = bytes2str(data, 86, 5);
		result.CombHedgeFlag = bytes2str(data, 91, 5);
		result.LimitPrice = b.getDouble(96);
		result.VolumeTotalOriginal = b.getInt(104);
		result.TimeCondition = (char) data[108];
		result.GTDDate = bytes2ascii(data, 109, 9);
		result.VolumeCondition = (char) data[118];
		result.MinVolume = b.getInt(120);
		result.ContingentCondition = (char) data[124];
		result.StopPrice = b.getDouble(128);
		result.ForceCloseReason = (char) data[136];
		// Flags are stored as 4-byte ints and any nonzero value reads as true, so a stored 2 also
		// becomes true.
		result.IsAutoSuspend = b.getInt(140) != 0;
		result.BusinessUnit = bytes2str(data, 144, 21);
		result.RequestID = b.getInt(168);
		result.UserForceClose = b.getInt(172) != 0;
		result.IsSwapOrder = b.getInt(176) != 0;
		
		return result;
	}

	byte[] toBytes() {
		// allocate returns a zero-filled buffer. The padding bytes that are never written below,
		// such as 119, 125 to 127, 137 to 139, 165 to 167 and 180 to 183, therefore stay zero.
		ByteBuffer		data = ByteBuffer.allocate(184)
										.order(ByteOrder.nativeOrder());
		ascii2bytes(data, BrokerID, 0, 11);
		ascii2bytes(data, InvestorID, 11, 13);
		ascii2bytes(data, InstrumentID, 24, 31);
		str2bytes(data, OrderRef, 55, 13);
		ascii2bytes(data, UserID, 68, 16);
		data.put(84, (byte) OrderPriceType);
		data.put(85, (byte) Direction);
		str2bytes(data, CombOffsetFlag, 86, 5);
		str2bytes(data, CombHedgeFlag, 91, 5);
		data.putDouble(96, LimitPrice);
		data.putInt(104, VolumeTotalOriginal);
		data.put(108, (byte) TimeCondition);
		ascii2bytes(data, GTDDate, 109, 9);
		data.put(118, (byte) VolumeCondition);
		data.putInt(120, MinVolume);
		data.put(124, (byte) ContingentCondition);
		data.putDouble(128, StopPrice);
		data.put(136, (byte) ForceCloseReason);
		// Booleans are written as 1 or 0, so fromBytes, which tests for nonzero, restores the same
		// value.
		data.putInt(140, IsAutoSuspend ? 1 : 0);
		str2bytes(data, BusinessUnit, 144, 21);
		data.putInt(168, RequestID);
		data.putInt(172, UserForceClose ? 1 : 0);
		data.putInt(176, IsSwapOrder ? 1 : 0);
		
		// array() returns the backing array of this heap buffer, which is exactly 184 bytes long.
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcInputOrderField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("InvestorID=").append(InvestorID);
		sb.append(",").append("InstrumentID=").append(InstrumentID);
		sb.append(",").append("OrderRef=").append(OrderRef);
		sb.append(",").append("UserID=").append(UserID);
		// A char field holding 0 is printed as a space so that the text carries no NUL character.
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
		sb.append(",").append("UserForceClose=").append(UserForceClose);
		sb.append(",").append("IsSwapOrder=").append(IsSwapOrder);

		return sb.append("]").toString();
	}
}
