/*
 * Decodes a fixed 144-byte record into the public fields of this class and prints them as text.
 * fromBytes is the only shown code that fills an instance. It wraps the array once in a
 * native-order ByteBuffer for the ints and doubles, and reads text fields and one-byte codes
 * straight from the array at fixed offsets. toString prints every field in declaration order as a
 * bracketed name=value list.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcProductField
 */
public final
class	CThostFtdcProductField {
	public String			ProductID;
	public String			ProductName;
	public String			ExchangeID;
	public char			ProductClass;
	public int			VolumeMultiple;
	public double			PriceTick;
	public int			MaxMarketOrderVolume;
	public int			MinMarketOrderVolume;
	public int			MaxLimitOrderVolume;
	public int			MinLimitOrderVolume;
	public char			PositionType;
	public char			PositionDateType;
	public char			CloseDealType;
	public String			TradeCurrencyID;
	public char			MortgageFundUseRange;
	public String			ExchangeProductID;
	public double			UnderlyingMultiple;

	static
	CThostFtdcProductField fromBytes(byte[] data) {
		if ( data == null ) return null;
		// This check only runs when assertions are enabled. Without it, an array that is too short
		// still fails at the first numeric read past its end, because ByteBuffer.getInt and
		// getDouble throw IndexOutOfBoundsException.
		assert data.length == 144;
		// Native order means the ints and doubles are decoded in this machine's byte order.
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcProductField	result
			= new CThostFtdcProductField();

		// The text fields sit back to back: ProductID spans 0–30, ProductName 31–51 and ExchangeID
		// 52–60. Each offset is the previous offset plus its width, for example 31 + 21 = 52.
		result.ProductID = bytes2ascii(data, 0, 31);
		result.ProductName = bytes2str(data, 31, 21);
		result.ExchangeID = bytes2ascii(data, 52, 9);
		result.ProductClass = (char) data[61];
		// Bytes 62 and 63 are never read, so this int starts at 64, a multiple of four. The double
		// after it starts at 72, a multiple of eight.
		result.VolumeMultiple = b.getInt(64);
		result.PriceTick = b.getDouble(72);
		result.MaxMarketOrderVolume = b.getInt(80);
		result.MinMarketOrderVolume = b.getInt(84);
		result.MaxLimitOrderVolume = b.getInt(88);
		result.MinLimitOrderVolume = b.getInt(92);
		result.PositionType = (char) data[96];
		result.PositionDateType = (char) data[97];
		result.CloseDealType = (char) data[98];
		result.TradeCurrencyID = bytes2ascii(data, 99, 4);
		result.MortgageFundUseRange = (char) data[103];
		result.ExchangeProductID = bytes2ascii(data, 104, 31);
		// Byte 135 is skipped and this double fills bytes 136–143, ending exactly at the asserted
		// length of 144.
		result.UnderlyingMultiple = b.getDouble(136);
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcProductField[");
		sb.append("ProductID=").append(ProductID);
		sb.append(",").append("ProductName=").append(ProductName);
		sb.append(",").append("ExchangeID=").append(ExchangeID);
		// A zero code byte is printed as a space rather than as a NUL character; the other
		// one-byte codes below follow the same rule.
		sb.append(",").append("ProductClass=").append(ProductClass == 0 ? ' ' : ProductClass);
		sb.append(",").append("VolumeMultiple=").append(VolumeMultiple);
		sb.append(",").append("PriceTick=").append(PriceTick);
		sb.append(",").append("MaxMarketOrderVolume=").append(MaxMarketOrderVolume);
		sb.append(",").append("MinMarketOrderVolume=").append(MinMarketOrderVolume);
		sb.append(",").append("MaxLimitOrderVolume=").append(MaxLimitOrderVolume);
		sb.append(",").append("MinLimitOrderVolume=").append(MinLimitOrderVolume);
		sb.append(",").append("PositionType=").append(PositionType == 0 ? ' ' : PositionType);
		sb.append(",").append("PositionDateType=").append(PositionDateType == 0 ? ' ' : PositionDateType);
		sb.append(",").append("CloseDealType=").append(CloseDealType == 0 ? ' ' : CloseDealType);
		sb.append(",").append("TradeCurrencyID=").append(TradeCurrencyID);
		sb.append(",").append("MortgageFundUseRange=").append(MortgageFundUseRange == 0 ? ' ' : MortgageFundUseRange);
		sb.append(",").append("ExchangeProductID=").append(ExchangeProductID);
		sb.append(",").append("UnderlyingMultiple=").append(UnderlyingMultiple);

		return sb.append("]").toString();
	}
}
