/*
 * Converts one execution-declaration action record between Java fields and a fixed 332-byte layout
 * in native byte order. fromBuffer reads a fixed table of offsets from a ByteBuffer, and fromBytes
 * reads the same table from a byte array. toBytes writes that table back, so all three tables must
 * change together when a field is added, moved or resized. Text slots go through BufferUtil's
 * ascii or str helpers, one-byte flags through plain byte casts, and 4-byte integers through
 * absolute ByteBuffer access. toString renders every field for logging.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 执行宣告操作
 */
public final class CThostFtdcExecOrderActionField {
	/** 经纪公司代码 */
	public String BrokerID; // TThostFtdcBrokerIDType	BrokerID;
	/** 投资者代码 */
	public String InvestorID; // TThostFtdcInvestorIDType	InvestorID;
	/** 执行宣告操作引用 */
	public int ExecOrderActionRef; // TThostFtdcOrderActionRefType	ExecOrderActionRef;
	/** 执行宣告引用 */
	public String ExecOrderRef; // TThostFtdcOrderRefType	ExecOrderRef;
	/** 请求编号 */
	public int RequestID; // TThostFtdcRequestIDType	RequestID;
	/** 前置编号 */
	public int FrontID; // TThostFtdcFrontIDType	FrontID;
	/** 会话编号 */
	public int SessionID; // TThostFtdcSessionIDType	SessionID;
	/** 交易所代码 */
	public String ExchangeID; // TThostFtdcExchangeIDType	ExchangeID;
	/** 执行宣告操作编号 */
	public String ExecOrderSysID; // TThostFtdcOrderSysIDType	ExecOrderSysID;
	/** 操作标志 <TThostFtdcActionFlagType> */
	public char ActionFlag; // TThostFtdcActionFlagType	ActionFlag;
	/** 操作日期 */
	public String ActionDate; // TThostFtdcDateType	ActionDate;
	/** 操作时间 */
	public String ActionTime; // TThostFtdcTimeType	ActionTime;
	/** 交易所交易员代码 */
	public String TraderID; // TThostFtdcTraderIDType	TraderID;
	/** 安装编号 */
	public int InstallID; // TThostFtdcInstallIDType	InstallID;
	/** 本地执行宣告操作编号 */
	public String ExecOrderLocalID; // TThostFtdcOrderLocalIDType	ExecOrderLocalID;
	/** 操作本地编号 */
	public String ActionLocalID; // TThostFtdcOrderLocalIDType	ActionLocalID;
	/** 会员代码 */
	public String ParticipantID; // TThostFtdcParticipantIDType	ParticipantID;
	/** 客户代码 */
	public String ClientID; // TThostFtdcClientIDType	ClientID;
	/** 业务单元 */
	public String BusinessUnit; // TThostFtdcBusinessUnitType	BusinessUnit;
	/** 报单操作状态 <TThostFtdcOrderActionStatusType> */
	public char OrderActionStatus; // TThostFtdcOrderActionStatusType	OrderActionStatus;
	/** 用户代码 */
	public String UserID; // TThostFtdcUserIDType	UserID;
	/** 执行类型 <TThostFtdcActionTypeType> */
	public char ActionType; // TThostFtdcActionTypeType	ActionType;
	/** 状态信息 */
	public String StatusMsg; // TThostFtdcErrorMsgType	StatusMsg;
	/** 合约代码 */
	public String InstrumentID; // TThostFtdcInstrumentIDType	InstrumentID;

	/**
	 * Leaves every String null, every int 0 and every char '\0'; fromBuffer and fromBytes start
	 * from this and then fill each field.
	 */
	public CThostFtdcExecOrderActionField() {

	}

