/*
 * Holds one instrument's margin rates for a hedge flag and converts them to and from a fixed
 * 104-byte record in native byte order. The two decoders and toBytes share one offset table and
 * must change together. Compared with the commission record, a hedge-flag byte sits at 56, the
 * doubles start later at 64, and IsRelative is carried as a 4-byte int rather than a byte.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 合约保证金率
 */
public final class CThostFtdcInstrumentMarginRateField {

    ///合约代码
    public String InstrumentID;

    ///投资者范围
    public char InvestorRange;

    ///经纪公司代码
    public String BrokerID;

    ///投资者代码
    public String InvestorID;

    ///投机套保标志
    public char HedgeFlag;

    ///多头保证金率
    public double LongMarginRatioByMoney;

    ///多头保证金费
    public double LongMarginRatioByVolume;

    ///空头保证金率
    public double ShortMarginRatioByMoney;

    ///空头保证金费
    public double ShortMarginRatioByVolume;

    ///是否相对交易所收取
    public boolean IsRelative;

    /**
     * Leaves strings null, ratios 0.0, both flags '\0' and IsRelative false.
     */
    public CThostFtdcInstrumentMarginRateField() {
    }

    /**
     * Assigns each argument to its matching field unchecked, in layout order.
     */
    public CThostFtdcInstrumentMarginRateField(String InstrumentID, char InvestorRange, String BrokerID,
                                               String InvestorID, char HedgeFlag, double LongMarginRatioByMoney, double LongMarginRatioByVolume,
                                               double ShortMarginRatioByMoney, double ShortMarginRatioByVolume, boolean IsRelative) {
        this.InstrumentID = InstrumentID;
        this.InvestorRange = InvestorRange;
        this.BrokerID = BrokerID;
        this.InvestorID = InvestorID;
        this.HedgeFlag = HedgeFlag;
        this.LongMarginRatioByMoney = LongMarginRatioByMoney;
        this.LongMarginRatioByVolume = LongMarginRatioByVolume;
        this.ShortMarginRatioByMoney = ShortMarginRatioByMoney;
        this.ShortMarginRatioByVolume = ShortMarginRatioByVolume;
        this.IsRelative = IsRelative;
    }

    /**
     * Switches the caller's buffer to native order and reads by absolute index. A null buffer
     * gives null, and the capacity check applies only when assertions are enabled.
     */
    static CThostFtdcInstrumentMarginRateField fromBuffer(ByteBuffer data) {
        if (data == null) return null;
        assert data.capacity() == 104;
        data.order(ByteOrder.nativeOrder());
        CThostFtdcInstrumentMarginRateField result = new CThostFtdcInstrumentMarginRateField();
        result.InstrumentID = BufferUtil.buffer2ascii(data, 0, 31);
        result.InvestorRange = (char) data.get(31);
        result.BrokerID = BufferUtil.buffer2ascii(data, 32, 11);
        result.InvestorID = BufferUtil.buffer2ascii(data, 43, 13);
        // HedgeFlag is the single byte at 56. Bytes 57 to 63 are skipped so the first double lands
        // on the 8-byte boundary 64.
        result.HedgeFlag = (char) data.get(56);
        result.LongMarginRatioByMoney = data.getDouble(64);
        result.LongMarginRatioByVolume = data.getDouble(72);
        result.ShortMarginRatioByMoney = data.getDouble(80);
        result.ShortMarginRatioByVolume = data.getDouble(88);
        // Any nonzero int counts as true, so 2 or -1 decode as true just as 1 does.
        result.IsRelative = data.getInt(96) != 0;
        return result;
    }

    static CThostFtdcInstrumentMarginRateField fromBytes(final byte[] data) {
        if (data == null) return null;
        assert data.length == 104;
        // Uses the same offsets as fromBuffer. b shares the array and serves the four doubles and
        // the IsRelative int.
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        CThostFtdcInstrumentMarginRateField result = new CThostFtdcInstrumentMarginRateField();
        result.InstrumentID = BufferUtil.bytes2ascii(data, 0, 31);
        result.InvestorRange = (char) data[31];
        result.BrokerID = BufferUtil.bytes2ascii(data, 32, 11);
        result.InvestorID = BufferUtil.bytes2ascii(data, 43, 13);
        result.HedgeFlag = (char) data[56];
        result.LongMarginRatioByMoney = b.getDouble(64);
        result.LongMarginRatioByVolume = b.getDouble(72);
        result.ShortMarginRatioByMoney = b.getDouble(80);
        result.ShortMarginRatioByVolume = b.getDouble(88);
        result.IsRelative = b.getInt(96) != 0;
        return result;
    }

    byte[] toBytes() {
        // The fresh buffer is zero-filled, so the skipped bytes 57 to 63 and the tail 100 to 103
        // after the int at 96 to 99 stay zero.
        ByteBuffer data = ByteBuffer.allocate(104).order(ByteOrder.nativeOrder());
        BufferUtil.ascii2bytes(data, InstrumentID, 0, 31);
        data.put(31, (byte) InvestorRange);
        BufferUtil.ascii2bytes(data, BrokerID, 32, 11);
        BufferUtil.ascii2bytes(data, InvestorID, 43, 13);
        data.put(56, (byte) HedgeFlag);
        data.putDouble(64, LongMarginRatioByMoney);
        data.putDouble(72, LongMarginRatioByVolume);
        data.putDouble(80, ShortMarginRatioByMoney);
        data.putDouble(88, ShortMarginRatioByVolume);
        // true is written as 1 and false as 0, so a decoded nonzero value such as 2 comes back as
        // 1 after a round trip.
        data.putInt(96, IsRelative ? 1 : 0);
        return data.array();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(128);
        // Zero flag bytes print as a space and IsRelative prints as true or false.
        builder.append("CThostFtdcInstrumentMarginRateField[")
                .append("InstrumentID=").append(InstrumentID)
                .append(",InvestorRange=").append(InvestorRange == 0 ? ' ' : InvestorRange)
                .append(",BrokerID=").append(BrokerID)
                .append(",InvestorID=").append(InvestorID)
                .append(",HedgeFlag=").append(HedgeFlag == 0 ? ' ' : HedgeFlag)
                .append(",LongMarginRatioByMoney=").append(LongMarginRatioByMoney)
                .append(",LongMarginRatioByVolume=").append(LongMarginRatioByVolume)
                .append(",ShortMarginRatioByMoney=").append(ShortMarginRatioByMoney)
                .append(",ShortMarginRatioByVolume=").append(ShortMarginRatioByVolume)
                .append(",IsRelative=").append(IsRelative)
                .append("]");
        return builder.toString();
    }

}
