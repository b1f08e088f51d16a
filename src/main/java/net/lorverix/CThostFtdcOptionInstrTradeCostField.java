/*
 * Holds one option trading-cost record and converts it to and from a fixed 96-byte image in native
 * byte order. fromBuffer and fromBytes decode the layout from a ByteBuffer or a raw array, and
 * toBytes encodes it, so all three must use the same offsets and widths. Three text slots and a
 * one-byte flag fill bytes 0..55, and five doubles fill 56..95, which leaves no spare bytes.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.ascii2bytes;
import static net.brisarex.util.BufferUtil.buffer2ascii;
import static net.brisarex.util.BufferUtil.bytes2ascii;

/**
 *  期权交易成本
 */
public final class CThostFtdcOptionInstrTradeCostField {

    /**
     *   经纪公司代码
     */
    public String BrokerID;

    /**
     *   投资者代码
     */
    public String InvestorID;

    /**
     *   合约代码
     */
    public String InstrumentID;

    /**
     *   投机套保标志
     */
    public char HedgeFlag;

    /**
     *   期权合约保证金不变部分
     */
    public double FixedMargin;

    /**
     *   期权合约最小保证金
     */
    public double MiniMargin;

    /**
     *   期权合约权利金
     */
    public double Royalty;

    /**
     *   交易所期权合约保证金不变部分
     */
    public double ExchFixedMargin;

    /**
     *   交易所期权合约最小保证金
     */
    public double ExchMiniMargin;

    public CThostFtdcOptionInstrTradeCostField() {
    }

    /**
     * Copies each argument into its field without checks; the widths 11, 13 and 31 limit the
     * strings only when toBytes encodes them.
     */
    public CThostFtdcOptionInstrTradeCostField(String BrokerID, String InvestorID, String InstrumentID, char HedgeFlag, double FixedMargin, double MiniMargin, double Royalty, double ExchFixedMargin, double ExchMiniMargin) {
        this.BrokerID = BrokerID;
        this.InvestorID = InvestorID;
        this.InstrumentID = InstrumentID;
        this.HedgeFlag = HedgeFlag;
        this.FixedMargin = FixedMargin;
        this.MiniMargin = MiniMargin;
        this.Royalty = Royalty;
        this.ExchFixedMargin = ExchFixedMargin;
        this.ExchMiniMargin = ExchMiniMargin;
    }

    /**
     * A null buffer yields null. Reads use absolute indexes, so the position does not move, but
     * the caller's buffer is switched to native order and stays that way.
     */
    static CThostFtdcOptionInstrTradeCostField fromBuffer(ByteBuffer data) {
        if (data == null) {
            return null;
        }
        // This check runs only with assertions enabled; otherwise a short buffer throws
        // IndexOutOfBoundsException on the first read past its limit.
        assert data.capacity() == 96;
        data.order(ByteOrder.nativeOrder());

        CThostFtdcOptionInstrTradeCostField result = new CThostFtdcOptionInstrTradeCostField();
        result.BrokerID = buffer2ascii(data, 0, 11);
        result.InvestorID = buffer2ascii(data, 11, 13);
        // InstrumentID spans 24..54, so the flag at 55 closes the text block exactly on the 8-byte
        // boundary where the doubles begin.
        result.InstrumentID = buffer2ascii(data, 24, 31);
        result.HedgeFlag = (char) data.get(55);
        result.FixedMargin = data.getDouble(56);
        result.MiniMargin = data.getDouble(64);
        result.Royalty = data.getDouble(72);
        result.ExchFixedMargin = data.getDouble(80);
        result.ExchMiniMargin = data.getDouble(88);

        return result;
    }

    /**
     * Decodes the same layout as fromBuffer. Strings and the flag come from the array directly,
     * and doubles come through b, a native-order view over the same array.
     */
    static CThostFtdcOptionInstrTradeCostField fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        // Checked only with assertions enabled; a shorter array fails at the first out-of-range
        // read instead.
        assert data.length == 96;
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

        CThostFtdcOptionInstrTradeCostField result = new CThostFtdcOptionInstrTradeCostField();
        result.BrokerID = bytes2ascii(data, 0, 11);
        result.InvestorID = bytes2ascii(data, 11, 13);
        result.InstrumentID = bytes2ascii(data, 24, 31);
        result.HedgeFlag = (char) data[55];
        result.FixedMargin = b.getDouble(56);
        result.MiniMargin = b.getDouble(64);
        result.Royalty = b.getDouble(72);
        result.ExchFixedMargin = b.getDouble(80);
        result.ExchMiniMargin = b.getDouble(88);

        return result;
    }

    /**
     * The new buffer is zero-filled and array-backed, and every byte from 0 to 95 belongs to some
     * field, so the returned array holds only written data or zeros left by the text writers.
     */
    byte[] toBytes() {
        ByteBuffer data = ByteBuffer.allocate(96).order(ByteOrder.nativeOrder());

        ascii2bytes(data, this.BrokerID, 0, 11);
        ascii2bytes(data, this.InvestorID, 11, 13);
        ascii2bytes(data, this.InstrumentID, 24, 31);
        data.put(55, (byte) this.HedgeFlag);
        data.putDouble(56, this.FixedMargin);
        data.putDouble(64, this.MiniMargin);
        data.putDouble(72, this.Royalty);
        data.putDouble(80, this.ExchFixedMargin);
        data.putDouble(88, this.ExchMiniMargin);

        return data.array();
    }

    @Override
    public String toString() {
        // A zero flag is printed as a space, so an unset flag does not put a NUL into the log
        // text.
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcOptionInstrTradeCostField[").append("BrokerID=").append(this.BrokerID).append(",InvestorID=").append(this.InvestorID).append(",InstrumentID=").append(this.InstrumentID).append(",HedgeFlag=").append(this.HedgeFlag == 0 ? ' ' : this.HedgeFlag).append(",FixedMargin=").append(this.FixedMargin).append(",MiniMargin=").append(this.MiniMargin).append(",Royalty=").append(this.Royalty).append(",ExchFixedMargin=").append(this.ExchFixedMargin).append(",ExchMiniMargin=").append(this.ExchMiniMargin).append("]");
        return builder.toString();
    }
}
