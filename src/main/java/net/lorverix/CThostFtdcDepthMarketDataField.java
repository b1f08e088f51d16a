/*
 * Decodes a 408-byte snapshot of one instrument into strings, prices and volumes, and prints every
 * field in declaration order. After four leading strings, fromBytes reads doubles every eight
 * bytes, with ints placed in some of those eight-byte slots. It then reads five bid/ask levels
 * laid out as repeating 32-byte groups, so each level's offsets are the previous level's plus 32.
 * All numbers use native byte order, so the producer must share the host's endianness.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.*;

/**
 * Field: CThostFtdcDepthMarketDataField
 */
public final
class	CThostFtdcDepthMarketDataField {
	public String			TradingDay;
	public String			InstrumentID;
	public String			ExchangeID;
	public String			ExchangeInstID;
	public double			LastPrice;
	public double			PreSettlementPrice;
	public double			PreClosePrice;
	public double			PreOpenInterest;
	public double			OpenPrice;
	public double			HighestPrice;
	public double			LowestPrice;
	public int			Volume;
	public double			Turnover;
	public double			OpenInterest;
	public double			ClosePrice;
	public double			SettlementPrice;
	public double			UpperLimitPrice;
	public double			LowerLimitPrice;
	public double			PreDelta;
	public double			CurrDelta;
	public String			UpdateTime;
	public int			UpdateMillisec;
	public double			BidPrice1;
	public int			BidVolume1;
	public double			AskPrice1;
	public int			AskVolume1;
	public double			BidPrice2;
	public int			BidVolume2;
	public double			AskPrice2;
	public int			AskVolume2;
	public double			BidPrice3;
	public int			BidVolume3;
	public double			AskPrice3;
	public int			AskVolume3;
	public double			BidPrice4;
	public int			BidVolume4;
	public double			AskPrice4;
	public int			AskVolume4;
	public double			BidPrice5;
	public int			BidVolume5;
	public double			AskPrice5;
	public int			AskVolume5;
	public double			AveragePrice;
	public String			ActionDay;

	static
	CThostFtdcDepthMarketDataField fromBytes(byte[] data) {
		if ( data == null ) return null;
		// This check runs only with assertions enabled. With them off, an array too short for some
		// offset throws an index exception at that read instead of failing here.
		assert data.length == 408;
		ByteBuffer	b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

		CThostFtdcDepthMarketDataField	result
			= new CThostFtdcDepthMarketDataField();

		result.TradingDay = bytes2ascii(data, 0, 9);
		result.InstrumentID = bytes2ascii(data, 9, 31);
		result.ExchangeID = bytes2ascii(data, 40, 9);
		// ExchangeInstID ends at byte 79, so the doubles start exactly at 80 with no gap.
		result.ExchangeInstID = bytes2ascii(data, 49, 31);
		result.LastPrice = b.getDouble(80);
		result.PreSettlementPrice = b.getDouble(88);
		result.PreClosePrice = b.getDouble(96);
		result.PreOpenInterest = b.getDouble(104);
		result.OpenPrice = b.getDouble(112);
		result.HighestPrice = b.getDouble(120);
		result.LowestPrice = b.getDouble(128);
		// Volume is an int in an eight-byte slot. Bytes 140 to 143 are skipped, and Turnover
		// resumes at 144.
		result.Volume = b.getInt(136);
		result.Turnover = b.getDouble(144);
		result.OpenInterest = b.getDouble(152);
		result.ClosePrice = b.getDouble(160);
		result.SettlementPrice = b.getDouble(168);
		result.UpperLimitPrice = b.getDouble(176);
		result.LowerLimitPrice = b.getDouble(184);
		result.PreDelta = b.getDouble(192);
		result.CurrDelta = b.getDouble(200);
		// UpdateTime covers bytes 208 to 216, and bytes 217 to 219 are skipped. The millisecond
		// int sits at 220, which puts BidPrice1 back on an eight-byte boundary at 224.
		result.UpdateTime = bytes2ascii(data, 208, 9);
		result.UpdateMillisec = b.getInt(220);
		// Each level has its bid price at n, bid volume at n+8, ask price at n+16 and ask volume
		// at n+24, with four unread bytes after each volume. Level 1 starts at 224, so level 3
		// starts at 224 + 2 × 32 = 288.
		result.BidPrice1 = b.getDouble(224);
		result.BidVolume1 = b.getInt(232);
		result.AskPrice1 = b.getDouble(240);
		result.AskVolume1 = b.getInt(248);
		result.BidPrice2 = b.getDouble(256);
		result.BidVolume2 = b.getInt(264);
		result.AskPrice2 = b.getDouble(272);
		result.AskVolume2 = b.getInt(280);
		result.BidPrice3 = b.getDouble(288);
		result.BidVolume3 = b.getInt(296);
		result.AskPrice3 = b.getDouble(304);
		result.AskVolume3 = b.getInt(312);
		result.BidPrice4 = b.getDouble(320);
		result.BidVolume4 = b.getInt(328);
		result.AskPrice4 = b.getDouble(336);
		result.AskVolume4 = b.getInt(344);
		result.BidPrice5 = b.getDouble(352);
		result.BidVolume5 = b.getInt(360);
		result.AskPrice5 = b.getDouble(368);
		result.AskVolume5 = b.getInt(376);
		// Level 5 ends at byte 383, and AveragePrice follows directly at 384.
		result.AveragePrice = b.getDouble(384);
		// ActionDay fills bytes 392 to 400; bytes 401 to 407 are never read.
		result.ActionDay = bytes2ascii(data, 392, 9);
		
		return result;
	}

