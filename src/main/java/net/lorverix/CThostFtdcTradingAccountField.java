/*
 * Holds one trading-account snapshot as public fields and converts it to and from a fixed 376-byte
 * record in the platform's native byte order. Each field sits at a fixed offset. The offsets in
 * fromBuffer, fromBytes and toBytes match each other, so a record written by toBytes decodes back
 * to the same values. Text fields take fixed-width slots. The numbers are 8-byte doubles except
 * for a single 4-byte int. Gaps between slots keep each number on a boundary of its own size. The
 * fields are mutable and unsynchronised, so callers share instances at their own care.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 资金账户
 */
public final class CThostFtdcTradingAccountField {
	/**
	 * 经纪公司代码
	 */
	public String BrokerID;
	/**
	 * 投资者帐号
	 */
	public String AccountID;
	/**
	 * 上次质押金额
	 */
	public double PreMortgage;
	/**
	 * 上次信用额度
	 */
	public double PreCredit;
	/**
	 * 上次存款额
	 */
	public double PreDeposit;
	/**
	 * 上次结算准备金
	 */
	public double PreBalance;
	/**
	 * 上次占用的保证金
	 */
	public double PreMargin;
	/**
	 * 利息基数
	 */
	public double InterestBase;
	/**
	 * 利息收入
	 */
	public double Interest;
	/**
	 * 入金金额
	 */
	public double Deposit;
	/**
	 * 出金金额
	 */
	public double Withdraw;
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
	 * 当前保证金总额
	 */
	public double CurrMargin;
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
	 * 期货结算准备金
	 */
	public double Balance;
	/**
	 * 可用资金
	 */
	public double Available;
	/**
	 * 可取资金
	 */
	public double WithdrawQuota;
	/**
	 * 基本准备金
	 */
	public double Reserve;
	/**
	 * 交易日
	 */
	public String TradingDay;
	/**
	 * 结算编号
	 */
	public int SettlementID;
	/**
	 * 信用额度
	 */
	public double Credit;
	/**
	 * 质押金额
	 */
	public double Mortgage;
	/**
	 * 交易所保证金
	 */
	public double ExchangeMargin;
	/**
	 * 投资者交割保证金
	 */
	public double DeliveryMargin;
	/**
	 * 交易所交割保证金
	 */
	public double ExchangeDeliveryMargin;
	/**
	 * 保底期货结算准备金
	 */
	public double ReserveBalance;
	/**
	 * 币种代码
	 */
	public String CurrencyID;
	/**
	 * 上次货币质入金额
	 */
	public double PreFundMortgageIn;
	/**
	 * 上次货币质出金额
	 */
	public double PreFundMortgageOut;
	/**
	 * 货币质入金额
	 */
	public double FundMortgageIn;
	/**
	 * 货币质出金额
	 */
	public double FundMortgageOut;
	/**
	 * 货币质押余额
	 */
	public double FundMortgageAvailable;
	/**
	 * 可质押货币金额
	 */
	public double MortgageableFund;
	/**
	 * 特殊产品占用保证金
	 */
	public double SpecProductMargin;
	/**
	 * 特殊产品冻结保证金
	 */
	public double SpecProductFrozenMargin;
	/**
	 * 特殊产品手续费
	 */
	public double SpecProductCommission;
	/**
	 * 特殊产品冻结手续费
	 */
	public double SpecProductFrozenCommission;
	/**
	 * 特殊产品持仓盈亏
	 */
	public double SpecProductPositionProfit;
	/**
	 * 特殊产品平仓盈亏
	 */
	public double SpecProductCloseProfit;
	/**
	 * 根据持仓盈亏算法计算的特殊产品持仓盈亏
	 */
	public double SpecProductPositionProfitByAlg;
	/**
	 * 特殊产品交易所保证金
	 */
	public double SpecProductExchangeMargin;

	/**
	 * Leaves every String field null and every number at 0.0 or 0, ready to be filled field by
	 * field as fromBuffer and fromBytes do.
	 */
	public CThostFtdcTradingAccountField() {}

