/*
 * Holds one 832-byte repeal response record as public Java fields and converts it to and from that
 * fixed binary layout. fromBuffer and fromBytes decode the same offsets from a ByteBuffer or a
 * byte array, and toBytes encodes them back. Every offset is absolute, so moving one field shifts
 * no other field, but all three methods must be changed together. Ints and doubles use the
 * platform's native byte order. Text goes through BufferUtil helpers with fixed widths, and
 * single-byte flags map straight to char. The decoders and toBytes are package-private, so only
 * code in net.lorverix converts raw bytes.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

//撤销银期签约信息响应
public final class CThostFtdcRspRepealField {

    //再次查询最短间隔
    public int RepealTimeInterval;

    //已经查询次数
    public int RepealedTimes;

    //银行冲正状态
    public char BankRepealFlag;

    //期商冲正状态
    public char BrokerRepealFlag;

    //被冲正平台流水号
    public int PlateRepealSerial;

    //被冲正银行流水号
    public String BankRepealSerial;  // fix char[13]

    //被冲正期货流水号
    public int FutureRepealSerial;

    //业务功能码
    public String TradeCode;  // fix char[7]

    //银行代码
    public String BankID;  // fix char[4]

    //银行分支机构代码
    public String BankBranchID;  // fix char[5]

    //期商代码
    public String BrokerID;  // fix char[11]

    //期商分支机构代码
    public String BrokerBranchID;  // fix char[31]

    //交易日期
    public String TradeDate;  // fix char[9]

    //交易时间
    public String TradeTime;  // fix char[9]

    //银行流水号
    public String BankSerial;  // fix char[13]

    //交易系统日期
    public String TradingDay;  // fix char[9]

    //银期平台消息流水号
    public int PlateSerial;

    //最后分片标志
    public char LastFragment;

    //会话号
    public int SessionID;

    //客户姓名
    public String CustomerName;  // fix char[51]

    //证件类型
    public char IdCardType;

    //证件号码
    public String IdentifiedCardNo;  // fix char[51]

    //客户类型
    public char CustType;

    //银行帐号
    public String BankAccount;  // fix char[41]

    //银行密码
    public String BankPassWord;  // fix char[41]

    //投资者帐号
    public String AccountID;  // fix char[13]

    //期货密码
    public String Password;  // fix char[41]

    //安装编号
    public int InstallID;

    //期货公司流水号
    public int FutureSerial;

    //用户标识
    public String UserID;  // fix char[16]

    //验证客户证件号码标志
    public char VerifyCertNoFlag;

    //币种代码
    public String CurrencyID;  // fix char[4]

    //转帐金额
    public double TradeAmount;

    //期货可取金额
    public double FutureFetchAmount;

    //费用支付标志
    public char FeePayFlag;

    //应收客户费用
    public double CustFee;

    //应收期货公司费用
    public double BrokerFee;

    //发送方给接收方的消息
    public String Message;  // fix char[129]

    //摘要
    public String Digest;  // fix char[36]

    //银行帐号类型
    public char BankAccType;

    //渠道标志
    public String DeviceID;  // fix char[3]

    //期货单位帐号类型
    public char BankSecuAccType;

    //期货公司银行编码
    public String BrokerIDByBank;  // fix char[33]

    //期货单位帐号
    public String BankSecuAcc;  // fix char[41]

    //银行密码标志
    public char BankPwdFlag;

    //期货资金密码核对标志
    public char SecuPwdFlag;

    //交易柜员
    public String OperNo;  // fix char[17]

    //请求编号
    public int RequestID;

    //交易ID
    public int TID;

    //转账交易状态
    public char TransferStatus;

    //错误代码
    public int ErrorID;

    //错误信息
    public String ErrorMsg;  // fix char[81]

    /**
     * Leaves every int and double at 0, every char at char 0 and every String null. The decoders
     * start from this state and then fill each field.
     */
    public CThostFtdcRspRepealField() {
    }

    /**
     * Copies each argument into the field of the same name. Strings are stored as given, with no
     * check here against the fixed widths that toBytes later writes.
     */
    public CThostFtdcRspRepealField(
            int RepealTimeInterval, int RepealedTimes,
            char BankRepealFlag, char BrokerRepealFlag,
            int PlateRepealSerial, String BankRepealSerial,
            int FutureRepealSerial, String TradeCode,
            String BankID, String BankBranchID,
            String BrokerID, String BrokerBranchID,
            String TradeDate, String TradeTime,
            String BankSerial, String TradingDay,
            int PlateSerial, char LastFragment,
            int SessionID, String CustomerName,
            char IdCardType, String IdentifiedCardNo,
            char CustType, String BankAccount,
            String BankPassWord, String AccountID,
            String Password, int InstallID,
            int FutureSerial, String UserID,
            char VerifyCertNoFlag, String CurrencyID,
            double TradeAmount, double FutureFetchAmount,
            char FeePayFlag, double CustFee,
            double BrokerFee, String Message,
            String Digest, char BankAccType,
            String DeviceID, char BankSecuAccType,
            String BrokerIDByBank, String BankSecuAcc,
            char BankPwdFlag, char SecuPwdFlag,
            String OperNo, int RequestID,
            int TID, char TransferStatus,
            int ErrorID, String ErrorMsg) {
        this.RepealTimeInterval = RepealTimeInterval;
        this.RepealedTimes = RepealedTimes;
        this.BankRepealFlag = BankRepealFlag;
        this.BrokerRepealFlag = BrokerRepealFlag;
        this.PlateRepealSerial = PlateRepealSerial;
        this.BankRepealSerial = BankRepealSerial;
        this.FutureRepealSerial = FutureRepealSerial;
        this.TradeCode = TradeCode;
        this.BankID = BankID;
        this.BankBranchID = BankBranchID;
        this.BrokerID = BrokerID;
        this.BrokerBranchID = BrokerBranchID;
        this.TradeDate = TradeDate;
        this.TradeTime = TradeTime;
        this.BankSerial = BankSerial;
        this.TradingDay = TradingDay;
        this.PlateSerial = PlateSerial;
        this.LastFragment = LastFragment;
        this.SessionID = SessionID;
        this.CustomerName = CustomerName;
        this.IdCardType = IdCardType;
        this.IdentifiedCardNo = IdentifiedCardNo;
        this.CustType = CustType;
        this.BankAccount = BankAccount;
        this.BankPassWord = BankPassWord;
        this.AccountID = AccountID;
        this.Password = Password;
        this.InstallID = InstallID;
        this.FutureSerial = FutureSerial;
        this.UserID = UserID;
        this.VerifyCertNoFlag = VerifyCertNoFlag;
        this.CurrencyID = CurrencyID;
        this.TradeAmount = TradeAmount;
        this.FutureFetchAmount = FutureFetchAmount;
        this.FeePayFlag = FeePayFlag;
        this.CustFee = CustFee;
        this.BrokerFee = BrokerFee;
        this.Message = Message;
        this.Digest = Digest;
        this.BankAccType = BankAccType;
        this.DeviceID = DeviceID;
        this.BankSecuAccType = BankSecuAccType;
        this.BrokerIDByBank = BrokerIDByBank;
        this.BankSecuAcc = BankSecuAcc;
        this.BankPwdFlag = BankPwdFlag;
        this.SecuPwdFlag = SecuPwdFlag;
        this.OperNo = OperNo;
        this.RequestID = RequestID;
        this.TID = TID;
        this.TransferStatus = TransferStatus;
        this.ErrorID = ErrorID;
        this.ErrorMsg = ErrorMsg;
    }

    /**
     * Decodes a record by absolute reads at fixed offsets, so the buffer's position and limit are
     * left as they were. Only its byte order changes. Returns null for a null buffer.
     */
    static CThostFtdcRspRepealField fromBuffer(ByteBuffer d) {
        if (d == null) {
            return null;
        }
        // Runs only when assertions are enabled. Without them, a buffer shorter than 832 bytes
        // fails with IndexOutOfBoundsException on the first read past its limit, and a longer one
        // is decoded from its first 832 bytes.
        assert d.capacity() == 832;
        // Sets native order on the caller's own buffer, so later multi-byte reads by the caller
        // also use native order.
        d.order(ByteOrder.nativeOrder());

        // Builds a new instance on every call, so decoded records share no state.
        CThostFtdcRspRepealField r = new CThostFtdcRspRepealField();
        // Ints sit at multiples of 4 and doubles at multiples of 8. The bytes between fields are
        // never read.
        r.RepealTimeInterval = d.getInt(0);
        r.RepealedTimes = d.getInt(4);
        // Casting a byte to char sign-extends it. Byte 0x41 gives 'A', but byte 0x80 becomes char
        // 0xFF80 rather than 0x0080.
        r.BankRepealFlag = (char) d.get(8);
        r.BrokerRepealFlag = (char) d.get(9);
        // Bytes 10 and 11 are skipped so this int starts at 12.
        r.PlateRepealSerial = d.getInt(12);
        // Each text field is read at its declared fixed width, here 13 bytes covering 16 to 28.
        // Bytes 29 to 31 are skipped before the next int at 32.
        r.BankRepealSerial = BufferUtil.buffer2str(d, 16, 13);
        r.FutureRepealSerial = d.getInt(32);
        r.TradeCode = BufferUtil.buffer2str(d, 36, 7);
        // Some fields use buffer2ascii and others buffer2str, chosen per field. toBytes uses the
        // matching ascii2bytes or str2bytes, so moving a field from one group to the other must be
        // done in all three methods.
        r.BankID = BufferUtil.buffer2ascii(d, 43, 4);
        r.BankBranchID = BufferUtil.buffer2ascii(d, 47, 5);
        r.BrokerID = BufferUtil.buffer2ascii(d, 52, 11);
        r.BrokerBranchID = BufferUtil.buffer2ascii(d, 63, 31);
        r.TradeDate = BufferUtil.buffer2ascii(d, 94, 9);
        r.TradeTime = BufferUtil.buffer2ascii(d, 103, 9);
        r.BankSerial = BufferUtil.buffer2str(d, 112, 13);
        r.TradingDay = BufferUtil.buffer2ascii(d, 125, 9);
        // TradingDay covers 125 to 133, so 134 and 135 are skipped to start PlateSerial at 136.
        r.PlateSerial = d.getInt(136);
        r.LastFragment = (char) d.get(140);
        r.SessionID = d.getInt(144);
        // CustomerName covers 148 to 198, which puts the IdCardType flag at 199 with no gap.
        r.CustomerName = BufferUtil.buffer2str(d, 148, 51);
        r.IdCardType = (char) d.get(199);
        r.IdentifiedCardNo = BufferUtil.buffer2str(d, 200, 51);
        r.CustType = (char) d.get(251);
        r.BankAccount = BufferUtil.buffer2str(d, 252, 41);
        r.BankPassWord = BufferUtil.buffer2str(d, 293, 41);
        r.AccountID = BufferUtil.buffer2ascii(d, 334, 13);
        r.Password = BufferUtil.buffer2str(d, 347, 41);
        // Password covers 347 to 387, and InstallID begins at 388. That is already a multiple of
        // 4, so no gap is needed here.
        r.InstallID = d.getInt(388);
        r.FutureSerial = d.getInt(392);
        r.UserID = BufferUtil.buffer2ascii(d, 396, 16);
        r.VerifyCertNoFlag = (char) d.get(412);
        r.CurrencyID = BufferUtil.buffer2ascii(d, 413, 4);
        // CurrencyID ends at 416. Bytes 417 to 423 are skipped so TradeAmount starts at 424, a
        // multiple of 8.
        r.TradeAmount = d.getDouble(424);
        r.FutureFetchAmount = d.getDouble(432);
        r.FeePayFlag = (char) d.get(440);
        // FeePayFlag takes only byte 440, so 441 to 447 are skipped before CustFee at 448.
        r.CustFee = d.getDouble(448);
        r.BrokerFee = d.getDouble(456);
        // Message (464 to 592) and Digest (593 to 628) are packed back to back. Single-byte flags
        // follow at 629 and 633.
        r.Message = BufferUtil.buffer2str(d, 464, 129);
        r.Digest = BufferUtil.buffer2str(d, 593, 36);
        r.BankAccType = (char) d.get(629);
        r.DeviceID = BufferUtil.buffer2ascii(d, 630, 3);
        r.BankSecuAccType = (char) d.get(633);
        r.BrokerIDByBank = BufferUtil.buffer2str(d, 634, 33);
        r.BankSecuAcc = BufferUtil.buffer2str(d, 667, 41);
        r.BankPwdFlag = (char) d.get(708);
        r.SecuPwdFlag = (char) d.get(709);
        r.OperNo = BufferUtil.buffer2str(d, 710, 17);
        // OperNo covers 710 to 726. Byte 727 is skipped so RequestID starts at 728.
        r.RequestID = d.getInt(728);
        r.TID = d.getInt(732);
        r.TransferStatus = (char) d.get(736);
        r.ErrorID = d.getInt(740);
        // ErrorMsg covers 744 to 824. Bytes 825 to 831 complete the 832-byte record and are not
        // read.
        r.ErrorMsg = BufferUtil.buffer2str(d, 744, 81);

        return r;
    }

    /**
     * Decodes the same layout as fromBuffer from a plain array. A wrapping buffer supplies the
     * native-order ints and doubles, while flags and text are read straight from the array.
     */
    static CThostFtdcRspRepealField fromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // As in fromBuffer, the length check runs only with assertions enabled. Otherwise a short
        // array fails at the first index past its end.
        assert bytes.length == 832;

        // Wrapping shares the array without copying it, and the order is set on the new buffer, so
        // nothing about the caller's array changes.
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder());
        CThostFtdcRspRepealField r = new CThostFtdcRspRepealField();

        r.RepealTimeInterval = b.getInt(0);
        r.RepealedTimes = b.getInt(4);
        // Direct array indexing sign-extends exactly as d.get does in fromBuffer, so both decoders
        // give equal flag values for equal bytes.
        r.BankRepealFlag = (char) bytes[8];
        r.BrokerRepealFlag = (char) bytes[9];
        r.PlateRepealSerial = b.getInt(12);
        r.BankRepealSerial = BufferUtil.bytes2str(bytes, 16, 13);
        r.FutureRepealSerial = b.getInt(32);
        r.TradeCode = BufferUtil.bytes2str(bytes, 36, 7);
        r.BankID = BufferUtil.bytes2ascii(bytes, 43, 4);
        r.BankBranchID = BufferUtil.bytes2ascii(bytes, 47, 5);
        r.BrokerID = BufferUtil.bytes2ascii(bytes, 52, 11);
        r.BrokerBranchID = BufferUtil.bytes2ascii(bytes, 63, 31);
        r.TradeDate = BufferUtil.bytes2ascii(bytes, 94, 9);
        r.TradeTime = BufferUtil.bytes2ascii(bytes, 103, 9);
        r.BankSerial = BufferUtil.bytes2str(bytes, 112, 13);
        r.TradingDay = BufferUtil.bytes2ascii(bytes, 125, 9);
        r.PlateSerial = b.getInt(136);
        r.LastFragment = (char) bytes[140];
        r.SessionID = b.getInt(144);
        r.CustomerName = BufferUtil.bytes2str(bytes, 148, 51);
        r.IdCardType = (char) bytes[199];
        r.IdentifiedCardNo = BufferUtil.bytes2str(bytes, 200, 51);
        r.CustType = (char) bytes[251];
        r.BankAccount = BufferUtil.bytes2str(bytes, 252, 41);
        r.BankPassWord = BufferUtil.bytes2str(bytes, 293, 41);
        r.AccountID = BufferUtil.bytes2ascii(bytes, 334, 13);
        r.Password = BufferUtil.bytes2str(bytes, 347, 41);
        r.InstallID = b.getInt(388);
        r.FutureSerial = b.getInt(392);
        r.UserID = BufferUtil.bytes2ascii(bytes, 396, 16);
        r.VerifyCertNoFlag = (char) bytes[412];
        r.CurrencyID = BufferUtil.bytes2ascii(bytes, 413, 4);
        r.TradeAmount = b.getDouble(424);
        r.FutureFetchAmount = b.getDouble(432);
        r.FeePayFlag = (char) bytes[440];
        r.CustFee = b.getDouble(448);
        r.BrokerFee = b.getDouble(456);
        r.Message = BufferUtil.bytes2str(bytes, 464, 129);
        r.Digest = BufferUtil.bytes2str(bytes, 593, 36);
        r.BankAccType = (char) bytes[629];
        r.DeviceID = BufferUtil.bytes2ascii(bytes, 630, 3);
        r.BankSecuAccType = (char) bytes[633];
        r.BrokerIDByBank = BufferUtil.bytes2str(bytes, 634, 33);
        r.BankSecuAcc = BufferUtil.bytes2str(bytes, 667, 41);
        r.BankPwdFlag = (char) bytes[708];
        r.SecuPwdFlag = (char) bytes[709];
        r.OperNo = BufferUtil.bytes2str(bytes, 710, 17);
        r.RequestID = b.getInt(728);
        r.TID = b.getInt(732);
        r.TransferStatus = (char) bytes[736];
        r.ErrorID = b.getInt(740);
        r.ErrorMsg = BufferUtil.bytes2str(bytes, 744, 81);

        return r;
    }

    /**
     * Encodes every field at the same offsets the decoders read, producing a new 832-byte array on
     * each call.
     */
    byte[] toBytes() {
        // A newly allocated heap buffer is zero-filled, so skipped bytes such as 10, 11 and 417 to
        // 423 stay 0 in the output.
        ByteBuffer d = ByteBuffer.allocate(832).order(ByteOrder.nativeOrder());

        d.putInt(0, RepealTimeInterval);
        d.putInt(4, RepealedTimes);
        // Casting a char to byte keeps only its low 8 bits. A flag decoded as 0xFF80 is written
        // back as byte 0x80, so a decode–encode round trip keeps the original byte.
        d.put(8, (byte) BankRepealFlag);
        d.put(9, (byte) BrokerRepealFlag);
        d.putInt(12, PlateRepealSerial);
        // The width passed here must match the one the decoders use for the same field, 13 for
        // BankRepealSerial. Otherwise an encoded record would not decode back to the same string.
        BufferUtil.str2bytes(d, BankRepealSerial, 16, 13);
        d.putInt(32, FutureRepealSerial);
        BufferUtil.str2bytes(d, TradeCode, 36, 7);
        BufferUtil.ascii2bytes(d, BankID, 43, 4);
        BufferUtil.ascii2bytes(d, BankBranchID, 47, 5);
        BufferUtil.ascii2bytes(d, BrokerID, 52, 11);
        BufferUtil.ascii2bytes(d, BrokerBranchID, 63, 31);
        BufferUtil.ascii2bytes(d, TradeDate, 94, 9);
        BufferUtil.ascii2bytes(d, TradeTime, 103, 9);
        BufferUtil.str2bytes(d, BankSerial, 112, 13);
        BufferUtil.ascii2bytes(d, TradingDay, 125, 9);
        d.putInt(136, PlateSerial);
        d.put(140, (byte) LastFragment);
        d.putInt(144, SessionID);
        BufferUtil.str2bytes(d, CustomerName, 148, 51);
        d.put(199, (byte) IdCardType);
        BufferUtil.str2bytes(d, IdentifiedCardNo, 200, 51);
        d.put(251, (byte) CustType);
        BufferUtil.str2bytes(d, BankAccount, 252, 41);
        BufferUtil.str2bytes(d, BankPassWord, 293, 41);
        BufferUtil.ascii2bytes(d, AccountID, 334, 13);
        BufferUtil.str2bytes(d, Password, 347, 41);
        d.putInt(388, InstallID);
        d.putInt(392, FutureSerial);
        BufferUtil.ascii2bytes(d, UserID, 396, 16);
        d.put(412, (byte) VerifyCertNoFlag);
        BufferUtil.ascii2bytes(d, CurrencyID, 413, 4);
        d.putDouble(424, TradeAmount);
        d.putDouble(432, FutureFetchAmount);
        d.put(440, (byte) FeePayFlag);
        d.putDouble(448, CustFee);
        d.putDouble(456, BrokerFee);
        BufferUtil.str2bytes(d, Message, 464, 129);
        BufferUtil.str2bytes(d, Digest, 593, 36);
        d.put(629, (byte) BankAccType);
        BufferUtil.ascii2bytes(d, DeviceID, 630, 3);
        d.put(633, (byte) BankSecuAccType);
        BufferUtil.str2bytes(d, BrokerIDByBank, 634, 33);
        BufferUtil.str2bytes(d, BankSecuAcc, 667, 41);
        d.put(708, (byte) BankPwdFlag);
        d.put(709, (byte) SecuPwdFlag);
        BufferUtil.str2bytes(d, OperNo, 710, 17);
        d.putInt(728, RequestID);
        d.putInt(732, TID);
        d.put(736, (byte) TransferStatus);
        d.putInt(740, ErrorID);
        BufferUtil.str2bytes(d, ErrorMsg, 744, 81);

        // Returns the buffer's backing array, which holds exactly 832 bytes because allocate sized
        // it that way.
        return d.array();
    }

    /**
     * Lists every field as name=value in declaration order. A null String field appears as the
     * text null, as StringBuilder.append does for null.
     */
    @Override
    public String toString() {
        // 128 is only the starting capacity. The builder grows as the whole record is appended.
        StringBuilder b = new StringBuilder(128);
        // Flags still at char 0, as after the no-argument constructor or a zero byte in the input,
        // print as a space instead of a NUL character.
        b.append("CThostFtdcRspRepealField[")
                .append("RepealTimeInterval=").append(RepealTimeInterval)
                .append(",RepealedTimes=").append(RepealedTimes)
                .append(",BankRepealFlag=").append(BankRepealFlag == 0 ? ' ' : BankRepealFlag)
                .append(",BrokerRepealFlag=").append(BrokerRepealFlag == 0 ? ' ' : BrokerRepealFlag)
                .append(",PlateRepealSerial=").append(PlateRepealSerial)
                .append(",BankRepealSerial=").append(BankRepealSerial)
                .append(",FutureRepealSerial=").append(FutureRepealSerial)
                .append(",TradeCode=").append(TradeCode)
                .append(",BankID=").append(BankID)
                .append(",BankBranchID=").append(BankBranchID)
                .append(",BrokerID=").append(BrokerID)
                .append(",BrokerBranchID=").append(BrokerBranchID)
                .append(",TradeDate=").append(TradeDate)
                .append(",TradeTime=").append(TradeTime)
                .append(",BankSerial=").append(BankSerial)
                .append(",TradingDay=").append(TradingDay)
                .append(",PlateSerial=").append(PlateSerial)
                .append(",LastFragment=").append(LastFragment == 0 ? ' ' : LastFragment)
                .append(",SessionID=").append(SessionID)
                .append(",CustomerName=").append(CustomerName)
                .append(",IdCardType=").append(IdCardType == 0 ? ' ' : IdCardType)
                .append(",IdentifiedCardNo=").append(IdentifiedCardNo)
                .append(",CustType=").append(CustType == 0 ? ' ' : CustType)
                .append(",BankAccount=").append(BankAccount)
                .append(",BankPassWord=").append(BankPassWord)
                .append(",AccountID=").append(AccountID)
                .append(",Password=").append(Password)
                .append(",InstallID=").append(InstallID)
                .append(",FutureSerial=").append(FutureSerial)
                .append(",UserID=").append(UserID)
                .append(",VerifyCertNoFlag=").append(VerifyCertNoFlag == 0 ? ' ' : VerifyCertNoFlag)
                .append(",CurrencyID=").append(CurrencyID)
                .append(",TradeAmount=").append(TradeAmount)
                .append(",FutureFetchAmount=").append(FutureFetchAmount)
                .append(",FeePayFlag=").append(FeePayFlag == 0 ? ' ' : FeePayFlag)
                .append(",CustFee=").append(CustFee)
                .append(",BrokerFee=").append(BrokerFee)
                .append(",Message=").append(Message)
                .append(",Digest=").append(Digest)
                .append(",BankAccType=").append(BankAccType == 0 ? ' ' : BankAccType)
                .append(",DeviceID=").append(DeviceID)
                .append(",BankSecuAccType=").append(BankSecuAccType == 0 ? ' ' : BankSecuAccType)
                .append(",BrokerIDByBank=").append(BrokerIDByBank)
                .append(",BankSecuAcc=").append(BankSecuAcc)
                .append(",BankPwdFlag=").append(BankPwdFlag == 0 ? ' ' : BankPwdFlag)
                .append(",SecuPwdFlag=").append(SecuPwdFlag == 0 ? ' ' : SecuPwdFlag)
                .append(",OperNo=").append(OperNo)
                .append(",RequestID=").append(RequestID)
                .append(",TID=").append(TID)
                .append(",TransferStatus=").append(TransferStatus == 0 ? ' ' : TransferStatus)
                .append(",ErrorID=").append(ErrorID)
                .append(",ErrorMsg=").append(ErrorMsg)
                .append("]");
        return b.toString();
    }
}
