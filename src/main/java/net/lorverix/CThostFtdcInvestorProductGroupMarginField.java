/*
 * Holds one fixed-size 248-byte record of per-product-group margin, commission and offset figures
 * and converts it to and from native-order bytes. fromBuffer and fromBytes decode the same layout,
 * one from a ByteBuffer and one from a raw array, and toBytes writes it back. Every offset and
 * width therefore appears three times and must change together in all of them. Text fields fill
 * bytes 0 to 63, SettlementID sits at 64, twenty-one doubles run from 72 to 239, and HedgeFlag is
 * the single byte at 240. The public fields are plain mutable state; toString only reads them.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 投资者产品组保证金
 */
public final class CThostFtdcInvestorProductGroupMarginField {

    /**
     * 产品组代码
     */
    public String ProductGroupID;

    /**
     * 经纪公司代码
     */
    public String BrokerID;

    /**
     * 投资者代码
     */
    public String InvestorID;

    /**
     * 交易日
     */
    public String TradingDay;

    /**
     * 结算编号
     */
    public int SettlementID;

    /**
     * 冻结的保证金
     */
    public double FrozenMargin;

    /**
     * 多头冻结的保证金
     */
    public double LongFrozenMargin;

    /**
     * 空头冻结的保证金
     */
    public double ShortFrozenMargin;

    /**
     * 占用的保证金
     */
    public double UseMargin;

    /**
     * 多头保证金
     */
    public double LongUseMargin;

    /**
     * 空头保证金
     */
    public double ShortUseMargin;

    /**
     * 交易所保证金
     */
    public double ExchMargin;

    /**
     * 交易所多头保证金
     */
    public double LongExchMargin;

    /**
     * 交易所空头保证金
     */
    public double ShortExchMargin;

    /**
     * 平仓盈亏
     */
    public double CloseProfit;

    /**
     * 冻结的手续费
     */
    public double FrozenCommission;

    /**
     * 手续费
     */
    public double Commission;

    /**
     * 冻结的资金
     */
    public double FrozenCash;

    /**
     * 资金差额
     */
    public double CashIn;

    /**
     * 持仓盈亏
     */
    public double PositionProfit;

    /**
     * 折抵总金额
     */
    public double OffsetAmount;

    /**
     * 多头折抵总金额
     */
    public double LongOffsetAmount;

    /**
     * 空头折抵总金额
     */
    public double ShortOffsetAmount;

    /**
     * 交易所折抵总金额
     */
    public double ExchOffsetAmount;

    /**
     * 交易所多头折抵总金额
     */
    public double LongExchOffsetAmount;

    /**
     * 交易所空头折抵总金额
     */
    public double ShortExchOffsetAmount;

    /**
     * 投机套保标志
     */
    public char HedgeFlag;

    /**
     * Constructs CThostFtdcInvestorProductGroupMarginField
     */
    public CThostFtdcInvestorProductGroupMarginField() {
    }

    /**
     * Constructs CThostFtdcInvestorProductGroupMarginField with fields
     */
    public CThostFtdcInvestorProductGroupMarginField(String ProductGroupID, String BrokerID, String InvestorID,
            String TradingDay, int SettlementID, double FrozenMargin, double LongFrozenMargin,
            double ShortFrozenMargin, double UseMargin, double LongUseMargin, double ShortUseMargin,
            double ExchMargin, double LongExchMargin, double ShortExchMargin, double CloseProfit,
            double FrozenCommission, double Commission, double FrozenCash, double CashIn, double PositionProfit,
            double OffsetAmount, double LongOffsetAmount, double ShortOffsetAmount, double ExchOffsetAmount,
            double LongExchOffsetAmount, double ShortExchOffsetAmount, char HedgeFlag) {
        // Each argument is stored as given, with no length or null check; slot widths only come
        // into play when toBytes writes the fields.
        this.ProductGroupID = ProductGroupID;
        this.BrokerID = BrokerID;
        this.InvestorID = InvestorID;
        this.TradingDay = TradingDay;
        this.SettlementID = SettlementID;
        this.FrozenMargin = FrozenMargin;
        this.LongFrozenMargin = LongFrozenMargin;
        this.ShortFrozenMargin = ShortFrozenMargin;
        this.UseMargin = UseMargin;
        this.LongUseMargin = LongUseMargin;
        this.ShortUseMargin = ShortUseMargin;
        this.ExchMargin = ExchMargin;
        this.LongExchMargin = LongExchMargin;
        this.ShortExchMargin = ShortExchMargin;
        this.CloseProfit = CloseProfit;
        this.FrozenCommission = FrozenCommission;
        this.Commission = Commission;
        this.FrozenCash = FrozenCash;
        this.CashIn = CashIn;
        this.PositionProfit = PositionProfit;
        this.OffsetAmount = OffsetAmount;
        this.LongOffsetAmount = LongOffsetAmount;
        this.ShortOffsetAmount = ShortOffsetAmount;
        this.ExchOffsetAmount = ExchOffsetAmount;
        this.LongExchOffsetAmount = LongExchOffsetAmount;
        this.ShortExchOffsetAmount = ShortExchOffsetAmount;
        this.HedgeFlag = HedgeFlag;
    }