	/**
	 * Parameters follow the field order, which is also the order of the binary layout; since most
	 * are doubles, swapping two of them still compiles and silently misassigns values.
	 */
	public CThostFtdcTradingAccountField(
			String BrokerID,
			String AccountID,
			double PreMortgage,
			double PreCredit,
			double PreDeposit,
			double PreBalance,
			double PreMargin,
			double InterestBase,
			double Interest,
			double Deposit,
			double Withdraw,
			double FrozenMargin,
			double FrozenCash,
			double FrozenCommission,
			double CurrMargin,
			double CashIn,
			double Commission,
			double CloseProfit,
			double PositionProfit,
			double Balance,
			double Available,
			double WithdrawQuota,
			double Reserve,
			String TradingDay,
			int SettlementID,
			double Credit,
			double Mortgage,
			double ExchangeMargin,
			double DeliveryMargin,
			double ExchangeDeliveryMargin,
			double ReserveBalance,
			String CurrencyID,
			double PreFundMortgageIn,
			double PreFundMortgageOut,
			double FundMortgageIn,
			double FundMortgageOut,
			double FundMortgageAvailable,
			double MortgageableFund,
			double SpecProductMargin,
			double SpecProductFrozenMargin,
			double SpecProductCommission,
			double SpecProductFrozenCommission,
			double SpecProductPositionProfit,
			double SpecProductCloseProfit,
			double SpecProductPositionProfitByAlg,
			double SpecProductExchangeMargin)
	{
		// Values are stored as given, with no check that strings fit the slot widths toBytes uses:
		// 11 for BrokerID, 13 for AccountID, 9 for TradingDay and 4 for CurrencyID.
		this.BrokerID = BrokerID;
		this.AccountID = AccountID;
		this.PreMortgage = PreMortgage;
		this.PreCredit = PreCredit;
		this.PreDeposit = PreDeposit;
		this.PreBalance = PreBalance;
		this.PreMargin = PreMargin;
		this.InterestBase = InterestBase;
		this.Interest = Interest;
		this.Deposit = Deposit;
		this.Withdraw = Withdraw;
		this.FrozenMargin = FrozenMargin;
		this.FrozenCash = FrozenCash;
		this.FrozenCommission = FrozenCommission;
		this.CurrMargin = CurrMargin;
		this.CashIn = CashIn;
		this.Commission = Commission;
		this.CloseProfit = CloseProfit;
		this.PositionProfit = PositionProfit;
		this.Balance = Balance;
		this.Available = Available;
		this.WithdrawQuota = WithdrawQuota;
		this.Reserve = Reserve;
		this.TradingDay = TradingDay;
		this.SettlementID = SettlementID;
		this.Credit = Credit;
		this.Mortgage = Mortgage;
		this.ExchangeMargin = ExchangeMargin;
		this.DeliveryMargin = DeliveryMargin;
		this.ExchangeDeliveryMargin = ExchangeDeliveryMargin;
		this.ReserveBalance = ReserveBalance;
		this.CurrencyID = CurrencyID;
		this.PreFundMortgageIn = PreFundMortgageIn;
		this.PreFundMortgageOut = PreFundMortgageOut;
		this.FundMortgageIn = FundMortgageIn;
		this.FundMortgageOut = FundMortgageOut;
		this.FundMortgageAvailable = FundMortgageAvailable;
		this.MortgageableFund = MortgageableFund;
		this.SpecProductMargin = SpecProductMargin;
		this.SpecProductFrozenMargin = SpecProductFrozenMargin;
		this.SpecProductCommission = SpecProductCommission;
		this.SpecProductFrozenCommission = SpecProductFrozenCommission;
		this.SpecProductPositionProfit = SpecProductPositionProfit;
		this.SpecProductCloseProfit = SpecProductCloseProfit;
		this.SpecProductPositionProfitByAlg = SpecProductPositionProfitByAlg;
		this.SpecProductExchangeMargin = SpecProductExchangeMargin;
	}

