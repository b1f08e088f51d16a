package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 输入报单操作
 * <p>
 * size = 152
 * </p>
 */
public final class CThostFtdcInputOrderActionField {

    /**
     * 经纪公司代码
     * <ul>
     * <li>长度 = 11</li>
     * <li>偏移 = 0</li>
     * </ul>
     */
    public String BrokerID;

    /**
     * 投资者代码
     * <ul>
     * <li>长度 = 13</li>
     * <li>偏移 = 11</li>
     * </ul>
     */
    public String InvestorID;

    /**
     * 报单操作引用
     * <ul>
     * <li>类型 = int</li>
     * <li>偏移 = 24</li>
     * </ul>
     */
    public int OrderActionRef;

    /**
     * 报单引用
     * <ul>
     * <li>长度 = 13</li>
     * <li>偏移 = 28</li>
     * </ul>
     */
    public String OrderRef;

    /**
     * 请求编号
     * <ul>
     * <li>类型 = int</li>
     * <li>偏移 = 44</li>
     * </ul>
     */
    public int RequestID;

    /**
     * 前置编号
     * <ul>
     * <li>类型 = int</li>
     * <li>偏移 = 48</li>
     * </ul>
     */
    public int FrontID;

    /**
     * 会话编号
     * <ul>
     * <li>类型 = int</li>
     * <li>偏移 = 52</li>
     * </ul>
     */
    public int SessionID;

    /**
     * 交易所代码
     * <ul>
     * <li>长度 = 9</li>
     * <li>偏移 = 56</li>
     * </ul>
     */
    public String ExchangeID;

    /**
     * 报单编号
     * <ul>
     * <li>长度 = 21</li>
     * <li>偏移 = 65</li>
     * </ul>
     */
    public String OrderSysID;

    /**
     * 操作标志
     * <ul>
     * <li>类型 = char</li>
     * <li>偏移 = 86</li>
     * </ul>
     */
    public char ActionFlag;

    /**
     * 价格
     * <ul>
     * <li>类型 = double</li>
     * <li>偏移 = 88</li>
     * </ul>
     */
    public double LimitPrice;

    /**
     * 数量变化
     * <ul>
     * <li>类型 = int</li>
     * <li>偏移 = 96</li>
     * </ul>
     */
    public int VolumeChange;

    /**
     * 用户代码
     * <ul>
     * <li>长度 = 16</li>
     * <li>偏移 = 100</li>
     * </ul>
     */
    public String UserID;

    /**
     * 合约代码
     * <ul>
     * <li>长度 = 31</li>
     * <li>偏移 = 116</li>
     * </ul>
     */
    public String InstrumentID;

    public CThostFtdcInputOrderActionField() {
    }

    //
    // Java consturctor
    //
    public CThostFtdcInputOrderActionField(String BrokerID, String InvestorID, int OrderActionRef, String OrderRef,
            int RequestID, int FrontID, int SessionID, String ExchangeID, String OrderSysID, char ActionFlag,
            double LimitPrice, int VolumeChange, String UserID, String InstrumentID) {
        this.BrokerID = BrokerID;
        this.InvestorID = InvestorID;
        this.OrderActionRef = OrderActionRef;
        this.OrderRef = OrderRef;
        this.RequestID = RequestID;
        this.FrontID = FrontID;
        this.SessionID = SessionID;
        this.ExchangeID = ExchangeID;
        this.OrderSysID = OrderSysID;
        this.ActionFlag = ActionFlag;
        this.LimitPrice = LimitPrice;
        this.VolumeChange = VolumeChange;
        this.UserID = UserID;
        this.InstrumentID = InstrumentID;
    }

