/*
 * Converts a position-sync record between Java fields and a fixed 328-byte block in native byte
 * order. fromBuffer reads from a ByteBuffer, fromBytes reads from a byte array, and toBytes writes
 * a fresh array. All three use one hard-coded offset table, so a field that moves, resizes or is
 * added must change identically in each of them and in toString. Strings occupy fixed-width slots
 * and single-byte flags follow them. Every int starts at a multiple of 4 and every double at a
 * multiple of 8, which leaves unused gap bytes between some fields.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 同步状态的投资者持仓
 */
public final class CThostFtdcSyncingInvestorPositionField {
	/**
	 * 合约代码
	 */
	public String InstrumentID; // char[31]
	/**
	 * 经纪公司代码
	 */
	public String BrokerID; // char[11]
	/**
	 * 投资者代码
	 */
	public String InvestorID; // char[13]
	/**
	 * 持仓多空方向
	 */
	public char PosiDirection;
	/**
	 * 投机套保标志
	 */
	public char HedgeFlag;
	/**
	 * 持仓日期
	 */
	public char PositionDate;
	/**
	 * 上日持仓
	 */
	public int YdPosition;
	/**
	 * 总持仓
	 */
	public int Position;
	/**
	 * 多头冻结
	 */
	public int LongFrozen;
	/**
	 * 空头冻结
	 */
	public int ShortFrozen;
	/**
	 * 开仓冻结金额
	 */
	public double LongFrozenAmount;
	/**
	 * 开仓冻结金额
	 */
	public double ShortFrozenAmount;
	/**
	 * 开仓量
	 */
	public int OpenVolume;
	/**
	 * 平仓量
	 */
	public int CloseVolume;
	/**
	 * 开仓金额
	 */
	public double OpenAmount;
	/**
	 * 平仓金额
	 */
	public double CloseAmount;
	/**
	 * 持仓成本
	 */
	public double PositionCost;
	/**
	 * 上次占用的保证金
	 */
	public double PreMargin;
	/**
	 * 占用的保证金
	 */
	public double UseMargin;
	/**
	 * 冻结的保证金
	 */
	public double FrozenMargin;
	/**
	 * 冻结的资金
	 */
	public double FrozenCash;
	/**
	 * 冻结的手续费
	 */
	public double FrozenCommission;
	/**
	 * 资金差额
	 */
	public double CashIn;
	/**
	 * 手续费
	 */
	public double Commission;
	/**
	 * 平仓盈亏
	 */
	public double CloseProfit;
	/**
	 * 持仓盈亏
	 */
	public double PositionProfit;
	/**
	 * 上次结算价
	 */
	public double PreSettlementPrice;
	/**
	 * 本次结算价
	 */
	public double SettlementPrice;
	/**
	 * 交易日
	 */
	public String TradingDay; // char[9]
	/**
	 * 结算编号
	 */
	public int SettlementID;
	/**
	 * 开仓成本
	 */
	public double OpenCost;
	/**
	 * 交易所保证金
	 */
	public double ExchangeMargin;
	/**
	 * 组合成交形成的持仓
	 */
	public int CombPosition;
	/**
	 * 组合多头冻结
	 */
	public int CombLongFrozen;
	/**
	 * 组合空头冻结
	 */
	public int CombShortFrozen;
	/**
	 * 逐日盯市平仓盈亏
	 */
	public double CloseProfitByDate;
	/**
	 * 逐笔对冲平仓盈亏
	 */
	public double CloseProfitByTrade;
	/**
	 * 今日持仓
	 */
	public int TodayPosition;
	/**
	 * 保证金率
	 */
	public double MarginRateByMoney;
	/**
	 * 保证金率(按手数)
	 */
	public double MarginRateByVolume;
	/**
	 * 执行冻结
	 */
	public int StrikeFrozen;
	/**
	 * 执行冻结金额
	 */
	public double StrikeFrozenAmount;
	/**
	 * 放弃执行冻结
	 */
	public int AbandonFrozen;