	/**
	 * Decodes a record using absolute offsets from index 0, so the buffer's position and limit are
	 * not moved by the reads. Text slots go through BufferUtil and numbers through getDouble or
	 * getInt.
	 */
	static CThostFtdcTradingAccountField fromBuffer(ByteBuffer data) {
		// A null buffer gives a null result rather than an exception, so callers must handle null.
		if (data == null) return null;
		// The size check runs only when assertions are enabled; otherwise a buffer shorter than
		// 376 fails at the first out-of-range get with an IndexOutOfBoundsException.
		assert data.capacity() == 376;
		// This changes the caller's buffer itself, and its order stays native after return; the
		// bytes must have been written in this machine's native byte order.
		data.order(ByteOrder.nativeOrder());
		CThostFtdcTradingAccountField result = new CThostFtdcTradingAccountField();
		// BrokerID fills bytes 0 to 10 and AccountID bytes 11 to 23, so the first double starts at
		// 24, a multiple of 8.
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		result.AccountID = BufferUtil.buffer2ascii(data, 11, 13);
		// The doubles run in 8-byte steps: the k-th one, counting from zero, is at 24 + 8k, so
		// Reserve, the twenty-first, is at 24 + 160 = 184.
		result.PreMortgage = data.getDouble(24);
		result.PreCredit = data.getDouble(32);
		result.PreDeposit = data.getDouble(40);
		result.PreBalance = data.getDouble(48);
		result.PreMargin = data.getDouble(56);
		result.InterestBase = data.getDouble(64);
		result.Interest = data.getDouble(72);
		result.Deposit = data.getDouble(80);
		result.Withdraw = data.getDouble(88);
		result.FrozenMargin = data.getDouble(96);
		result.FrozenCash = data.getDouble(104);
		result.FrozenCommission = data.getDouble(112);
		result.CurrMargin = data.getDouble(120);
		result.CashIn = data.getDouble(128);
		result.Commission = data.getDouble(136);
		result.CloseProfit = data.getDouble(144);
		result.PositionProfit = data.getDouble(152);
		result.Balance = data.getDouble(160);
		result.Available = data.getDouble(168);
		result.WithdrawQuota = data.getDouble(176);
		result.Reserve = data.getDouble(184);
		// TradingDay takes bytes 192 to 200. Bytes 201 to 203 are skipped so the int lands on 204,
		// a multiple of 4, and Credit then starts at 208, a multiple of 8.
		result.TradingDay = BufferUtil.buffer2ascii(data, 192, 9);
		result.SettlementID = data.getInt(204);
		result.Credit = data.getDouble(208);
		result.Mortgage = data.getDouble(216);
		result.ExchangeMargin = data.getDouble(224);
		result.DeliveryMargin = data.getDouble(232);
		result.ExchangeDeliveryMargin = data.getDouble(240);
		result.ReserveBalance = data.getDouble(248);
		// CurrencyID takes bytes 256 to 259, and bytes 260 to 263 are left out so the next double
		// starts at 264.
		result.CurrencyID = BufferUtil.buffer2ascii(data, 256, 4);
		result.PreFundMortgageIn = data.getDouble(264);
		result.PreFundMortgageOut = data.getDouble(272);
		result.FundMortgageIn = data.getDouble(280);
		result.FundMortgageOut = data.getDouble(288);
		result.FundMortgageAvailable = data.getDouble(296);
		result.MortgageableFund = data.getDouble(304);
		result.SpecProductMargin = data.getDouble(312);
		result.SpecProductFrozenMargin = data.getDouble(320);
		result.SpecProductCommission = data.getDouble(328);
		result.SpecProductFrozenCommission = data.getDouble(336);
		result.SpecProductPositionProfit = data.getDouble(344);
		result.SpecProductCloseProfit = data.getDouble(352);
		result.SpecProductPositionProfitByAlg = data.getDouble(360);
		// The last double covers bytes 368 to 375, ending exactly at the asserted size of 376.
		result.SpecProductExchangeMargin = data.getDouble(368);
		return result;
	}

