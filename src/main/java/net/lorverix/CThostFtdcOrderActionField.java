/*
 * Maps twenty-five public fields onto a fixed 344-byte image in native byte order and back:
 * fromBuffer and fromBytes decode it, toBytes encodes it, and toString renders it. The layout
 * mixes 4-byte ints, one double, one-byte codes and fixed-width text slots, and it skips unused
 * gap bytes so that each int starts on a multiple of 4 and the double on a multiple of 8. Most
 * text goes through the ascii helpers, but OrderRef, BusinessUnit and StatusMsg use the str
 * helpers, and each decoder must pick the same helper that toBytes uses for that field.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static net.brisarex.util.BufferUtil.ascii2bytes;
import static net.brisarex.util.BufferUtil.buffer2ascii;
import static net.brisarex.util.BufferUtil.buffer2str;
import static net.brisarex.util.BufferUtil.bytes2ascii;
import static net.brisarex.util.BufferUtil.bytes2str;
import static net.brisarex.util.BufferUtil.str2bytes;

/**
 *  报单操作
 */
public final class CThostFtdcOrderActionField {

    /**
     *   经纪公司代码
     */
    public String BrokerID;

    /**
     *   投资者代码
     */
    public String InvestorID;

    /**
     *   报单操作引用
     */
    public int OrderActionRef;

    /**
     *   报单引用
     */
    public String OrderRef;

    /**
     *   请求编号
     */
    public int RequestID;

    /**
     *   前置编号
     */
    public int FrontID;

    /**
     *   会话编号
     */
    public int SessionID;

    /**
     *   交易所代码
     */
    public String ExchangeID;

    /**
     *   报单编号
     */
    public String OrderSysID;

    /**
     *   操作标志
     */
    public char ActionFlag;

    /**
     *   价格
     */
    public double LimitPrice;

    /**
     *   数量变化
     */
    public int VolumeChange;

    /**
     *   操作日期
     */
    public String ActionDate;

    /**
     *   操作时间
     */
    public String ActionTime;

    /**
     *   交易所交易员代码
     */
    public String TraderID;

    /**
     *   安装编号
     */
    public int InstallID;

    /**
     *   本地报单编号
     */
    public String OrderLocalID;

    /**
     *   操作本地编号
     */
    public String ActionLocalID;

    /**
     *   会员代码
     */
    public String ParticipantID;

    /**
     *   客户代码
     */
    public String ClientID;

    /**
     *   业务单元
     */
    public String BusinessUnit;

    /**
     *   报单操作状态
     */
    public char OrderActionStatus;

    /**
     *   用户代码
     */
    public String UserID;

    /**
     *   状态信息
     */
    public String StatusMsg;

    /**
     *   合约代码
     */
    public String InstrumentID;

    /**
     * Strings start null, numbers zero and the codes zero; both decoders build objects this way
     * and then assign every field.
     */
    public CThostFtdcOrderActionField() {
    }

    /**
     * Parameters follow the order of the fields in the byte layout. Nothing is checked; widths
     * such as 13 for OrderRef or 81 for StatusMsg apply only when toBytes encodes the value.
     */
    public CThostFtdcOrderActionField(String BrokerID, String InvestorID, int OrderActionRef, String OrderRef, int RequestID, int FrontID, int SessionID, String ExchangeID, String OrderSysID, char ActionFlag, double LimitPrice, int VolumeChange, String ActionDate, String ActionTime, String TraderID, int InstallID, String OrderLocalID, String ActionLocalID, String ParticipantID, String ClientID, String BusinessUnit, char OrderActionStatus, String UserID, String StatusMsg, String InstrumentID) {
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
        this.ActionDate = ActionDate;
        this.ActionTime = ActionTime;
        this.TraderID = TraderID;
        this.InstallID = InstallID;
        this.OrderLocalID = OrderLocalID;
        this.ActionLocalID = ActionLocalID;
        this.ParticipantID = ParticipantID;
        this.ClientID = ClientID;
        this.BusinessUnit = BusinessUnit;
        this.OrderActionStatus = OrderActionStatus;
        this.UserID = UserID;
        this.StatusMsg = StatusMsg;
        this.InstrumentID = InstrumentID;
    }

