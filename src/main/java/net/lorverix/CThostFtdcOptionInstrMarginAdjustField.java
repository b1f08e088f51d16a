/*
 * Holds one record of option-instrument margin adjustment ratios and converts it to and from a
 * fixed 112-byte image in the platform's native byte order. fromBuffer and fromBytes decode the
 * same layout from a ByteBuffer or a raw array, and toBytes writes it back, so all three must keep
 * identical offsets and widths. Three text slots and a one-byte code fill bytes 0..55, six doubles
 * follow at 56, and a 4-byte flag sits at 104. toString renders the public fields for logs.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.ascii2bytes;
import static net.brisarex.util.BufferUtil.buffer2ascii;
import static net.brisarex.util.BufferUtil.bytes2ascii;

/**
 *  期权合约保证金调整系数
 */
public final class CThostFtdcOptionInstrMarginAdjustField {

    /**
     *   合约代码
     */
    public String InstrumentID;

    /**
     *   投资者范围
     */
    public char InvestorRange;

    /**
     *   经纪公司代码
     */
    public String BrokerID;

    /**
     *   投资者代码
     */
    public String InvestorID;

    /**
     *   投机空头保证金调整系数（按金额）
     */
    public double SShortMarginRatioByMoney;

    /**
     *   投机空头保证金调整系数（按手数）
     */
    public double SShortMarginRatioByVolume;

    /**
     *   保值空头保证金调整系数（按金额）
     */
    public double HShortMarginRatioByMoney;

    /**
     *   保值空头保证金调整系数（按手数）
     */
    public double HShortMarginRatioByVolume;

    /**
     *   套利空头保证金调整系数（按金额）
     */
    public double AShortMarginRatioByMoney;

    /**
     *   套利空头保证金调整系数（按手数）
     */
    public double AShortMarginRatioByVolume;

    /**
     *   是否是相对交易所的调整
     */
    public boolean IsRelative;

    /**
     * Leaves strings null, numbers zero and the flag false; the decoders create objects this way
     * and then set every field themselves.
     */
    public CThostFtdcOptionInstrMarginAdjustField() {
    }

    /**
     * Copies each argument into the field of the same name without checks; slot widths of 31, 11
     * and 13 bytes for the strings come into play only when toBytes encodes them.
     */
    public CThostFtdcOptionInstrMarginAdjustField(String InstrumentID, char InvestorRange, String BrokerID, String InvestorID, double SShortMarginRatioByMoney, double SShortMarginRatioByVolume, double HShortMarginRatioByMoney, double HShortMarginRatioByVolume, double AShortMarginRatioByMoney, double AShortMarginRatioByVolume, boolean IsRelative) {
        this.InstrumentID = InstrumentID;
        this.InvestorRange = InvestorRange;
        this.BrokerID = BrokerID;
        this.InvestorID = InvestorID;
        this.SShortMarginRatioByMoney = SShortMarginRatioByMoney;
        this.SShortMarginRatioByVolume = SShortMarginRatioByVolume;
        this.HShortMarginRatioByMoney = HShortMarginRatioByMoney;
        this.HShortMarginRatioByVolume = HShortMarginRatioByVolume;
        this.AShortMarginRatioByMoney = AShortMarginRatioByMoney;
        this.AShortMarginRatioByVolume = AShortMarginRatioByVolume;
        this.IsRelative = IsRelative;
    }

    /**
     * A null buffer yields null. Every read uses an absolute index, so the buffer's position is
     * neither used nor moved.
     */
    static CThostFtdcOptionInstrMarginAdjustField fromBuffer(ByteBuffer data) {
        if (data == null) {
            return null;
        }
        // The size check runs only when assertions are enabled; without it, a buffer whose limit
        // is too small fails with IndexOutOfBoundsException at the first read past the end.
        assert data.capacity() == 112;
        // Changes the byte order of the caller's buffer, not of a copy. The doubles and the int
        // must be read in the order toBytes used, or a value such as 1.0 comes back as a different
        // number.
        data.order(ByteOrder.nativeOrder());

        CThostFtdcOptionInstrMarginAdjustField result = new CThostFtdcOptionInstrMarginAdjustField();
        // Each text field is read from its start offset and slot width; InstrumentID takes bytes
        // 0..30, leaving byte 31 for the one-byte range code.
        result.InstrumentID = buffer2ascii(data, 0, 31);
        result.InvestorRange = (char) data.get(31);
        result.BrokerID = buffer2ascii(data, 32, 11);
        result.InvestorID = buffer2ascii(data, 43, 13);
        // InvestorID ends at byte 55, so the six doubles sit back to back at 56, 64, 72, 80, 88
        // and 96, each on a multiple of 8.
        result.SShortMarginRatioByMoney = data.getDouble(56);
        result.SShortMarginRatioByVolume = data.getDouble(64);
        result.HShortMarginRatioByMoney = data.getDouble(72);
        result.HShortMarginRatioByVolume = data.getDouble(80);
        result.AShortMarginRatioByMoney = data.getDouble(88);
        result.AShortMarginRatioByVolume = data.getDouble(96);
        // The flag is a 4-byte int at 104..107 and any nonzero value reads as true; bytes 108..111
        // make up the 112-byte total and no field reads them.
        result.IsRelative = data.getInt(104) != 0;

        return result;
    }