	@Override
	public String toString() {
		// 128 is only an initial capacity. This record's text runs well past it, and the builder
		// grows as needed.
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcDepthMarketDataField[");
		sb.append("TradingDay=").append(TradingDay);
		sb.append(",").append("InstrumentID=").append(InstrumentID);
		sb.append(",").append("ExchangeID=").append(ExchangeID);
		sb.append(",").append("ExchangeInstID=").append(ExchangeInstID);
		// Doubles print in Double.toString form, so large values switch to exponent notation. For
		// example, 12345678.0 prints as 1.2345678E7.
		sb.append(",").append("LastPrice=").append(LastPrice);
		sb.append(",").append("PreSettlementPrice=").append(PreSettlementPrice);
		sb.append(",").append("PreClosePrice=").append(PreClosePrice);
		sb.append(",").append("PreOpenInterest=").append(PreOpenInterest);
		sb.append(",").append("OpenPrice=").append(OpenPrice);
		sb.append(",").append("HighestPrice=").append(HighestPrice);
		sb.append(",").append("LowestPrice=").append(LowestPrice);
		sb.append(",").append("Volume=").append(Volume);
		sb.append(",").append("Turnover=").append(Turnover);
		sb.append(",").append("OpenInterest=").append(OpenInterest);
		sb.append(",").append("ClosePrice=").append(ClosePrice);
		sb.append(",").append("SettlementPrice=").append(SettlementPrice);
		sb.append(",").append("UpperLimitPrice=").append(UpperLimitPrice);
		sb.append(",").append("LowerLimitPrice=").append(LowerLimitPrice);
		sb.append(",").append("PreDelta=").append(PreDelta);
		sb.append(",").append("CurrDelta=").append(CurrDelta);
		sb.append(",").append("UpdateTime=").append(UpdateTime);
		sb.append(",").append("UpdateMillisec=").append(UpdateMillisec);
		sb.append(",").append("BidPrice1=").append(BidPrice1);
		sb.append(",").append("BidVolume1=").append(BidVolume1);
		sb.append(",").append("AskPrice1=").append(AskPrice1);
		sb.append(",").append("AskVolume1=").append(AskVolume1);
		sb.append(",").append("BidPrice2=").append(BidPrice2);
		sb.append(",").append("BidVolume2=").append(BidVolume2);
		sb.append(",").append("AskPrice2=").append(AskPrice2);
		sb.append(",").append("AskVolume2=").append(AskVolume2);
		sb.append(",").append("BidPrice3=").append(BidPrice3);
		sb.append(",").append("BidVolume3=").append(BidVolume3);
		sb.append(",").append("AskPrice3=").append(AskPrice3);
		sb.append(",").append("AskVolume3=").append(AskVolume3);
		sb.append(",").append("BidPrice4=").append(BidPrice4);
		sb.append(",").append("BidVolume4=").append(BidVolume4);
		sb.append(",").append("AskPrice4=").append(AskPrice4);
		sb.append(",").append("AskVolume4=").append(AskVolume4);
		sb.append(",").append("BidPrice5=").append(BidPrice5);
		sb.append(",").append("BidVolume5=").append(BidVolume5);
		sb.append(",").append("AskPrice5=").append(AskPrice5);
		sb.append(",").append("AskVolume5=").append(AskVolume5);
		sb.append(",").append("AveragePrice=").append(AveragePrice);
		sb.append(",").append("ActionDay=").append(ActionDay);

		return sb.append("]").toString();
	}
}