    /**
     * A null buffer yields null. Every read below uses an absolute index, so the caller's position
     * and limit are neither used nor moved.
     */
    static CThostFtdcOrderActionField fromBuffer(ByteBuffer data) {
        if (data == null) {
            return null;
        }
        // This runs only with assertions enabled; otherwise a buffer that is too short throws
        // IndexOutOfBoundsException at the first read beyond its limit.
        assert data.capacity() == 344;
        // Switches the caller's buffer to native order and leaves it that way; toBytes writes in
        // native order too, so both sides agree on the order of the ints and the double.
        data.order(ByteOrder.nativeOrder());

        CThostFtdcOrderActionField result = new CThostFtdcOrderActionField();
        result.BrokerID = buffer2ascii(data, 0, 11);
        result.InvestorID = buffer2ascii(data, 11, 13);
        // InvestorID ends at byte 23, so this int lands at 24, already a multiple of 4, with no
        // gap.
        result.OrderActionRef = data.getInt(24);
        // OrderRef takes bytes 28..40 through the str helper; bytes 41..43 are skipped so
        // RequestID starts at 44, followed by FrontID at 48 and SessionID at 52.
        result.OrderRef = buffer2str(data, 28, 13);
        result.RequestID = data.getInt(44);
        result.FrontID = data.getInt(48);
        result.SessionID = data.getInt(52);
        result.ExchangeID = buffer2ascii(data, 56, 9);
        result.OrderSysID = buffer2ascii(data, 65, 21);
        result.ActionFlag = (char) data.get(86);
        result.LimitPrice = data.getDouble(88);
        result.VolumeChange = data.getInt(96);
        // ActionDate spans 100..108 and ActionTime 109..117; the 9-byte slots follow each other
        // without gaps because text needs no alignment.
        result.ActionDate = buffer2ascii(data, 100, 9);
        result.ActionTime = buffer2ascii(data, 109, 9);
        // TraderID spans 118..138; byte 139 is left unused so that InstallID starts at 140.
        result.TraderID = buffer2ascii(data, 118, 21);
        result.InstallID = data.getInt(140);
        result.OrderLocalID = buffer2ascii(data, 144, 13);
        result.ActionLocalID = buffer2ascii(data, 157, 13);
        result.ParticipantID = buffer2ascii(data, 170, 11);
        result.ClientID = buffer2ascii(data, 181, 11);
        // BusinessUnit is one of three slots read with the str helper, bytes 192..212, and the
        // status code follows at 213.
        result.BusinessUnit = buffer2str(data, 192, 21);
        result.OrderActionStatus = (char) data.get(213);
        result.UserID = buffer2ascii(data, 214, 16);
        // StatusMsg is the widest slot, 81 bytes at 230..310, and is also read with the str
        // helper.
        result.StatusMsg = buffer2str(data, 230, 81);
        // InstrumentID fills 311..341; bytes 342..343 are left unused and bring the total to 344,
        // a multiple of 8.
        result.InstrumentID = buffer2ascii(data, 311, 31);

        return result;
    }