    /**
     * The record is 152 bytes in native byte order and is laid out like an aligned C struct. Bytes
     * 41–43 pad so RequestID starts at 44, and byte 87 pads so LimitPrice starts on an 8-byte
     * boundary at 88. Bytes 147–151 pad the end to a multiple of 8. Padding bytes are never read,
     * and the size is checked only when assertions are enabled.
     */
    static CThostFtdcInputOrderActionField fromBuffer(ByteBuffer data) {
        if (data == null) {
            return null;
        }
        assert data.capacity() == 152;
        // This changes the order of the caller's buffer. The ints and the double decode correctly
        // only if the record was written with the same byte order as this host.
        data.order(ByteOrder.nativeOrder());

        CThostFtdcInputOrderActionField result = new CThostFtdcInputOrderActionField();
        result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11); // 经纪公司代码
        result.InvestorID = BufferUtil.buffer2ascii(data, 11, 13); // 投资者代码
        result.OrderActionRef = data.getInt(24); // 报单操作引用
        // OrderRef uses the str variant while the other text fields use ascii; str2bytes in
        // toBytes pairs with it.
        result.OrderRef = BufferUtil.buffer2str(data, 28, 13); // 报单引用
        result.RequestID = data.getInt(44); // 请求编号
        result.FrontID = data.getInt(48); // 前置编号
        result.SessionID = data.getInt(52); // 会话编号
        result.ExchangeID = BufferUtil.buffer2ascii(data, 56, 9); // 交易所代码
        result.OrderSysID = BufferUtil.buffer2ascii(data, 65, 21); // 报单编号
        // The byte is sign-extended, so values 0x80–0xFF come back as U+FF80–U+FFFF, not
        // U+0080–U+00FF.
        result.ActionFlag = (char) data.get(86); // 操作标志
        result.LimitPrice = data.getDouble(88); // 价格
        result.VolumeChange = data.getInt(96); // 数量变化
        result.UserID = BufferUtil.buffer2ascii(data, 100, 16); // 用户代码
        result.InstrumentID = BufferUtil.buffer2ascii(data, 116, 31); // 合约代码
        return result;
    }

    static CThostFtdcInputOrderActionField fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        assert data.length == 152;

        // The wrapper shares the array without copying it and is used only for the numeric fields;
        // the strings are read from the array directly.
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        CThostFtdcInputOrderActionField result = new CThostFtdcInputOrderActionField();
        result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11); // 经纪公司代码
        result.InvestorID = BufferUtil.bytes2ascii(data, 11, 13); // 投资者代码
        result.OrderActionRef = b.getInt(24); // 报单操作引用
        result.OrderRef = BufferUtil.bytes2str(data, 28, 13); // 报单引用
        result.RequestID = b.getInt(44); // 请求编号
        result.FrontID = b.getInt(48); // 前置编号
        result.SessionID = b.getInt(52); // 会话编号
        result.ExchangeID = BufferUtil.bytes2ascii(data, 56, 9); // 交易所代码
        result.OrderSysID = BufferUtil.bytes2ascii(data, 65, 21); // 报单编号
        result.ActionFlag = (char) data[86]; // 操作标志
        result.LimitPrice = b.getDouble(88); // 价格
        result.VolumeChange = b.getInt(96); // 数量变化
        result.UserID = BufferUtil.bytes2ascii(data, 100, 16); // 用户代码
        result.InstrumentID = BufferUtil.bytes2ascii(data, 116, 31); // 合约代码
        return result;
    }

    /**
     * Every offset here must stay in step with fromBuffer and fromBytes. allocate zero-fills, so
     * the padding bytes go out as zero.
     */
    byte[] toBytes() {
        ByteBuffer data = ByteBuffer.allocate(152).order(ByteOrder.nativeOrder());
        BufferUtil.ascii2bytes(data, BrokerID, 0, 11); // 经纪公司代码
        BufferUtil.ascii2bytes(data, InvestorID, 11, 13); // 投资者代码
        data.putInt(24, OrderActionRef); // 报单操作引用
        BufferUtil.str2bytes(data, OrderRef, 28, 13); // 报单引用
        data.putInt(44, RequestID); // 请求编号
        data.putInt(48, FrontID); // 前置编号
        data.putInt(52, SessionID); // 会话编号
        BufferUtil.ascii2bytes(data, ExchangeID, 56, 9); // 交易所代码
        BufferUtil.ascii2bytes(data, OrderSysID, 65, 21); // 报单编号
        // Only the low 8 bits of ActionFlag are kept.
        data.put(86, (byte) ActionFlag); // 操作标志
        data.putDouble(88, LimitPrice); // 价格
        data.putInt(96, VolumeChange); // 数量变化
        BufferUtil.ascii2bytes(data, UserID, 100, 16); // 用户代码
        BufferUtil.ascii2bytes(data, InstrumentID, 116, 31); // 合约代码
        return data.array();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcInputOrderActionField[").append("BrokerID=").append(BrokerID)//
                .append(",InvestorID=").append(InvestorID)//
                .append(",OrderActionRef=").append(OrderActionRef)//
                .append(",OrderRef=").append(OrderRef)//
                .append(",RequestID=").append(RequestID)//
                .append(",FrontID=").append(FrontID)//
                .append(",SessionID=").append(SessionID)//
                .append(",ExchangeID=").append(ExchangeID)//
                .append(",OrderSysID=").append(OrderSysID)//
                .append(",ActionFlag=").append(ActionFlag == 0 ? ' ' : ActionFlag)//
                .append(",LimitPrice=").append(LimitPrice)//
                .append(",VolumeChange=").append(VolumeChange)//
                .append(",UserID=").append(UserID)//
                .append(",InstrumentID=").append(InstrumentID)//
                .append("]");
        return builder.toString();
    }
}
