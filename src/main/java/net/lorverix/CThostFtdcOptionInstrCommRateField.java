/*
 * Decodes a fixed 120-byte option commission-rate record into public fields and formats it. Four
 * text or code fields head the record, and eight doubles follow in native byte order.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcOptionInstrCommRateField
 */
public final
class	CThostFtdcOptionInstrCommRateField {
	public String			InstrumentID;
	public char			InvestorRange;
	public String			BrokerID;
	public String			InvestorID;
	public double			OpenRatioByMoney;
	public double			OpenRatioByVolume;
	public double			CloseRatioByMoney;
	public double			CloseRatioByVolume;
	public double			CloseTodayRatioByMoney;
	public double			CloseTodayRatioByVolume;
	public double			StrikeRatioByMoney;
	public double			StrikeRatioByVolume;

	static
	CThostFtdcOptionInstrCommRateField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 120;
		// ByteOrder.nativeOrder() is the hardware order of the running platform, so the doubles
		// decode correctly only when the bytes were laid out in that same order.
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcOptionInstrCommRateField	result
			= new CThostFtdcOptionInstrCommRateField();

		result.InstrumentID = bytes2ascii(data, 0, 31);
		// InstrumentID takes bytes 0 to 30, so this code byte sits at 31 and BrokerID starts at
		// 32.
		result.InvestorRange = (char) data[31];
		result.BrokerID = bytes2ascii(data, 32, 11);
		result.InvestorID = bytes2ascii(data, 43, 13);
		// InvestorID ends at byte 55, which puts the first double at 56, a multiple of 8. The
		// eight doubles take 8 bytes each, and 56 + 8 × 8 = 120 fills the record exactly.
		result.OpenRatioByMoney = b.getDouble(56);
		result.OpenRatioByVolume = b.getDouble(64);
		result.CloseRatioByMoney = b.getDouble(72);
		result.CloseRatioByVolume = b.getDouble(80);
		result.CloseTodayRatioByMoney = b.getDouble(88);
		result.CloseTodayRatioByVolume = b.getDouble(96);
		result.StrikeRatioByMoney = b.getDouble(104);
		result.StrikeRatioByVolume = b.getDouble(112);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcOptionInstrCommRateField[");
		sb.append("InstrumentID=").append(InstrumentID);
		// A code of 0 prints as a space so that the text carries no NUL character.
		sb.append(",").append("InvestorRange=").append(InvestorRange == 0 ? ' ' : InvestorRange);
		sb.append(",").append("BrokerID=").append(BrokerID);
		sb.append(",").append("InvestorID=").append(InvestorID);
		sb.append(",").append("OpenRatioByMoney=").append(OpenRatioByMoney);
		sb.append(",").append("OpenRatioByVolume=").append(OpenRatioByVolume);
		sb.append(",").append("CloseRatioByMoney=").append(CloseRatioByMoney);
		sb.append(",").append("CloseRatioByVolume=").append(CloseRatioByVolume);
		sb.append(",").append("CloseTodayRatioByMoney=").append(CloseTodayRatioByMoney);
		sb.append(",").append("CloseTodayRatioByVolume=").append(CloseTodayRatioByVolume);
		sb.append(",").append("StrikeRatioByMoney=").append(StrikeRatioByMoney);
		sb.append(",").append("StrikeRatioByVolume=").append(StrikeRatioByVolume);

		return sb.append("]").toString();
	}
}
