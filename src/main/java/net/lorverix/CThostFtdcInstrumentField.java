/*
 * Decodes a fixed 296-byte instrument record into public fields and formats it as text. There is
 * no encoding method, so the object is only filled from bytes. Text fields are taken by offset and
 * width, and single-byte codes are cast straight to char. Ints, doubles and the int-backed
 * IsTrading flag come from a native-order ByteBuffer over the same array.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcInstrumentField
 */
public final
class	CThostFtdcInstrumentField {
	public String			InstrumentID;
	public String			ExchangeID;
	public String			InstrumentName;
	public String			ExchangeInstID;
	public String			ProductID;
	public char			ProductClass;
	public int			DeliveryYear;
	public int			DeliveryMonth;
	public int			MaxMarketOrderVolume;
	public int			MinMarketOrderVolume;
	public int			MaxLimitOrderVolume;
	public int			MinLimitOrderVolume;
	public int			VolumeMultiple;
	public double			PriceTick;
	public String			CreateDate;
	public String			OpenDate;
	public String			ExpireDate;
	public String			StartDelivDate;
	public String			EndDelivDate;
	public char			InstLifePhase;
	public boolean			IsTrading;
	public char			PositionType;
	public char			PositionDateType;
	public double			LongMarginRatio;
	public double			ShortMarginRatio;
	public char			MaxMarginSideAlgorithm;
	public String			UnderlyingInstrID;
	public double			StrikePrice;
	public char			OptionsType;
	public double			UnderlyingMultiple;
	public char			CombinationType;

	static
	CThostFtdcInstrumentField fromBytes(byte[] data) {
		if ( data == null ) return null;
		assert data.length == 296;
		// wrap does not copy, so the buffer and the direct data[...] reads see the same bytes. The
		// buffer's byte order affects only the ints and doubles.
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcInstrumentField	result
			= new CThostFtdcInstrumentField();

		result.InstrumentID = bytes2ascii(data, 0, 31);
		result.ExchangeID = bytes2ascii(data, 31, 9);
		result.InstrumentName = bytes2str(data, 40, 21);
		result.ExchangeInstID = bytes2ascii(data, 61, 31);
		result.ProductID = bytes2ascii(data, 92, 31);
		// ProductID fills bytes 92 to 122. This single byte at 123 leaves the following int
		// aligned at 124.
		result.ProductClass = (char) data[123];
		result.DeliveryYear = b.getInt(124);
		result.DeliveryMonth = b.getInt(128);
		result.MaxMarketOrderVolume = b.getInt(132);
		result.MinMarketOrderVolume = b.getInt(136);
		result.MaxLimitOrderVolume = b.getInt(140);
		result.MinLimitOrderVolume = b.getInt(144);
		result.VolumeMultiple = b.getInt(148);
		// The seven ints end at byte 151, so PriceTick falls at 152, already a multiple of 8, and
		// no bytes are skipped here.
		result.PriceTick = b.getDouble(152);
		result.CreateDate = bytes2ascii(data, 160, 9);
		result.OpenDate = bytes2ascii(data, 169, 9);
		result.ExpireDate = bytes2ascii(data, 178, 9);
		result.StartDelivDate = bytes2ascii(data, 187, 9);
		result.EndDelivDate = bytes2ascii(data, 196, 9);
		result.InstLifePhase = (char) data[205];
		// EndDelivDate ends at 204 and InstLifePhase is byte 205. Bytes 206 and 207 are skipped to
		// put this 4-byte flag at 208, and any nonzero value means true.
		result.IsTrading = b.getInt(208) != 0;
		result.PositionType = (char) data[212];
		result.PositionDateType = (char) data[213];
		// Bytes 214 and 215 are skipped after the two position codes at 212 and 213, so this
		// double starts at 216.
		result.LongMarginRatio = b.getDouble(216);
		result.ShortMarginRatio = b.getDouble(224);
		result.MaxMarginSideAlgorithm = (char) data[232];
		result.UnderlyingInstrID = bytes2ascii(data, 233, 31);
		// UnderlyingInstrID spans bytes 233 to 263, which places this double at 264 with no gap.
		result.StrikePrice = b.getDouble(264);
		result.OptionsType = (char) data[272];
		// Bytes 273 to 279 are skipped after OptionsType so that UnderlyingMultiple starts at 280.
		// CombinationType at 288 is followed by seven unread bytes up to 295.
		result.UnderlyingMultiple = b.getDouble(280);
		result.CombinationType = (char) data[288];
		
		return result;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcInstrumentField[");
		sb.append("InstrumentID=").append(InstrumentID);
		sb.append(",").append("ExchangeID=").append(ExchangeID);
		sb.append(",").append("InstrumentName=").append(InstrumentName);
		sb.append(",").append("ExchangeInstID=").append(ExchangeInstID);
		sb.append(",").append("ProductID=").append(ProductID);
		// A code of 0, as left in an unset byte, prints as a space rather than a NUL character.
		sb.append(",").append("ProductClass=").append(ProductClass == 0 ? ' ' : ProductClass);
		sb.append(",").append("DeliveryYear=").append(DeliveryYear);
		sb.append(",").append("DeliveryMonth=").append(DeliveryMonth);
		sb.append(",").append("MaxMarketOrderVolume=").append(MaxMarketOrderVolume);
		sb.append(",").append("MinMarketOrderVolume=").append(MinMarketOrderVolume);
		sb.append(",").append("MaxLimitOrderVolume=").append(MaxLimitOrderVolume);
		sb.append(",").append("MinLimitOrderVolume=").append(MinLimitOrderVolume);
		sb.append(",").append("VolumeMultiple=").append(VolumeMultiple);
		sb.append(",").append("PriceTick=").append(PriceTick);
		sb.append(",").append("CreateDate=").append(CreateDate);
		sb.append(",").append("OpenDate=").append(OpenDate);
		sb.append(",").append("ExpireDate=").append(ExpireDate);
		sb.append(",").append("StartDelivDate=").append(StartDelivDate);
		sb.append(",").append("EndDelivDate=").append(EndDelivDate);
		sb.append(",").append("InstLifePhase=").append(InstLifePhase == 0 ? ' ' : InstLifePhase);
		sb.append(",").append("IsTrading=").append(IsTrading);
		sb.append(",").append("PositionType=").append(PositionType == 0 ? ' ' : PositionType);
		sb.append(",").append("PositionDateType=").append(PositionDateType == 0 ? ' ' : PositionDateType);
		sb.append(",").append("LongMarginRatio=").append(LongMarginRatio);
		sb.append(",").append("ShortMarginRatio=").append(ShortMarginRatio);
		sb.append(",").append("MaxMarginSideAlgorithm=").append(MaxMarginSideAlgorithm == 0 ? ' ' : MaxMarginSideAlgorithm);
		sb.append(",").append("UnderlyingInstrID=").append(UnderlyingInstrID);
		sb.append(",").append("StrikePrice=").append(StrikePrice);
		sb.append(",").append("OptionsType=").append(OptionsType == 0 ? ' ' : OptionsType);
		sb.append(",").append("UnderlyingMultiple=").append(UnderlyingMultiple);
		sb.append(",").append("CombinationType=").append(CombinationType == 0 ? ' ' : CombinationType);

		return sb.append("]").toString();
	}
}