    /**
     * Decodes the same layout as fromBuffer: text and codes come from the array directly, and
     * numbers come through b, a native-order view over the same array, so the array is not copied
     * or modified.
     */
    static CThostFtdcOrderActionField fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        // Checked only with assertions enabled; a short array fails at the first read past its
        // end.
        assert data.length == 344;
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());

        CThostFtdcOrderActionField result = new CThostFtdcOrderActionField();
        result.BrokerID = bytes2ascii(data, 0, 11);
        result.InvestorID = bytes2ascii(data, 11, 13);
        result.OrderActionRef = b.getInt(24);
        result.OrderRef = bytes2str(data, 28, 13);
        result.RequestID = b.getInt(44);
        result.FrontID = b.getInt(48);
        result.SessionID = b.getInt(52);
        result.ExchangeID = bytes2ascii(data, 56, 9);
        result.OrderSysID = bytes2ascii(data, 65, 21);
        result.ActionFlag = (char) data[86];
        result.LimitPrice = b.getDouble(88);
        result.VolumeChange = b.getInt(96);
        result.ActionDate = bytes2ascii(data, 100, 9);
        result.ActionTime = bytes2ascii(data, 109, 9);
        result.TraderID = bytes2ascii(data, 118, 21);
        result.InstallID = b.getInt(140);
        result.OrderLocalID = bytes2ascii(data, 144, 13);
        result.ActionLocalID = bytes2ascii(data, 157, 13);
        result.ParticipantID = bytes2ascii(data, 170, 11);
        result.ClientID = bytes2ascii(data, 181, 11);
        result.BusinessUnit = bytes2str(data, 192, 21);
        result.OrderActionStatus = (char) data[213];
        result.UserID = bytes2ascii(data, 214, 16);
        result.StatusMsg = bytes2str(data, 230, 81);
        result.InstrumentID = bytes2ascii(data, 311, 31);

        return result;
    }

    /**
     * The fresh buffer is zero-filled, so the skipped bytes 41..43, 87, 139 and 342..343 stay zero
     * in the returned array. Offsets and helper choices here must match both decoders field by
     * field.
     */
    byte[] toBytes() {
        ByteBuffer data = ByteBuffer.allocate(344).order(ByteOrder.nativeOrder());

        ascii2bytes(data, this.BrokerID, 0, 11);
        ascii2bytes(data, this.InvestorID, 11, 13);
        data.putInt(24, this.OrderActionRef);
        // OrderRef, BusinessUnit and StatusMsg go through str2bytes and every other text field
        // through ascii2bytes. Swapping a helper here without changing its decoder counterpart
        // breaks the round trip.
        str2bytes(data, this.OrderRef, 28, 13);
        data.putInt(44, this.RequestID);
        data.putInt(48, this.FrontID);
        data.putInt(52, this.SessionID);
        ascii2bytes(data, this.ExchangeID, 56, 9);
        ascii2bytes(data, this.OrderSysID, 65, 21);
        data.put(86, (byte) this.ActionFlag);
        data.putDouble(88, this.LimitPrice);
        data.putInt(96, this.VolumeChange);
        ascii2bytes(data, this.ActionDate, 100, 9);
        ascii2bytes(data, this.ActionTime, 109, 9);
        ascii2bytes(data, this.TraderID, 118, 21);
        data.putInt(140, this.InstallID);
        ascii2bytes(data, this.OrderLocalID, 144, 13);
        ascii2bytes(data, this.ActionLocalID, 157, 13);
        ascii2bytes(data, this.ParticipantID, 170, 11);
        ascii2bytes(data, this.ClientID, 181, 11);
        str2bytes(data, this.BusinessUnit, 192, 21);
        data.put(213, (byte) this.OrderActionStatus);
        ascii2bytes(data, this.UserID, 214, 16);
        str2bytes(data, this.StatusMsg, 230, 81);
        ascii2bytes(data, this.InstrumentID, 311, 31);

        return data.array();
    }

    @Override
    public String toString() {
        // 128 is only the starting capacity. Zero codes are shown as spaces so that unset flags do
        // not write NUL characters into the text.
        StringBuilder builder = new StringBuilder(128);
        builder.append("CThostFtdcOrderActionField[").append("BrokerID=").append(this.BrokerID).append(",InvestorID=").append(this.InvestorID).append(",OrderActionRef=").append(this.OrderActionRef).append(",OrderRef=").append(this.OrderRef).append(",RequestID=").append(this.RequestID).append(",FrontID=").append(this.FrontID).append(",SessionID=").append(this.SessionID).append(",ExchangeID=").append(this.ExchangeID).append(",OrderSysID=").append(this.OrderSysID).append(",ActionFlag=").append(this.ActionFlag == 0 ? ' ' : this.ActionFlag).append(",LimitPrice=").append(this.LimitPrice).append(",VolumeChange=").append(this.VolumeChange).append(",ActionDate=").append(this.ActionDate).append(",ActionTime=").append(this.ActionTime).append(",TraderID=").append(this.TraderID).append(",InstallID=").append(this.InstallID).append(",OrderLocalID=").append(this.OrderLocalID).append(",ActionLocalID=").append(this.ActionLocalID).append(",ParticipantID=").append(this.ParticipantID).append(",ClientID=").append(this.ClientID).append(",BusinessUnit=").append(this.BusinessUnit).append(",OrderActionStatus=").append(this.OrderActionStatus == 0 ? ' ' : this.OrderActionStatus).append(",UserID=").append(this.UserID).append(",StatusMsg=").append(this.StatusMsg).append(",InstrumentID=").append(this.InstrumentID).append("]");
        return builder.toString();
    }
}