	/**
	 * Leaves every field at its Java default: null strings, zero numbers and NUL flags, which
	 * toString shows as spaces.
	 */
	public CThostFtdcSyncingInvestorPositionField() {
	}

	/**
	 * Takes the values in the same order as the byte layout and stores them without checking
	 * string lengths against their slot widths.
	 */
	public CThostFtdcSyncingInvestorPositionField(String InstrumentID, String BrokerID, String InvestorID,
			char PosiDirection, char HedgeFlag, char PositionDate, int YdPosition, int Position, int LongFrozen,
			int ShortFrozen, double LongFrozenAmount, double ShortFrozenAmount, int OpenVolume, int CloseVolume,
			double OpenAmount, double CloseAmount, double PositionCost, double PreMargin, double UseMargin,
			double FrozenMargin, double FrozenCash, double FrozenCommission, double CashIn, double Commission,
			double CloseProfit, double PositionProfit, double PreSettlementPrice, double SettlementPrice,
			String TradingDay, int SettlementID, double OpenCost, double ExchangeMargin, int CombPosition,
			int CombLongFrozen, int CombShortFrozen, double CloseProfitByDate, double CloseProfitByTrade,
			int TodayPosition, double MarginRateByMoney, double MarginRateByVolume, int StrikeFrozen,
			double StrikeFrozenAmount, int AbandonFrozen) {
		this.InstrumentID = InstrumentID;
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.PosiDirection = PosiDirection;
		this.HedgeFlag = HedgeFlag;
		this.PositionDate = PositionDate;
		this.YdPosition = YdPosition;
		this.Position = Position;
		this.LongFrozen = LongFrozen;
		this.ShortFrozen = ShortFrozen;
		this.LongFrozenAmount = LongFrozenAmount;
		this.ShortFrozenAmount = ShortFrozenAmount;
		this.OpenVolume = OpenVolume;
		this.CloseVolume = CloseVolume;
		this.OpenAmount = OpenAmount;
		this.CloseAmount = CloseAmount;
		this.PositionCost = PositionCost;
		this.PreMargin = PreMargin;
		this.UseMargin = UseMargin;
		this.FrozenMargin = FrozenMargin;
		this.FrozenCash = FrozenCash;
		this.FrozenCommission = FrozenCommission;
		this.CashIn = CashIn;
		this.Commission = Commission;
		this.CloseProfit = CloseProfit;
		this.PositionProfit = PositionProfit;
		this.PreSettlementPrice = PreSettlementPrice;
		this.SettlementPrice = SettlementPrice;
		this.TradingDay = TradingDay;
		this.SettlementID = SettlementID;
		this.OpenCost = OpenCost;
		this.ExchangeMargin = ExchangeMargin;
		this.CombPosition = CombPosition;
		this.CombLongFrozen = CombLongFrozen;
		this.CombShortFrozen = CombShortFrozen;
		this.CloseProfitByDate = CloseProfitByDate;
		this.CloseProfitByTrade = CloseProfitByTrade;
		this.TodayPosition = TodayPosition;
		this.MarginRateByMoney = MarginRateByMoney;
		this.MarginRateByVolume = MarginRateByVolume;
		this.StrikeFrozen = StrikeFrozen;
		this.StrikeFrozenAmount = StrikeFrozenAmount;
		this.AbandonFrozen = AbandonFrozen;
	}

