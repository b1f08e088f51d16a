/*
 * Converts a record of two text identifiers, four one-byte codes and a currency text to and from a
 * packed 32-byte block. fromBuffer and fromBytes decode the same offsets that toBytes writes, so
 * all three must change together. toString shows zero codes as spaces.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**经纪公司交易参数*/
public final class CThostFtdcBrokerTradingParamsField {
	
	public CThostFtdcBrokerTradingParamsField() {
	}

	public CThostFtdcBrokerTradingParamsField(
			String BrokerID,
			String InvestorID,
			char MarginPriceType,
			char Algorithm,
			char AvailIncludeCloseProfit,
			String CurrencyID,
			char OptionRoyaltyPriceType
	) {
		
		this.BrokerID = BrokerID;
		
		this.InvestorID = InvestorID;
		
		this.MarginPriceType = MarginPriceType;
		
		this.Algorithm = Algorithm;
		
		this.AvailIncludeCloseProfit = AvailIncludeCloseProfit;
		
		this.CurrencyID = CurrencyID;
		
		this.OptionRoyaltyPriceType = OptionRoyaltyPriceType;
		
	
	}
	
	/**经纪公司代码*/
	public String BrokerID;
	
	/**投资者代码*/
	public String InvestorID;
	
	/**保证金价格类型*/
	// @MarginPriceTypeType
	public char MarginPriceType;
	
	/**盈亏算法*/
	// @AlgorithmType
	public char Algorithm;
	
	/**是否包含平仓盈利*/
	// @IncludeCloseProfitType
	public char AvailIncludeCloseProfit;
	
	/**币种代码*/
	public String CurrencyID;
	
	/**期权权利金价格类型*/
	// @OptionRoyaltyPriceTypeType
	public char OptionRoyaltyPriceType;
	
	
	/**
	 * Every one of the 32 bytes belongs to a field (0-10, 11-23, 24, 25, 26, 27-30, 31), so there
	 * is no spare byte to grow into.
	 */
	static CThostFtdcBrokerTradingParamsField fromBuffer(ByteBuffer data) {
		if (data == null) return null;
		// Runs only when assertions are enabled, and it checks capacity rather than the bytes
		// remaining.
		assert data.capacity() == 32;
		
		// Leaves the caller's buffer in native order after the call.
		data.order(ByteOrder.nativeOrder());
		
		final CThostFtdcBrokerTradingParamsField result = new CThostFtdcBrokerTradingParamsField();
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		
		result.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
		
		result.MarginPriceType = (char) data.get(24);
		
		result.Algorithm = (char) data.get(25);
		
		result.AvailIncludeCloseProfit = (char) data.get(26);
		
		result.CurrencyID = BufferUtil.buffer2ascii(data, 27, 4);
		
		result.OptionRoyaltyPriceType = (char) data.get(31);
		
	
		return result;
	}
	
	/**
	 * Needs no ByteBuffer wrap, because every field is text or a single byte.
	 */
	static CThostFtdcBrokerTradingParamsField fromBytes(byte[] data) {
		if (data == null) return null;
		assert data.length == 32;
		
		final CThostFtdcBrokerTradingParamsField result = new CThostFtdcBrokerTradingParamsField();
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		
		result.InvestorID = BufferUtil.bytes2ascii(data, 11, 13);
		
		result.MarginPriceType = (char) data[24];
		
		result.Algorithm = (char) data[25];
		
		result.AvailIncludeCloseProfit = (char) data[26];
		
		result.CurrencyID = BufferUtil.bytes2ascii(data, 27, 4);
		
		result.OptionRoyaltyPriceType = (char) data[31];
		
	
		return result;
	}
	
	/**
	 * Writes at absolute indices into a fresh zero-filled 32-byte buffer, using the layout that
	 * fromBytes reads.
	 */
	byte[] toBytes() {
		final ByteBuffer data = ByteBuffer.allocate(32).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, this.BrokerID, 0, 11);
		
		BufferUtil.ascii2bytes(data, this.InvestorID, 11, 13);
		
		// Only the low 8 bits of each code char are stored.
		data.put(24, (byte) this.MarginPriceType);
		
		data.put(25, (byte) this.Algorithm);
		
		data.put(26, (byte) this.AvailIncludeCloseProfit);
		
		BufferUtil.ascii2bytes(data, this.CurrencyID, 27, 4);
		
		data.put(31, (byte) this.OptionRoyaltyPriceType);
		
	
		return data.array();
	}
	
	
	/**
	 * A zero code char appears as a space in the output.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder(128);
		
		builder.append("CThostFtdcBrokerTradingParamsField[")
			.append("BrokerID=").append(this.BrokerID)
			.append(",InvestorID=").append(this.InvestorID)
			.append(",MarginPriceType=").append(this.MarginPriceType==0?' ':this.MarginPriceType)
			.append(",Algorithm=").append(this.Algorithm==0?' ':this.Algorithm)
			.append(",AvailIncludeCloseProfit=").append(this.AvailIncludeCloseProfit==0?' ':this.AvailIncludeCloseProfit)
			.append(",CurrencyID=").append(this.CurrencyID)
			.append(",OptionRoyaltyPriceType=").append(this.OptionRoyaltyPriceType==0?' ':this.OptionRoyaltyPriceType)
			.append("]");
		
		return builder.toString();
	}
	
}