    /**
     * Decodes a record by absolute reads, so the buffer's position is left as it was, but the
     * buffer's byte order is switched to native and stays that way for the caller.
     */
    static CThostFtdcInvestorProductGroupMarginField fromBuffer(ByteBuffer data) {

        // A null buffer yields null rather than an exception, so callers must check the result.
        if (data == null)
            return null;

        // The size check runs only when assertions are enabled. Without them, an absolute read
        // beyond the buffer's limit throws IndexOutOfBoundsException, and any bytes past 248 are
        // ignored.
        assert data.capacity() == 248;
        // Native order must match the order toBytes uses. For example, on a little-endian machine
        // SettlementID 1 is stored as bytes 01 00 00 00 at 64..67 and reads back as 1, while a
        // big-endian reader would get 16777216.
        data.order(ByteOrder.nativeOrder());

        final CThostFtdcInvestorProductGroupMarginField result = new CThostFtdcInvestorProductGroupMarginField();

        // The four text slots are packed back to back as 31+11+13+9 bytes, ending exactly at
        // offset 64 where SettlementID begins.
        result.ProductGroupID = BufferUtil.buffer2ascii(data, 0, 31);
        result.BrokerID = BufferUtil.buffer2ascii(data, 31, 11);
        result.InvestorID = BufferUtil.buffer2ascii(data, 42, 13);
        result.TradingDay = BufferUtil.buffer2ascii(data, 55, 9);
        // SettlementID takes bytes 64 to 67. Bytes 68 to 71 are never read, and the first double
        // starts at 72, a multiple of 8.
        result.SettlementID = data.getInt(64);
        // The doubles follow at a stride of 8: the n-th one, counting from 0, is at 72 + 8n, so
        // ShortExchOffsetAmount, with n = 20, lands at 232.
        result.FrozenMargin = data.getDouble(72);
        result.LongFrozenMargin = data.getDouble(80);
        result.ShortFrozenMargin = data.getDouble(88);
        result.UseMargin = data.getDouble(96);
        result.LongUseMargin = data.getDouble(104);
        result.ShortUseMargin = data.getDouble(112);
        result.ExchMargin = data.getDouble(120);
        result.LongExchMargin = data.getDouble(128);
        result.ShortExchMargin = data.getDouble(136);
        result.CloseProfit = data.getDouble(144);
        result.FrozenCommission = data.getDouble(152);
        result.Commission = data.getDouble(160);
        result.FrozenCash = data.getDouble(168);
        result.CashIn = data.getDouble(176);
        result.PositionProfit = data.getDouble(184);
        result.OffsetAmount = data.getDouble(192);
        result.LongOffsetAmount = data.getDouble(200);
        result.ShortOffsetAmount = data.getDouble(208);
        result.ExchOffsetAmount = data.getDouble(216);
        result.LongExchOffsetAmount = data.getDouble(224);
        result.ShortExchOffsetAmount = data.getDouble(232);
        // The byte is sign-extended when cast to char, so 0x41 gives 'A' but 0x80 gives U+FF80;
        // bytes 241 to 247 are not read.
        result.HedgeFlag = (char) data.get(240);

        return result;
    }

    /**
     * Reads the same layout as fromBuffer from a byte array. Strings come straight from the array
     * via BufferUtil, and numbers come through a native-order ByteBuffer that wraps the array
     * without copying it.
     */
    static CThostFtdcInvestorProductGroupMarginField fromBytes(byte[] data) {

        if (data == null)
            return null;

        // As in fromBuffer, the length check depends on assertions being enabled; with a shorter
        // array, the numeric reads throw IndexOutOfBoundsException once an offset passes its end.
        assert data.length == 248;
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

        final CThostFtdcInvestorProductGroupMarginField result = new CThostFtdcInvestorProductGroupMarginField();

        // Offsets and widths must stay identical to those in fromBuffer and toBytes, or a round
        // trip shifts every field that follows.
        result.ProductGroupID = BufferUtil.bytes2ascii(data, 0, 31);
        result.BrokerID = BufferUtil.bytes2ascii(data, 31, 11);
        result.InvestorID = BufferUtil.bytes2ascii(data, 42, 13);
        result.TradingDay = BufferUtil.bytes2ascii(data, 55, 9);
        result.SettlementID = buffer.getInt(64);
        result.FrozenMargin = buffer.getDouble(72);
        result.LongFrozenMargin = buffer.getDouble(80);
        result.ShortFrozenMargin = buffer.getDouble(88);
        result.UseMargin = buffer.getDouble(96);
        result.LongUseMargin = buffer.getDouble(104);
        result.ShortUseMargin = buffer.getDouble(112);
        result.ExchMargin = buffer.getDouble(120);
        result.LongExchMargin = buffer.getDouble(128);
        result.ShortExchMargin = buffer.getDouble(136);
        result.CloseProfit = buffer.getDouble(144);
        result.FrozenCommission = buffer.getDouble(152);
        result.Commission = buffer.getDouble(160);
        result.FrozenCash = buffer.getDouble(168);
        result.CashIn = buffer.getDouble(176);
        result.PositionProfit = buffer.getDouble(184);
        result.OffsetAmount = buffer.getDouble(192);
        result.LongOffsetAmount = buffer.getDouble(200);
        result.ShortOffsetAmount = buffer.getDouble(208);
        result.ExchOffsetAmount = buffer.getDouble(216);
        result.LongExchOffsetAmount = buffer.getDouble(224);
        result.ShortExchOffsetAmount = buffer.getDouble(232);
        // Read straight from the array, with the same byte-to-char sign extension as fromBuffer.
        result.HedgeFlag = (char) data[240];

        return result;
    }