	/**
	 * A null buffer yields null. Reads are absolute, so the buffer's position is untouched, but
	 * its byte order is switched to native for the caller as well. The capacity check below runs
	 * only when assertions are enabled, so a smaller buffer is otherwise not rejected up front.
	 */
	static CThostFtdcSyncingInvestorPositionField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		assert data.capacity() == 328;
		data.order(ByteOrder.nativeOrder());
		CThostFtdcSyncingInvestorPositionField result = new CThostFtdcSyncingInvestorPositionField();
		result.InstrumentID = BufferUtil.buffer2ascii(data, 0, 31);
		// Strings need no alignment, so BrokerID starts right at 0 + 31 = 31 and InvestorID at 31
		// + 11 = 42, which then ends at 55.
		result.BrokerID = BufferUtil.buffer2ascii(data, 31, 11);
		result.InvestorID = BufferUtil.buffer2ascii(data, 42, 13);
		// The three flag bytes sit at 55, 56 and 57. The byte-to-char cast sign-extends, so a byte
		// above 0x7F comes out in the 0xFF80 to 0xFFFF range rather than 128 to 255.
		result.PosiDirection = (char) data.get(55);
		result.HedgeFlag = (char) data.get(56);
		result.PositionDate = (char) data.get(57);
		// Bytes 58 and 59 are skipped because the next multiple of 4 after 57 is 60.
		result.YdPosition = data.getInt(60);
		result.Position = data.getInt(64);
		result.LongFrozen = data.getInt(68);
		result.ShortFrozen = data.getInt(72);
		// ShortFrozen ends at 76, and the first double must start at a multiple of 8, so bytes 76
		// to 79 are gap and LongFrozenAmount lands at 80.
		result.LongFrozenAmount = data.getDouble(80);
		result.ShortFrozenAmount = data.getDouble(88);
		result.OpenVolume = data.getInt(96);
		result.CloseVolume = data.getInt(100);
		result.OpenAmount = data.getDouble(104);
		result.CloseAmount = data.getDouble(112);
		result.PositionCost = data.getDouble(120);
		result.PreMargin = data.getDouble(128);
		result.UseMargin = data.getDouble(136);
		result.FrozenMargin = data.getDouble(144);
		result.FrozenCash = data.getDouble(152);
		result.FrozenCommission = data.getDouble(160);
		result.CashIn = data.getDouble(168);
		result.Commission = data.getDouble(176);
		result.CloseProfit = data.getDouble(184);
		result.PositionProfit = data.getDouble(192);
		result.PreSettlementPrice = data.getDouble(200);
		result.SettlementPrice = data.getDouble(208);
		// TradingDay takes 9 bytes, from 216 to 224, so SettlementID rounds up from 225 to the
		// aligned offset 228.
		result.TradingDay = BufferUtil.buffer2ascii(data, 216, 9);
		result.SettlementID = data.getInt(228);
		result.OpenCost = data.getDouble(232);
		result.ExchangeMargin = data.getDouble(240);
		result.CombPosition = data.getInt(248);
		result.CombLongFrozen = data.getInt(252);
		result.CombShortFrozen = data.getInt(256);
		// CombShortFrozen ends at 260, so 260 to 263 are gap before this double at 264. The same
		// rounding puts MarginRateByMoney at 288 after TodayPosition ends at 284, and
		// StrikeFrozenAmount at 312 after StrikeFrozen ends at 308.
		result.CloseProfitByDate = data.getDouble(264);
		result.CloseProfitByTrade = data.getDouble(272);
		result.TodayPosition = data.getInt(280);
		result.MarginRateByMoney = data.getDouble(288);
		result.MarginRateByVolume = data.getDouble(296);
		result.StrikeFrozen = data.getInt(304);
		result.StrikeFrozenAmount = data.getDouble(312);
		// AbandonFrozen fills 320 to 323, and the four trailing gap bytes bring the block to 328,
		// a multiple of 8, which is the size the assertion expects.
		result.AbandonFrozen = data.getInt(320);
		return result;
	}

	/**
	 * Uses the same offsets as fromBuffer. Strings and flag bytes come straight from the array,
	 * while numbers go through a native-order wrapper that shares the array rather than copying
	 * it. An array shorter than 328 is not rejected unless assertions are enabled.
	 */
	static CThostFtdcSyncingInvestorPositionField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		assert data.length == 328;
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CThostFtdcSyncingInvestorPositionField result = new CThostFtdcSyncingInvestorPositionField();
		result.InstrumentID = BufferUtil.bytes2ascii(data, 0, 31);
		result.BrokerID = BufferUtil.bytes2ascii(data, 31, 11);
		result.InvestorID = BufferUtil.bytes2ascii(data, 42, 13);
		result.PosiDirection = (char) data[55];
		result.HedgeFlag = (char) data[56];
		result.PositionDate = (char) data[57];
		result.YdPosition = b.getInt(60);
		result.Position = b.getInt(64);
		result.LongFrozen = b.getInt(68);
		result.ShortFrozen = b.getInt(72);
		result.LongFrozenAmount = b.getDouble(80);
		result.ShortFrozenAmount = b.getDouble(88);
		result.OpenVolume = b.getInt(96);
		result.CloseVolume = b.getInt(100);
		result.OpenAmount = b.getDouble(104);
		result.CloseAmount = b.getDouble(112);
		result.PositionCost = b.getDouble(120);
		result.PreMargin = b.getDouble(128);
		result.UseMargin = b.getDouble(136);
		result.FrozenMargin = b.getDouble(144);
		result.FrozenCash = b.getDouble(152);
		result.FrozenCommission = b.getDouble(160);
		result.CashIn = b.getDouble(168);
		result.Commission = b.getDouble(176);
		result.CloseProfit = b.getDouble(184);
		result.PositionProfit = b.getDouble(192);
		result.PreSettlementPrice = b.getDouble(200);
		result.SettlementPrice = b.getDouble(208);
		result.TradingDay = BufferUtil.bytes2ascii(data, 216, 9);
		result.SettlementID = b.getInt(228);
		result.OpenCost = b.getDouble(232);
		result.ExchangeMargin = b.getDouble(240);
		result.CombPosition = b.getInt(248);
		result.CombLongFrozen = b.getInt(252);
		result.CombShortFrozen = b.getInt(256);
		result.CloseProfitByDate = b.getDouble(264);
		result.CloseProfitByTrade = b.getDouble(272);
		result.TodayPosition = b.getInt(280);
		result.MarginRateByMoney = b.getDouble(288);
		result.MarginRateByVolume = b.getDouble(296);
		result.StrikeFrozen = b.getInt(304);
		result.StrikeFrozenAmount = b.getDouble(312);
		result.AbandonFrozen = b.getInt(320);
		return result;
	}

	/**
	 * Builds the block from scratch. allocate zero-fills, so gap bytes and unwritten slots stay 0,
	 * and the returned array is the buffer's own backing array.
	 */
	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(328).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, InstrumentID, 0, 31);
		BufferUtil.ascii2bytes(data, BrokerID, 31, 11);
		BufferUtil.ascii2bytes(data, InvestorID, 42, 13);
		// Casting each flag char to byte keeps only its low 8 bits, so a char above 255 does not
		// survive a round trip through fromBytes.
		data.put(55, (byte) PosiDirection);
		data.put(56, (byte) HedgeFlag);
		data.put(57, (byte) PositionDate);
		data.putInt(60, YdPosition);
		data.putInt(64, Position);
		data.putInt(68, LongFrozen);
		data.putInt(72, ShortFrozen);
		data.putDouble(80, LongFrozenAmount);
		data.putDouble(88, ShortFrozenAmount);
		data.putInt(96, OpenVolume);
		data.putInt(100, CloseVolume);
		data.putDouble(104, OpenAmount);
		data.putDouble(112, CloseAmount);
		data.putDouble(120, PositionCost);
		data.putDouble(128, PreMargin);
		data.putDouble(136, UseMargin);
		data.putDouble(144, FrozenMargin);
		data.putDouble(152, FrozenCash);
		data.putDouble(160, FrozenCommission);
		data.putDouble(168, CashIn);
		data.putDouble(176, Commission);
		data.putDouble(184, CloseProfit);
		data.putDouble(192, PositionProfit);
		data.putDouble(200, PreSettlementPrice);
		data.putDouble(208, SettlementPrice);
		// Written at 216 with width 9, matching the read in both decode methods; changing either
		// number here means changing it there too.
		BufferUtil.ascii2bytes(data, TradingDay, 216, 9);
		data.putInt(228, SettlementID);
		data.putDouble(232, OpenCost);
		data.putDouble(240, ExchangeMargin);
		data.putInt(248, CombPosition);
		data.putInt(252, CombLongFrozen);
		data.putInt(256, CombShortFrozen);
		data.putDouble(264, CloseProfitByDate);
		data.putDouble(272, CloseProfitByTrade);
		data.putInt(280, TodayPosition);
		data.putDouble(288, MarginRateByMoney);
		data.putDouble(296, MarginRateByVolume);
		data.putInt(304, StrikeFrozen);
		data.putDouble(312, StrikeFrozenAmount);
		data.putInt(320, AbandonFrozen);
		return data.array();
	}

	/**
	 * Flags equal to zero print as a space so that an unset flag does not put a NUL character into
	 * the text; unset strings print as "null".
	 */
	@Override
	public String toString() {
		// 128 is only the starting capacity; the builder grows as needed for this much longer
		// text.
		final StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcSyncingInvestorPositionField[").append("InstrumentID=").append(InstrumentID)
				.append(",BrokerID=").append(BrokerID).append(",InvestorID=").append(InvestorID)
				.append(",PosiDirection=").append(PosiDirection == 0 ? ' ' : PosiDirection).append(",HedgeFlag=")
				.append(HedgeFlag == 0 ? ' ' : HedgeFlag).append(",PositionDate=")
				.append(PositionDate == 0 ? ' ' : PositionDate).append(",YdPosition=").append(YdPosition)
				.append(",Position=").append(Position).append(",LongFrozen=").append(LongFrozen).append(",ShortFrozen=")
				.append(ShortFrozen).append(",LongFrozenAmount=").append(LongFrozenAmount).append(",ShortFrozenAmount=")
				.append(ShortFrozenAmount).append(",OpenVolume=").append(OpenVolume).append(",CloseVolume=")
				.append(CloseVolume).append(",OpenAmount=").append(OpenAmount).append(",CloseAmount=")
				.append(CloseAmount).append(",PositionCost=").append(PositionCost).append(",PreMargin=")
				.append(PreMargin).append(",UseMargin=").append(UseMargin).append(",FrozenMargin=").append(FrozenMargin)
				.append(",FrozenCash=").append(FrozenCash).append(",FrozenCommission=").append(FrozenCommission)
				.append(",CashIn=").append(CashIn).append(",Commission=").append(Commission).append(",CloseProfit=")
				.append(CloseProfit).append(",PositionProfit=").append(PositionProfit).append(",PreSettlementPrice=")
				.append(PreSettlementPrice).append(",SettlementPrice=").append(SettlementPrice).append(",TradingDay=")
				.append(TradingDay).append(",SettlementID=").append(SettlementID).append(",OpenCost=").append(OpenCost)
				.append(",ExchangeMargin=").append(ExchangeMargin).append(",CombPosition=").append(CombPosition)
				.append(",CombLongFrozen=").append(CombLongFrozen).append(",CombShortFrozen=").append(CombShortFrozen)
				.append(",CloseProfitByDate=").append(CloseProfitByDate).append(",CloseProfitByTrade=")
				.append(CloseProfitByTrade).append(",TodayPosition=").append(TodayPosition)
				.append(",MarginRateByMoney=").append(MarginRateByMoney).append(",MarginRateByVolume=")
				.append(MarginRateByVolume).append(",StrikeFrozen=").append(StrikeFrozen).append(",StrikeFrozenAmount=")
				.append(StrikeFrozenAmount).append(",AbandonFrozen=").append(AbandonFrozen).append("]");
		return builder.toString();
	}
}
