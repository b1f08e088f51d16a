/*
 * Decodes a 144-byte record of two ids, one code byte and twelve doubles, and prints them in
 * declaration order. The doubles come in three groups of four, each ordered long by money, long by
 * volume, short by money, short by volume. They are read from a native-order ByteBuffer every
 * eight bytes, from offset 48 to 136.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcExchangeMarginRateAdjustField
 */
public final
class	CThostFtdcExchangeMarginRateAdjustField {
	public String			BrokerID;
	public String			InstrumentID;
	public char			HedgeFlag;
	public double			LongMarginRatioByMoney;
	public double			LongMarginRatioByVolume;
	public double			ShortMarginRatioByMoney;
	public double			ShortMarginRatioByVolume;
	public double			ExchLongMarginRatioByMoney;
	public double			ExchLongMarginRatioByVolume;
	public double			ExchShortMarginRatioByMoney;
	public double			ExchShortMarginRatioByVolume;
	public double			NoLongMarginRatioByMoney;
	public double			NoLongMarginRatioByVolume;
	public double			NoShortMarginRatioByMoney;
	public double			NoShortMarginRatioByVolume;

	static
	CThostFtdcExchangeMarginRateAdjustField fromBytes(byte[] data) {
		if ( data == null ) return null;
		// This check runs only with assertions on. The last double spans bytes 136 to 143, so
		// without the check an array shorter than 144 bytes throws at a read no later than that
		// getDouble.
		assert data.length == 144;
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcExchangeMarginRateAdjustField	result
			= new CThostFtdcExchangeMarginRateAdjustField();

		result.BrokerID = bytes2ascii(data, 0, 11);
		result.InstrumentID = bytes2ascii(data, 11, 31);
		// HedgeFlag is one signed byte at 42. Bytes 43 to 47 are never read, and the first double
		// sits at 48, the next multiple of eight.
		result.HedgeFlag = (char) data[42];
		result.LongMarginRatioByMoney = b.getDouble(48);
		result.LongMarginRatioByVolume = b.getDouble(56);
		result.ShortMarginRatioByMoney = b.getDouble(64);
		result.ShortMarginRatioByVolume = b.getDouble(72);
		// The second group of four starts at 80 and the third at 112, each 32 bytes after the one
		// before.
		result.ExchLongMarginRatioByMoney = b.getDouble(80);
		result.ExchLongMarginRatioByVolume = b.getDouble(88);
		result.ExchShortMarginRatioByMoney = b.getDouble(96);
		result.ExchShortMarginRatioByVolume = b.getDouble(104);
		result.NoLongMarginRatioByMoney = b.getDouble(112);
		result.NoLongMarginRatioByVolume = b.getDouble(120);
		result.NoShortMarginRatioByMoney = b.getDouble(128);
		result.NoShortMarginRatioByVolume = b.getDouble(136);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcExchangeMarginRateAdjustField[");
		sb.append("BrokerID=").append(BrokerID);
		sb.append(",").append("InstrumentID=").append(InstrumentID);
		// A zero HedgeFlag is shown as a space rather than as a NUL character.
		sb.append(",").append("HedgeFlag=").append(HedgeFlag == 0 ? ' ' : HedgeFlag);
		// Each ratio prints through Double.toString. For example, 0.1 prints as 0.1, and 0.0001
		// prints as 1.0E-4.
		sb.append(",").append("LongMarginRatioByMoney=").append(LongMarginRatioByMoney);
		sb.append(",").append("LongMarginRatioByVolume=").append(LongMarginRatioByVolume);
		sb.append(",").append("ShortMarginRatioByMoney=").append(ShortMarginRatioByMoney);
		sb.append(",").append("ShortMarginRatioByVolume=").append(ShortMarginRatioByVolume);
		sb.append(",").append("ExchLongMarginRatioByMoney=").append(ExchLongMarginRatioByMoney);
		sb.append(",").append("ExchLongMarginRatioByVolume=").append(ExchLongMarginRatioByVolume);
		sb.append(",").append("ExchShortMarginRatioByMoney=").append(ExchShortMarginRatioByMoney);
		sb.append(",").append("ExchShortMarginRatioByVolume=").append(ExchShortMarginRatioByVolume);
		sb.append(",").append("NoLongMarginRatioByMoney=").append(NoLongMarginRatioByMoney);
		sb.append(",").append("NoLongMarginRatioByVolume=").append(NoLongMarginRatioByVolume);
		sb.append(",").append("NoShortMarginRatioByMoney=").append(NoShortMarginRatioByMoney);
		sb.append(",").append("NoShortMarginRatioByVolume=").append(NoShortMarginRatioByVolume);

		return sb.append("]").toString();
	}
}