	/**
	 * Copies each argument straight into its field with no length or range check; slot lengths
	 * only come into play when toBytes encodes.
	 */
	public CThostFtdcExecOrderActionField(String BrokerID, String InvestorID, int ExecOrderActionRef, String ExecOrderRef, int RequestID, int FrontID,
			int SessionID, String ExchangeID, String ExecOrderSysID, char ActionFlag, String ActionDate, String ActionTime, String TraderID, int InstallID,
			String ExecOrderLocalID, String ActionLocalID, String ParticipantID, String ClientID, String BusinessUnit, char OrderActionStatus, String UserID,
			char ActionType, String StatusMsg, String InstrumentID) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.ExecOrderActionRef = ExecOrderActionRef;
		this.ExecOrderRef = ExecOrderRef;
		this.RequestID = RequestID;
		this.FrontID = FrontID;
		this.SessionID = SessionID;
		this.ExchangeID = ExchangeID;
		this.ExecOrderSysID = ExecOrderSysID;
		this.ActionFlag = ActionFlag;
		this.ActionDate = ActionDate;
		this.ActionTime = ActionTime;
		this.TraderID = TraderID;
		this.InstallID = InstallID;
		this.ExecOrderLocalID = ExecOrderLocalID;
		this.ActionLocalID = ActionLocalID;
		this.ParticipantID = ParticipantID;
		this.ClientID = ClientID;
		this.BusinessUnit = BusinessUnit;
		this.OrderActionStatus = OrderActionStatus;
		this.UserID = UserID;
		this.ActionType = ActionType;
		this.StatusMsg = StatusMsg;
		this.InstrumentID = InstrumentID;
	}

	/**
	 * Returns null for a null buffer. Otherwise it decodes with absolute gets only, so the
	 * buffer's position and limit are left as they were. The size check is an assert, so it runs
	 * only with assertions enabled, and it tests capacity rather than remaining bytes.
	 */
	static CThostFtdcExecOrderActionField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		assert data.capacity() == 332;

		// Sets the byte order on the caller's own buffer, so the buffer stays in native order
		// after this returns; the getInt calls below depend on it.
		data.order(ByteOrder.nativeOrder());

		CThostFtdcExecOrderActionField ret = new CThostFtdcExecOrderActionField();

		ret.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		ret.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
		ret.ExecOrderActionRef = data.getInt(24);
		ret.ExecOrderRef = BufferUtil.buffer2str(data, 28, 13);
		// Integers sit at 4-byte-aligned offsets. InvestorID ends at 11 + 13 = 24, so
		// ExecOrderActionRef needs no gap, but ExecOrderRef ends at 28 + 13 = 41, so bytes 41 to
		// 43 are skipped and RequestID starts at 44.
		ret.RequestID = data.getInt(44);
		ret.FrontID = data.getInt(48);
		ret.SessionID = data.getInt(52);
		ret.ExchangeID = BufferUtil.buffer2ascii(data, 56, 9);
		ret.ExecOrderSysID = BufferUtil.buffer2ascii(data, 65, 21);
		ret.ActionFlag = (char) data.get(86);
		ret.ActionDate = BufferUtil.buffer2ascii(data, 87, 9);
		ret.ActionTime = BufferUtil.buffer2ascii(data, 96, 9);
		ret.TraderID = BufferUtil.buffer2ascii(data, 105, 21);
		// TraderID ends at 105 + 21 = 126, so bytes 126 and 127 are skipped to reach the aligned
		// offset 128.
		ret.InstallID = data.getInt(128);
		ret.ExecOrderLocalID = BufferUtil.buffer2ascii(data, 132, 13);
		ret.ActionLocalID = BufferUtil.buffer2ascii(data, 145, 13);
		ret.ParticipantID = BufferUtil.buffer2ascii(data, 158, 11);
		ret.ClientID = BufferUtil.buffer2ascii(data, 169, 11);
		ret.BusinessUnit = BufferUtil.buffer2str(data, 180, 21);
		ret.OrderActionStatus = (char) data.get(201);
		ret.UserID = BufferUtil.buffer2ascii(data, 202, 16);
		ret.ActionType = (char) data.get(218);
		ret.StatusMsg = BufferUtil.buffer2str(data, 219, 81);
		// InstrumentID ends at 300 + 31 = 331, leaving byte 331 of the 332 unread.
		ret.InstrumentID = BufferUtil.buffer2ascii(data, 300, 31);

		return ret;
	}

	/**
	 * Uses the same offsets as fromBuffer, but strings and flags are read straight from the array,
	 * and the wrapping buffer serves only the int reads. A null array gives null, and the length
	 * check again runs only with assertions on.
	 */
	static CThostFtdcExecOrderActionField fromBytes(byte[] src) {
		if (src == null) {
			return null;
		}
		assert src.length == 332;

		// The wrapper shares src rather than copying it, and it is put in native order so each
		// getInt matches what toBytes writes.
		ByteBuffer data = ByteBuffer.wrap(src).order(ByteOrder.nativeOrder());

		CThostFtdcExecOrderActionField ret = new CThostFtdcExecOrderActionField();

		ret.BrokerID = BufferUtil.bytes2ascii(src, 0, 11);
		ret.InvestorID = BufferUtil.bytes2ascii(src, 11, 13);
		ret.ExecOrderActionRef = data.getInt(24);
		ret.ExecOrderRef = BufferUtil.bytes2str(src, 28, 13);
		ret.RequestID = data.getInt(44);
		ret.FrontID = data.getInt(48);
		ret.SessionID = data.getInt(52);
		ret.ExchangeID = BufferUtil.bytes2ascii(src, 56, 9);
		ret.ExecOrderSysID = BufferUtil.bytes2ascii(src, 65, 21);
		ret.ActionFlag = (char) src[86];
		ret.ActionDate = BufferUtil.bytes2ascii(src, 87, 9);
		ret.ActionTime = BufferUtil.bytes2ascii(src, 96, 9);
		ret.TraderID = BufferUtil.bytes2ascii(src, 105, 21);
		ret.InstallID = data.getInt(128);
		ret.ExecOrderLocalID = BufferUtil.bytes2ascii(src, 132, 13);
		ret.ActionLocalID = BufferUtil.bytes2ascii(src, 145, 13);
		ret.ParticipantID = BufferUtil.bytes2ascii(src, 158, 11);
		ret.ClientID = BufferUtil.bytes2ascii(src, 169, 11);
		ret.BusinessUnit = BufferUtil.bytes2str(src, 180, 21);
		ret.OrderActionStatus = (char) src[201];
		ret.UserID = BufferUtil.bytes2ascii(src, 202, 16);
		ret.ActionType = (char) src[218];
		ret.StatusMsg = BufferUtil.bytes2str(src, 219, 81);
		ret.InstrumentID = BufferUtil.bytes2ascii(src, 300, 31);

		return ret;
	}

	/**
	 * Encodes into a freshly allocated heap buffer whose bytes start at zero, so the skipped bytes
	 * 41 to 43, 126 to 127 and 331 always go out as zero. The returned array is that buffer's own
	 * backing array, exactly 332 bytes long.
	 */
	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(332).order(ByteOrder.nativeOrder());

		BufferUtil.ascii2bytes(data, this.BrokerID, 0, 11);
		BufferUtil.ascii2bytes(data, this.InvestorID, 11, 13);
		data.putInt(24, this.ExecOrderActionRef);
		// ExecOrderRef, BusinessUnit and StatusMsg use the str helper, and every other text field
		// uses the ascii helper. Both decoders pair each field with the matching read helper, so a
		// change on one side must be made on the other.
		BufferUtil.str2bytes(data, this.ExecOrderRef, 28, 13);
		data.putInt(44, this.RequestID);
		data.putInt(48, this.FrontID);
		data.putInt(52, this.SessionID);
		BufferUtil.ascii2bytes(data, this.ExchangeID, 56, 9);
		BufferUtil.ascii2bytes(data, this.ExecOrderSysID, 65, 21);
		data.put(86, (byte) this.ActionFlag);
		BufferUtil.ascii2bytes(data, this.ActionDate, 87, 9);
		BufferUtil.ascii2bytes(data, this.ActionTime, 96, 9);
		BufferUtil.ascii2bytes(data, this.TraderID, 105, 21);
		data.putInt(128, this.InstallID);
		BufferUtil.ascii2bytes(data, this.ExecOrderLocalID, 132, 13);
		BufferUtil.ascii2bytes(data, this.ActionLocalID, 145, 13);
		BufferUtil.ascii2bytes(data, this.ParticipantID, 158, 11);
		BufferUtil.ascii2bytes(data, this.ClientID, 169, 11);
		BufferUtil.str2bytes(data, this.BusinessUnit, 180, 21);
		data.put(201, (byte) this.OrderActionStatus);
		BufferUtil.ascii2bytes(data, this.UserID, 202, 16);
		data.put(218, (byte) this.ActionType);
		BufferUtil.str2bytes(data, this.StatusMsg, 219, 81);
		BufferUtil.ascii2bytes(data, this.InstrumentID, 300, 31);

		return data.array();
	}

	/**
	 * Lists all 24 fields in layout order. Null strings appear as the text null, and the three
	 * char flags print a space instead of '\0'.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcExecOrderActionField[");

		sb.append("BrokerID=").append(this.BrokerID);
		sb.append(",InvestorID=").append(this.InvestorID);
		sb.append(",ExecOrderActionRef=").append(this.ExecOrderActionRef);
		sb.append(",ExecOrderRef=").append(this.ExecOrderRef);
		sb.append(",RequestID=").append(this.RequestID);
		sb.append(",FrontID=").append(this.FrontID);
		sb.append(",SessionID=").append(this.SessionID);
		sb.append(",ExchangeID=").append(this.ExchangeID);
		sb.append(",ExecOrderSysID=").append(this.ExecOrderSysID);
		// Both branches of the conditional are char, so append(char) adds exactly one character,
		// and no NUL ends up in the log text.
		sb.append(",ActionFlag=").append(this.ActionFlag == '\0' ? ' ' : this.ActionFlag);
		sb.append(",ActionDate=").append(this.ActionDate);
		sb.append(",ActionTime=").append(this.ActionTime);
		sb.append(",TraderID=").append(this.TraderID);
		sb.append(",InstallID=").append(this.InstallID);
		sb.append(",ExecOrderLocalID=").append(this.ExecOrderLocalID);
		sb.append(",ActionLocalID=").append(this.ActionLocalID);
		sb.append(",ParticipantID=").append(this.ParticipantID);
		sb.append(",ClientID=").append(this.ClientID);
		sb.append(",BusinessUnit=").append(this.BusinessUnit);
		sb.append(",OrderActionStatus=").append(this.OrderActionStatus == '\0' ? ' ' : this.OrderActionStatus);
		sb.append(",UserID=").append(this.UserID);
		sb.append(",ActionType=").append(this.ActionType == '\0' ? ' ' : this.ActionType);
		sb.append(",StatusMsg=").append(this.StatusMsg);
		sb.append(",InstrumentID=").append(this.InstrumentID);

		sb.append("]");
		return sb.toString();
	}
}