	/**
	 * Same layout as fromBuffer, read from a plain array; strings are taken straight from the
	 * array and numbers through a wrapping buffer.
	 */
	static CThostFtdcTradingAccountField fromBytes(byte[] data) {
		if (data == null) return null;
		// As in fromBuffer, this check only runs with assertions on; an array shorter than 376
		// otherwise fails on the first out-of-range read.
		assert data.length == 376;
		// ByteBuffer.wrap shares the array without copying, and setting the order affects only
		// this wrapper, not the caller's array.
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CThostFtdcTradingAccountField result = new CThostFtdcTradingAccountField();
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		result.AccountID = BufferUtil.bytes2ascii(data, 11, 13);
		result.PreMortgage = b.getDouble(24);
		result.PreCredit = b.getDouble(32);
		result.PreDeposit = b.getDouble(40);
		result.PreBalance = b.getDouble(48);
		result.PreMargin = b.getDouble(56);
		result.InterestBase = b.getDouble(64);
		result.Interest = b.getDouble(72);
		result.Deposit = b.getDouble(80);
		result.Withdraw = b.getDouble(88);
		result.FrozenMargin = b.getDouble(96);
		result.FrozenCash = b.getDouble(104);
		result.FrozenCommission = b.getDouble(112);
		result.CurrMargin = b.getDouble(120);
		result.CashIn = b.getDouble(128);
		result.Commission = b.getDouble(136);
		result.CloseProfit = b.getDouble(144);
		result.PositionProfit = b.getDouble(152);
		result.Balance = b.getDouble(160);
		result.Available = b.getDouble(168);
		result.WithdrawQuota = b.getDouble(176);
		result.Reserve = b.getDouble(184);
		result.TradingDay = BufferUtil.bytes2ascii(data, 192, 9);
		result.SettlementID = b.getInt(204);
		result.Credit = b.getDouble(208);
		result.Mortgage = b.getDouble(216);
		result.ExchangeMargin = b.getDouble(224);
		result.DeliveryMargin = b.getDouble(232);
		result.ExchangeDeliveryMargin = b.getDouble(240);
		result.ReserveBalance = b.getDouble(248);
		result.CurrencyID = BufferUtil.bytes2ascii(data, 256, 4);
		result.PreFundMortgageIn = b.getDouble(264);
		result.PreFundMortgageOut = b.getDouble(272);
		result.FundMortgageIn = b.getDouble(280);
		result.FundMortgageOut = b.getDouble(288);
		result.FundMortgageAvailable = b.getDouble(296);
		result.MortgageableFund = b.getDouble(304);
		result.SpecProductMargin = b.getDouble(312);
		result.SpecProductFrozenMargin = b.getDouble(320);
		result.SpecProductCommission = b.getDouble(328);
		result.SpecProductFrozenCommission = b.getDouble(336);
		result.SpecProductPositionProfit = b.getDouble(344);
		result.SpecProductCloseProfit = b.getDouble(352);
		result.SpecProductPositionProfitByAlg = b.getDouble(360);
		result.SpecProductExchangeMargin = b.getDouble(368);
		return result;
	}

	/**
	 * Builds a fresh record with absolute puts at the same offsets the decoders read. A newly
	 * allocated buffer is zero-filled, so the gap bytes 201 to 203 and 260 to 263 are always zero.
	 */
	byte[] toBytes() {
		// Native order matches what fromBuffer and fromBytes assume, so the output is only meant
		// to be read on a machine with the same byte order.
		ByteBuffer data = ByteBuffer.allocate(376).order(ByteOrder.nativeOrder());
		// Each text field is written into its own fixed slot; the slot widths here must stay equal
		// to those in both decoders or the round trip breaks.
		BufferUtil.ascii2bytes(data, BrokerID, 0, 11);
		BufferUtil.ascii2bytes(data, AccountID, 11, 13);
		data.putDouble(24, PreMortgage);
		data.putDouble(32, PreCredit);
		data.putDouble(40, PreDeposit);
		data.putDouble(48, PreBalance);
		data.putDouble(56, PreMargin);
		data.putDouble(64, InterestBase);
		data.putDouble(72, Interest);
		data.putDouble(80, Deposit);
		data.putDouble(88, Withdraw);
		data.putDouble(96, FrozenMargin);
		data.putDouble(104, FrozenCash);
		data.putDouble(112, FrozenCommission);
		data.putDouble(120, CurrMargin);
		data.putDouble(128, CashIn);
		data.putDouble(136, Commission);
		data.putDouble(144, CloseProfit);
		data.putDouble(152, PositionProfit);
		data.putDouble(160, Balance);
		data.putDouble(168, Available);
		data.putDouble(176, WithdrawQuota);
		data.putDouble(184, Reserve);
		// TradingDay is written to 192 with width 9, leaving 201 to 203 untouched before
		// SettlementID at 204.
		BufferUtil.ascii2bytes(data, TradingDay, 192, 9);
		data.putInt(204, SettlementID);
		data.putDouble(208, Credit);
		data.putDouble(216, Mortgage);
		data.putDouble(224, ExchangeMargin);
		data.putDouble(232, DeliveryMargin);
		data.putDouble(240, ExchangeDeliveryMargin);
		data.putDouble(248, ReserveBalance);
		// CurrencyID gets 4 bytes at 256; 260 to 263 stay zero.
		BufferUtil.ascii2bytes(data, CurrencyID, 256, 4);
		data.putDouble(264, PreFundMortgageIn);
		data.putDouble(272, PreFundMortgageOut);
		data.putDouble(280, FundMortgageIn);
		data.putDouble(288, FundMortgageOut);
		data.putDouble(296, FundMortgageAvailable);
		data.putDouble(304, MortgageableFund);
		data.putDouble(312, SpecProductMargin);
		data.putDouble(320, SpecProductFrozenMargin);
		data.putDouble(328, SpecProductCommission);
		data.putDouble(336, SpecProductFrozenCommission);
		data.putDouble(344, SpecProductPositionProfit);
		data.putDouble(352, SpecProductCloseProfit);
		data.putDouble(360, SpecProductPositionProfitByAlg);
		data.putDouble(368, SpecProductExchangeMargin);
		// array() returns the buffer's backing array itself, sized exactly 376.
		return data.array();
	}