    /**
     * Encodes the record into a fresh 248-byte array in native order, the inverse of fromBytes on
     * the same platform.
     */
    byte[] toBytes() {
        // allocate zero-fills, so the unused bytes 68 to 71 and 241 to 247 come out as zero, as
        // does any part of a text slot that BufferUtil does not write.
        final ByteBuffer data = ByteBuffer.allocate(248).order(ByteOrder.nativeOrder());
        BufferUtil.ascii2bytes(data, ProductGroupID, 0, 31);
        BufferUtil.ascii2bytes(data, BrokerID, 31, 11);
        BufferUtil.ascii2bytes(data, InvestorID, 42, 13);
        BufferUtil.ascii2bytes(data, TradingDay, 55, 9);
        // Absolute puts leave the buffer's position at 0, which does not matter because array()
        // returns the whole backing array regardless.
        data.putInt(64, SettlementID);
        data.putDouble(72, FrozenMargin);
        data.putDouble(80, LongFrozenMargin);
        data.putDouble(88, ShortFrozenMargin);
        data.putDouble(96, UseMargin);
        data.putDouble(104, LongUseMargin);
        data.putDouble(112, ShortUseMargin);
        data.putDouble(120, ExchMargin);
        data.putDouble(128, LongExchMargin);
        data.putDouble(136, ShortExchMargin);
        data.putDouble(144, CloseProfit);
        data.putDouble(152, FrozenCommission);
        data.putDouble(160, Commission);
        data.putDouble(168, FrozenCash);
        data.putDouble(176, CashIn);
        data.putDouble(184, PositionProfit);
        data.putDouble(192, OffsetAmount);
        data.putDouble(200, LongOffsetAmount);
        data.putDouble(208, ShortOffsetAmount);
        data.putDouble(216, ExchOffsetAmount);
        data.putDouble(224, LongExchOffsetAmount);
        data.putDouble(232, ShortExchOffsetAmount);
        // The cast keeps only the low 8 bits, so U+FF80 produced by fromBuffer goes back out as
        // 0x80, and a round trip keeps the original byte.
        data.put(240, (byte) HedgeFlag);
        // The backing array is returned directly; it is 248 bytes because allocate was given 248.
        return data.array();
    }

    @Override
    public String toString() {
        // 128 is only the starting capacity; with 27 fields, the builder grows as needed.
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcInvestorProductGroupMarginField[");
        builder.append("ProductGroupID=").append(ProductGroupID);
        builder.append(",BrokerID=").append(BrokerID);
        builder.append(",InvestorID=").append(InvestorID);
        builder.append(",TradingDay=").append(TradingDay);
        builder.append(",SettlementID=").append(SettlementID);
        builder.append(",FrozenMargin=").append(FrozenMargin);
        builder.append(",LongFrozenMargin=").append(LongFrozenMargin);
        builder.append(",ShortFrozenMargin=").append(ShortFrozenMargin);
        builder.append(",UseMargin=").append(UseMargin);
        builder.append(",LongUseMargin=").append(LongUseMargin);
        builder.append(",ShortUseMargin=").append(ShortUseMargin);
        builder.append(",ExchMargin=").append(ExchMargin);
        builder.append(",LongExchMargin=").append(LongExchMargin);
        builder.append(",ShortExchMargin=").append(ShortExchMargin);
        builder.append(",CloseProfit=").append(CloseProfit);
        builder.append(",FrozenCommission=").append(FrozenCommission);
        builder.append(",Commission=").append(Commission);
        builder.append(",FrozenCash=").append(FrozenCash);
        builder.append(",CashIn=").append(CashIn);
        builder.append(",PositionProfit=").append(PositionProfit);
        builder.append(",OffsetAmount=").append(OffsetAmount);
        builder.append(",LongOffsetAmount=").append(LongOffsetAmount);
        builder.append(",ShortOffsetAmount=").append(ShortOffsetAmount);
        builder.append(",ExchOffsetAmount=").append(ExchOffsetAmount);
        builder.append(",LongExchOffsetAmount=").append(LongExchOffsetAmount);
        builder.append(",ShortExchOffsetAmount=").append(ShortExchOffsetAmount);
        // A HedgeFlag of 0, the default for a record built with the no-arg constructor, is shown
        // as a space instead of a NUL character.
        builder.append(",HedgeFlag=").append(HedgeFlag == 0 ? ' ' : HedgeFlag);
        builder.append("]");
        return builder.toString();
    }

}