    /**
     * Decodes the same layout as fromBuffer. Text and the code byte come straight from the array,
     * and numbers come through b, a native-order view wrapped around the same array; the array
     * itself is not modified.
     */
    static CThostFtdcOptionInstrMarginAdjustField fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        assert data.length == 112;
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

        CThostFtdcOptionInstrMarginAdjustField result = new CThostFtdcOptionInstrMarginAdjustField();
        result.InstrumentID = bytes2ascii(data, 0, 31);
        result.InvestorRange = (char) data[31];
        result.BrokerID = bytes2ascii(data, 32, 11);
        result.InvestorID = bytes2ascii(data, 43, 13);
        result.SShortMarginRatioByMoney = b.getDouble(56);
        result.SShortMarginRatioByVolume = b.getDouble(64);
        result.HShortMarginRatioByMoney = b.getDouble(72);
        result.HShortMarginRatioByVolume = b.getDouble(80);
        result.AShortMarginRatioByMoney = b.getDouble(88);
        result.AShortMarginRatioByVolume = b.getDouble(96);
        result.IsRelative = b.getInt(104) != 0;

        return result;
    }

    /**
     * ByteBuffer.allocate returns a zero-filled, array-backed buffer, so bytes no field writes,
     * such as 108..111, stay zero; array() hands back that whole backing array.
     */
    byte[] toBytes() {
        ByteBuffer data = ByteBuffer.allocate(112).order(ByteOrder.nativeOrder());

        ascii2bytes(data, this.InstrumentID, 0, 31);
        data.put(31, (byte) this.InvestorRange);
        ascii2bytes(data, this.BrokerID, 32, 11);
        ascii2bytes(data, this.InvestorID, 43, 13);
        data.putDouble(56, this.SShortMarginRatioByMoney);
        data.putDouble(64, this.SShortMarginRatioByVolume);
        data.putDouble(72, this.HShortMarginRatioByMoney);
        data.putDouble(80, this.HShortMarginRatioByVolume);
        data.putDouble(88, this.AShortMarginRatioByMoney);
        data.putDouble(96, this.AShortMarginRatioByVolume);
        // Written as 1 or 0 in four bytes, matching the decoders, which treat any nonzero int as
        // true.
        data.putInt(104, this.IsRelative ? 1 : 0);

        return data.array();
    }

    @Override
    public String toString() {
        // 128 is only the starting capacity. A zero code is shown as a space so that an unset char
        // does not put a NUL into the text.
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcOptionInstrMarginAdjustField[").append("InstrumentID=").append(this.InstrumentID).append(",InvestorRange=").append(this.InvestorRange == 0 ? ' ' : this.InvestorRange).append(",BrokerID=").append(this.BrokerID).append(",InvestorID=").append(this.InvestorID).append(",SShortMarginRatioByMoney=").append(this.SShortMarginRatioByMoney).append(",SShortMarginRatioByVolume=").append(this.SShortMarginRatioByVolume).append(",HShortMarginRatioByMoney=").append(this.HShortMarginRatioByMoney).append(",HShortMarginRatioByVolume=").append(this.HShortMarginRatioByVolume).append(",AShortMarginRatioByMoney=").append(this.AShortMarginRatioByMoney).append(",AShortMarginRatioByVolume=").append(this.AShortMarginRatioByVolume).append(",IsRelative=").append(this.IsRelative).append("]");
        return builder.toString();
    }
}