	@Override
	public String toString() {
		// 128 is only the starting capacity; the builder grows as the long list of fields is
		// appended.
		StringBuilder builder = new StringBuilder(128);
		builder.append("CThostFtdcTradingAccountField[");
		// A null String field is appended as the text "null", and doubles print in Double.toString
		// form, for example 1.0E7.
		builder.append("BrokerID=").append(BrokerID);
		builder.append(",AccountID=").append(AccountID);
		builder.append(",PreMortgage=").append(PreMortgage);
		builder.append(",PreCredit=").append(PreCredit);
		builder.append(",PreDeposit=").append(PreDeposit);
		builder.append(",PreBalance=").append(PreBalance);
		builder.append(",PreMargin=").append(PreMargin);
		builder.append(",InterestBase=").append(InterestBase);
		builder.append(",Interest=").append(Interest);
		builder.append(",Deposit=").append(Deposit);
		builder.append(",Withdraw=").append(Withdraw);
		builder.append(",FrozenMargin=").append(FrozenMargin);
		builder.append(",FrozenCash=").append(FrozenCash);
		builder.append(",FrozenCommission=").append(FrozenCommission);
		builder.append(",CurrMargin=").append(CurrMargin);
		builder.append(",CashIn=").append(CashIn);
		builder.append(",Commission=").append(Commission);
		builder.append(",CloseProfit=").append(CloseProfit);
		builder.append(",PositionProfit=").append(PositionProfit);
		builder.append(",Balance=").append(Balance);
		builder.append(",Available=").append(Available);
		builder.append(",WithdrawQuota=").append(WithdrawQuota);
		builder.append(",Reserve=").append(Reserve);
		builder.append(",TradingDay=").append(TradingDay);
		builder.append(",SettlementID=").append(SettlementID);
		builder.append(",Credit=").append(Credit);
		builder.append(",Mortgage=").append(Mortgage);
		builder.append(",ExchangeMargin=").append(ExchangeMargin);
		builder.append(",DeliveryMargin=").append(DeliveryMargin);
		builder.append(",ExchangeDeliveryMargin=").append(ExchangeDeliveryMargin);
		builder.append(",ReserveBalance=").append(ReserveBalance);
		builder.append(",CurrencyID=").append(CurrencyID);
		builder.append(",PreFundMortgageIn=").append(PreFundMortgageIn);
		builder.append(",PreFundMortgageOut=").append(PreFundMortgageOut);
		builder.append(",FundMortgageIn=").append(FundMortgageIn);
		builder.append(",FundMortgageOut=").append(FundMortgageOut);
		builder.append(",FundMortgageAvailable=").append(FundMortgageAvailable);
		builder.append(",MortgageableFund=").append(MortgageableFund);
		builder.append(",SpecProductMargin=").append(SpecProductMargin);
		builder.append(",SpecProductFrozenMargin=").append(SpecProductFrozenMargin);
		builder.append(",SpecProductCommission=").append(SpecProductCommission);
		builder.append(",SpecProductFrozenCommission=").append(SpecProductFrozenCommission);
		builder.append(",SpecProductPositionProfit=").append(SpecProductPositionProfit);
		builder.append(",SpecProductCloseProfit=").append(SpecProductCloseProfit);
		builder.append(",SpecProductPositionProfitByAlg=").append(SpecProductPositionProfitByAlg);
		builder.append(",SpecProductExchangeMargin=").append(SpecProductExchangeMargin);
		// The closing bracket pairs with the class-name prefix, giving a form like
		// CThostFtdcTradingAccountField[BrokerID=…,…].
		builder.append(']');
		return builder.toString();
	}
}
