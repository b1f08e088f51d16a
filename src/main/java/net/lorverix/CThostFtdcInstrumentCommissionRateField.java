/*
 * Holds one instrument's commission rates and converts them to and from a fixed 104-byte record in
 * native byte order. fromBuffer and fromBytes decode the same offsets that toBytes writes, so all
 * three must change together. The three identifiers are fixed-width ASCII fields and InvestorRange
 * is a single byte. The six rates are 8-byte doubles, with open, close and close-today each given
 * by money and then by volume.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 合约手续费率
 */
public final class CThostFtdcInstrumentCommissionRateField {

    ///合约代码
    public String InstrumentID;

    ///投资者范围
    public char InvestorRange;

    ///经纪公司代码
    public String BrokerID;

    ///投资者代码
    public String InvestorID;

    ///开仓手续费率
    public double OpenRatioByMoney;

    ///开仓手续费按手数
    public double OpenRatioByVolume;

    ///平仓手续费率
    public double CloseRatioByMoney;

    ///平仓手续费按手数
    public double CloseRatioByVolume;

    ///平今手续费率
    public double CloseTodayRatioByMoney;

    ///平今手续费按手数
    public double CloseTodayRatioByVolume;

    /**
     * Leaves strings null, rates 0.0 and InvestorRange '\0', which toString shows as a space.
     */
    public CThostFtdcInstrumentCommissionRateField() {
    }

    /**
     * Assigns each argument to its matching field unchecked, in the same order as the byte layout.
     */
    public CThostFtdcInstrumentCommissionRateField(String InstrumentID, char InvestorRange, String BrokerID,
                                                   String InvestorID, double OpenRatioByMoney, double OpenRatioByVolume, double CloseRatioByMoney,
                                                   double CloseRatioByVolume, double CloseTodayRatioByMoney, double CloseTodayRatioByVolume) {
        this.InstrumentID = InstrumentID;
        this.InvestorRange = InvestorRange;
        this.BrokerID = BrokerID;
        this.InvestorID = InvestorID;
        this.OpenRatioByMoney = OpenRatioByMoney;
        this.OpenRatioByVolume = OpenRatioByVolume;
        this.CloseRatioByMoney = CloseRatioByMoney;
        this.CloseRatioByVolume = CloseRatioByVolume;
        this.CloseTodayRatioByMoney = CloseTodayRatioByMoney;
        this.CloseTodayRatioByVolume = CloseTodayRatioByVolume;
    }

    /**
     * Switches the caller's buffer to native order, then reads by absolute index so its position
     * is left alone. A null buffer gives null, and the size check runs only when assertions are
     * enabled.
     */
    static CThostFtdcInstrumentCommissionRateField fromBuffer(ByteBuffer data) {
        if (data == null) return null;
        assert data.capacity() == 104;
        data.order(ByteOrder.nativeOrder());
        CThostFtdcInstrumentCommissionRateField result = new CThostFtdcInstrumentCommissionRateField();
        // InstrumentID covers 0 to 30 and InvestorRange is the single byte 31. That puts BrokerID
        // at 32, and InvestorID at 32+11=43, ending at 43+13=56.
        result.InstrumentID = BufferUtil.buffer2ascii(data, 0, 31);
        result.InvestorRange = (char) data.get(31);
        result.BrokerID = BufferUtil.buffer2ascii(data, 32, 11);
        result.InvestorID = BufferUtil.buffer2ascii(data, 43, 13);
        // Offset 56 is already a multiple of 8, so the six doubles follow with no gap at 56, 64,
        // 72, 80, 88 and 96, and the last one ends at 104, the record size.
        result.OpenRatioByMoney = data.getDouble(56);
        result.OpenRatioByVolume = data.getDouble(64);
        result.CloseRatioByMoney = data.getDouble(72);
        result.CloseRatioByVolume = data.getDouble(80);
        result.CloseTodayRatioByMoney = data.getDouble(88);
        result.CloseTodayRatioByVolume = data.getDouble(96);
        return result;
    }

    static CThostFtdcInstrumentCommissionRateField fromBytes(final byte[] data) {
        if (data == null) return null;
        assert data.length == 104;
        // b wraps the same array without copying and is used only for the doubles; the text fields
        // and the range byte come straight from data.
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        CThostFtdcInstrumentCommissionRateField result = new CThostFtdcInstrumentCommissionRateField();
        result.InstrumentID = BufferUtil.bytes2ascii(data, 0, 31);
        result.InvestorRange = (char) data[31];
        result.BrokerID = BufferUtil.bytes2ascii(data, 32, 11);
        result.InvestorID = BufferUtil.bytes2ascii(data, 43, 13);
        result.OpenRatioByMoney = b.getDouble(56);
        result.OpenRatioByVolume = b.getDouble(64);
        result.CloseRatioByMoney = b.getDouble(72);
        result.CloseRatioByVolume = b.getDouble(80);
        result.CloseTodayRatioByMoney = b.getDouble(88);
        result.CloseTodayRatioByVolume = b.getDouble(96);
        return result;
    }

    byte[] toBytes() {
        // Native order here must match the decoders, which read the doubles in native order too.
        // The returned array is the buffer's own backing array.
        ByteBuffer data = ByteBuffer.allocate(104).order(ByteOrder.nativeOrder());
        BufferUtil.ascii2bytes(data, InstrumentID, 0, 31);
        data.put(31, (byte) InvestorRange);
        BufferUtil.ascii2bytes(data, BrokerID, 32, 11);
        BufferUtil.ascii2bytes(data, InvestorID, 43, 13);
        data.putDouble(56, OpenRatioByMoney);
        data.putDouble(64, OpenRatioByVolume);
        data.putDouble(72, CloseRatioByMoney);
        data.putDouble(80, CloseRatioByVolume);
        data.putDouble(88, CloseTodayRatioByMoney);
        data.putDouble(96, CloseTodayRatioByVolume);
        return data.array();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(128);
        // A zero InvestorRange prints as a space and a null identifier prints as null.
        builder.append("CThostFtdcInstrumentCommissionRateField[")
                .append("InstrumentID=").append(InstrumentID)
                .append(",InvestorRange=").append(InvestorRange == 0 ? ' ' : InvestorRange)
                .append(",BrokerID=").append(BrokerID)
                .append(",InvestorID=").append(InvestorID)
                .append(",OpenRatioByMoney=").append(OpenRatioByMoney)
                .append(",OpenRatioByVolume=").append(OpenRatioByVolume)
                .append(",CloseRatioByMoney=").append(CloseRatioByMoney)
                .append(",CloseRatioByVolume=").append(CloseRatioByVolume)
                .append(",CloseTodayRatioByMoney=").append(CloseTodayRatioByMoney)
                .append(",CloseTodayRatioByVolume=").append(CloseTodayRatioByVolume)
                .append("]");
        return builder.toString();
    }

}
