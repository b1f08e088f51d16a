/*
 * Converts one execution-declaration record between Java fields and a fixed 428-byte layout in
 * native byte order. fromBuffer reads a table of offsets from a ByteBuffer, fromBytes reads the
 * identical table from a byte array, and toBytes writes that table back. The three tables must
 * change together, because a field moved in one method but not the others shifts every later value
 * on decode. Text uses BufferUtil's ascii or str helpers, the eight char flags use byte casts, and
 * the nine ints use absolute ByteBuffer access. toString renders the fields for logs.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 执行宣告
 */
public final class CThostFtdcExecOrderField {
	/** 经纪公司代码 */
	public String BrokerID; // TThostFtdcBrokerIDType	BrokerID;
	/** 投资者代码 */
	public String InvestorID; // TThostFtdcInvestorIDType	InvestorID;
	/** 合约代码 */
	public String InstrumentID; // TThostFtdcInstrumentIDType	InstrumentID;
	/** 执行宣告引用 */
	public String ExecOrderRef; // TThostFtdcOrderRefType	ExecOrderRef;
	/** 用户代码 */
	public String UserID; // TThostFtdcUserIDType	UserID;
	/** 数量 */
	public int Volume; // TThostFtdcVolumeType	Volume;
	/** 请求编号 */
	public int RequestID; // TThostFtdcRequestIDType	RequestID;
	/** 业务单元 */
	public String BusinessUnit; // TThostFtdcBusinessUnitType	BusinessUnit;
	/** 开平标志 <TThostFtdcOffsetFlagType> */
	public char OffsetFlag; // TThostFtdcOffsetFlagType	OffsetFlag;
	/** 投机套保标志 <TThostFtdcHedgeFlagType> */
	public char HedgeFlag; // TThostFtdcHedgeFlagType	HedgeFlag;
	/** 执行类型 <TThostFtdcActionTypeType> */
	public char ActionType; // TThostFtdcActionTypeType	ActionType;
	/** 保留头寸申请的持仓方向 <TThostFtdcPosiDirectionType> */
	public char PosiDirection; // TThostFtdcPosiDirectionType	PosiDirection;
	/** 期权行权后是否保留期货头寸的标记 <TThostFtdcExecOrderPositionFlagType> */
	public char ReservePositionFlag; // TThostFtdcExecOrderPositionFlagType	ReservePositionFlag;
	/** 期权行权后生成的头寸是否自动平仓 <TThostFtdcExecOrderCloseFlagType> */
	public char CloseFlag; // TThostFtdcExecOrderCloseFlagType	CloseFlag;
	/** 本地执行宣告编号 */
	public String ExecOrderLocalID; // TThostFtdcOrderLocalIDType	ExecOrderLocalID;
	/** 交易所代码 */
	public String ExchangeID; // TThostFtdcExchangeIDType	ExchangeID;
	/** 会员代码 */
	public String ParticipantID; // TThostFtdcParticipantIDType	ParticipantID;
	/** 客户代码 */
	public String ClientID; // TThostFtdcClientIDType	ClientID;
	/** 合约在交易所的代码 */
	public String ExchangeInstID; // TThostFtdcExchangeInstIDType	ExchangeInstID;
	/** 交易所交易员代码 */
	public String TraderID; // TThostFtdcTraderIDType	TraderID;
	/** 安装编号 */
	public int InstallID; // TThostFtdcInstallIDType	InstallID;
	/** 报单提交状态 <TThostFtdcOrderSubmitStatusType> */
	public char OrderSubmitStatus; // TThostFtdcOrderSubmitStatusType	OrderSubmitStatus;
	/** 报单提示序号 */
	public int NotifySequence; // TThostFtdcSequenceNoType	NotifySequence;
	/** 交易日 */
	public String TradingDay; // TThostFtdcDateType	TradingDay;
	/** 结算编号 */
	public int SettlementID; // TThostFtdcSettlementIDType	SettlementID;
	/** 执行宣告提交编号 */
	public String ExecOrderSysID; // TThostFtdcOrderSysIDType	ExecOrderSysID;
	/** 报单日期 */
	public String InsertDate; // TThostFtdcDateType	InsertDate;
	/** 插入时间 */
	public String InsertTime; // TThostFtdcTimeType	InsertTime;
	/** 撤销时间 */
	public String CancelTime; // TThostFtdcTimeType	CancelTime;
	/** 执行结果 <TThostFtdcExecResultType> */
	public char ExecResult; // TThostFtdcExecResultType	ExecResult;
	/** 结算会员编号 */
	public String ClearingPartID; // TThostFtdcParticipantIDType	ClearingPartID;
	/** 序号 */
	public int SequenceNo; // TThostFtdcSequenceNoType	SequenceNo;
	/** 前置编号 */
	public int FrontID; // TThostFtdcFrontIDType	FrontID;
	/** 会话编号 */
	public int SessionID; // TThostFtdcSessionIDType	SessionID;
	/** 用户端产品信息 */
	public String UserProductInfo; // TThostFtdcProductInfoType	UserProductInfo;
	/** 状态信息 */
	public String StatusMsg; // TThostFtdcErrorMsgType	StatusMsg;
	/** 操作用户代码 */
	public String ActiveUserID; // TThostFtdcUserIDType	ActiveUserID;
	/** 经纪公司执行报单序号 */
	public int BrokerExecOrderSeq; // TThostFtdcSequenceNoType	BrokerExecOrderSeq;

	/**
	 * Leaves strings null, ints 0 and chars '\0'; the decoders fill every field afterward.
	 */
	public CThostFtdcExecOrderField() {

	}

	/**
	 * Assigns all 38 arguments as given, in field order, with no checks. Slot lengths such as 31
	 * bytes for InstrumentID are passed to the helpers only when toBytes encodes.
	 */
	public CThostFtdcExecOrderField(String BrokerID, String InvestorID, String InstrumentID, String ExecOrderRef, String UserID, int Volume, int RequestID,
			String BusinessUnit, char OffsetFlag, char HedgeFlag, char ActionType, char PosiDirection, char ReservePositionFlag, char CloseFlag,
			String ExecOrderLocalID, String ExchangeID, String ParticipantID, String ClientID, String ExchangeInstID, String TraderID, int InstallID,
			char OrderSubmitStatus, int NotifySequence, String TradingDay, int SettlementID, String ExecOrderSysID, String InsertDate, String InsertTime,
			String CancelTime, char ExecResult, String ClearingPartID, int SequenceNo, int FrontID, int SessionID, String UserProductInfo, String StatusMsg,
			String ActiveUserID, int BrokerExecOrderSeq) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.InstrumentID = InstrumentID;
		this.ExecOrderRef = ExecOrderRef;
		this.UserID = UserID;
		this.Volume = Volume;
		this.RequestID = RequestID;
		this.BusinessUnit = BusinessUnit;
		this.OffsetFlag = OffsetFlag;
		this.HedgeFlag = HedgeFlag;
		this.ActionType = ActionType;
		this.PosiDirection = PosiDirection;
		this.ReservePositionFlag = ReservePositionFlag;
		this.CloseFlag = CloseFlag;
		this.ExecOrderLocalID = ExecOrderLocalID;
		this.ExchangeID = ExchangeID;
		this.ParticipantID = ParticipantID;
		this.ClientID = ClientID;
		this.ExchangeInstID = ExchangeInstID;
		this.TraderID = TraderID;
		this.InstallID = InstallID;
		this.OrderSubmitStatus = OrderSubmitStatus;
		this.NotifySequence = NotifySequence;
		this.TradingDay = TradingDay;
		this.SettlementID = SettlementID;
		this.ExecOrderSysID = ExecOrderSysID;
		this.InsertDate = InsertDate;
		this.InsertTime = InsertTime;
		this.CancelTime = CancelTime;
		this.ExecResult = ExecResult;
		this.ClearingPartID = ClearingPartID;
		this.SequenceNo = SequenceNo;
		this.FrontID = FrontID;
		this.SessionID = SessionID;
		this.UserProductInfo = UserProductInfo;
		this.StatusMsg = StatusMsg;
		this.ActiveUserID = ActiveUserID;
		this.BrokerExecOrderSeq = BrokerExecOrderSeq;
	}

	/**
	 * Returns null for a null buffer; otherwise it decodes all 38 fields with absolute reads that
	 * leave position and limit untouched. The 428-byte check is an assert on capacity, so with
	 * assertions off a wrongly sized buffer is not rejected up front.
	 */
	static CThostFtdcExecOrderField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		assert data.capacity() == 428;

		// Changes the byte order of the caller's buffer in place; every getInt below assumes it.
		data.order(ByteOrder.nativeOrder());

		CThostFtdcExecOrderField ret = new CThostFtdcExecOrderField();

		ret.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		ret.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
		ret.InstrumentID = BufferUtil.buffer2ascii(data, 24, 31);
		ret.ExecOrderRef = BufferUtil.buffer2str(data, 55, 13);
		ret.UserID = BufferUtil.buffer2ascii(data, 68, 16);
		// UserID ends at 68 + 16 = 84, already a multiple of 4, so Volume follows with no gap and
		// RequestID sits at 88.
		ret.Volume = data.getInt(84);
		ret.RequestID = data.getInt(88);
		ret.BusinessUnit = BufferUtil.buffer2str(data, 92, 21);
		ret.OffsetFlag = (char) data.get(113);
		ret.HedgeFlag = (char) data.get(114);
		ret.ActionType = (char) data.get(115);
		ret.PosiDirection = (char) data.get(116);
		ret.ReservePositionFlag = (char) data.get(117);
		ret.CloseFlag = (char) data.get(118);
		ret.ExecOrderLocalID = BufferUtil.buffer2ascii(data, 119, 13);
		ret.ExchangeID = BufferUtil.buffer2ascii(data, 132, 9);
		ret.ParticipantID = BufferUtil.buffer2ascii(data, 141, 11);
		ret.ClientID = BufferUtil.buffer2ascii(data, 152, 11);
		ret.ExchangeInstID = BufferUtil.buffer2ascii(data, 163, 31);
		ret.TraderID = BufferUtil.buffer2ascii(data, 194, 21);
		// TraderID ends at 194 + 21 = 215, so byte 215 is skipped and InstallID starts at the
		// aligned offset 216.
		ret.InstallID = data.getInt(216);
		ret.OrderSubmitStatus = (char) data.get(220);
		// OrderSubmitStatus takes only byte 220, so bytes 221 to 223 are skipped and
		// NotifySequence starts at 224.
		ret.NotifySequence = data.getInt(224);
		ret.TradingDay = BufferUtil.buffer2ascii(data, 228, 9);
		// TradingDay ends at 228 + 9 = 237; bytes 237 to 239 are skipped so SettlementID lands on
		// 240.
		ret.SettlementID = data.getInt(240);
		ret.ExecOrderSysID = BufferUtil.buffer2ascii(data, 244, 21);
		ret.InsertDate = BufferUtil.buffer2ascii(data, 265, 9);
		ret.InsertTime = BufferUtil.buffer2ascii(data, 274, 9);
		ret.CancelTime = BufferUtil.buffer2ascii(data, 283, 9);
		ret.ExecResult = (char) data.get(292);
		ret.ClearingPartID = BufferUtil.buffer2ascii(data, 293, 11);
		// ClearingPartID ends at 293 + 11 = 304, so SequenceNo, FrontID and SessionID follow at
		// 304, 308 and 312 with no gaps.
		ret.SequenceNo = data.getInt(304);
		ret.FrontID = data.getInt(308);
		ret.SessionID = data.getInt(312);
		// UserProductInfo and StatusMsg run contiguously from 316, so StatusMsg ends and
		// ActiveUserID begins at 327 + 81 = 408.
		ret.UserProductInfo = BufferUtil.buffer2str(data, 316, 11);
		ret.StatusMsg = BufferUtil.buffer2str(data, 327, 81);
		ret.ActiveUserID = BufferUtil.buffer2ascii(data, 408, 16);
		// BrokerExecOrderSeq fills bytes 424 to 427, the very end of the 428-byte record, so no
		// trailing byte is left over.
		ret.BrokerExecOrderSeq = data.getInt(424);

		return ret;
	}

	/**
	 * Decodes the same offsets as fromBuffer from a plain array. Text and flags are read from src
	 * directly, while the native-order wrapper around the same array serves the nine int reads.
	 * Null yields null, and the length assert runs only with assertions enabled.
	 */
	static CThostFtdcExecOrderField fromBytes(byte[] src) {
		if (src == null) {
			return null;
		}
		assert src.length == 428;

		// The wrapper shares src rather than copying it, and its native order must match toBytes
		// for ints to round-trip.
		ByteBuffer data = ByteBuffer.wrap(src).order(ByteOrder.nativeOrder());

		CThostFtdcExecOrderField ret = new CThostFtdcExecOrderField();

		ret.BrokerID = BufferUtil.bytes2ascii(src, 0, 11);
		ret.InvestorID = BufferUtil.bytes2ascii(src, 11, 13);
		ret.InstrumentID = BufferUtil.bytes2ascii(src, 24, 31);
		ret.ExecOrderRef = BufferUtil.bytes2str(src, 55, 13);
		ret.UserID = BufferUtil.bytes2ascii(src, 68, 16);
		ret.Volume = data.getInt(84);
		ret.RequestID = data.getInt(88);
		ret.BusinessUnit = BufferUtil.bytes2str(src, 92, 21);
		ret.OffsetFlag = (char) src[113];
		ret.HedgeFlag = (char) src[114];
		ret.ActionType = (char) src[115];
		ret.PosiDirection = (char) src[116];
		ret.ReservePositionFlag = (char) src[117];
		ret.CloseFlag = (char) src[118];
		ret.ExecOrderLocalID = BufferUtil.bytes2ascii(src, 119, 13);
		ret.ExchangeID = BufferUtil.bytes2ascii(src, 132, 9);
		ret.ParticipantID = BufferUtil.bytes2ascii(src, 141, 11);
		ret.ClientID = BufferUtil.bytes2ascii(src, 152, 11);
		ret.ExchangeInstID = BufferUtil.bytes2ascii(src, 163, 31);
		ret.TraderID = BufferUtil.bytes2ascii(src, 194, 21);
		ret.InstallID = data.getInt(216);
		ret.OrderSubmitStatus = (char) src[220];
		ret.NotifySequence = data.getInt(224);
		ret.TradingDay = BufferUtil.bytes2ascii(src, 228, 9);
		ret.SettlementID = data.getInt(240);
		ret.ExecOrderSysID = BufferUtil.bytes2ascii(src, 244, 21);
		ret.InsertDate = BufferUtil.bytes2ascii(src, 265, 9);
		ret.InsertTime = BufferUtil.bytes2ascii(src, 274, 9);
		ret.CancelTime = BufferUtil.bytes2ascii(src, 283, 9);
		ret.ExecResult = (char) src[292];
		ret.ClearingPartID = BufferUtil.bytes2ascii(src, 293, 11);
		ret.SequenceNo = data.getInt(304);
		ret.FrontID = data.getInt(308);
		ret.SessionID = data.getInt(312);
		ret.UserProductInfo = BufferUtil.bytes2str(src, 316, 11);
		ret.StatusMsg = BufferUtil.bytes2str(src, 327, 81);
		ret.ActiveUserID = BufferUtil.bytes2ascii(src, 408, 16);
		ret.BrokerExecOrderSeq = data.getInt(424);

		return ret;
	}

	/**
	 * Builds the record in a newly allocated, zero-filled 428-byte heap buffer and returns its
	 * backing array. The skipped bytes 215, 221 to 223 and 237 to 239 are therefore always zero on
	 * output. Nothing is read back or validated after writing.
	 */
	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(428).order(ByteOrder.nativeOrder());

		BufferUtil.ascii2bytes(data, this.BrokerID, 0, 11);
		BufferUtil.ascii2bytes(data, this.InvestorID, 11, 13);
		BufferUtil.ascii2bytes(data, this.InstrumentID, 24, 31);
		// ExecOrderRef, BusinessUnit, UserProductInfo and StatusMsg go through the str helper, and
		// all other text goes through the ascii helper. Both decoders use the matching read helper
		// for the same four fields, and that pairing must stay the same across all three methods.
		BufferUtil.str2bytes(data, this.ExecOrderRef, 55, 13);
		BufferUtil.ascii2bytes(data, this.UserID, 68, 16);
		data.putInt(84, this.Volume);
		data.putInt(88, this.RequestID);
		BufferUtil.str2bytes(data, this.BusinessUnit, 92, 21);
		// The cast keeps only the low 8 bits of each char, so a flag value above 255 does not
		// survive a round trip through the bytes.
		data.put(113, (byte) this.OffsetFlag);
		data.put(114, (byte) this.HedgeFlag);
		data.put(115, (byte) this.ActionType);
		data.put(116, (byte) this.PosiDirection);
		data.put(117, (byte) this.ReservePositionFlag);
		data.put(118, (byte) this.CloseFlag);
		BufferUtil.ascii2bytes(data, this.ExecOrderLocalID, 119, 13);
		BufferUtil.ascii2bytes(data, this.ExchangeID, 132, 9);
		BufferUtil.ascii2bytes(data, this.ParticipantID, 141, 11);
		BufferUtil.ascii2bytes(data, this.ClientID, 152, 11);
		BufferUtil.ascii2bytes(data, this.ExchangeInstID, 163, 31);
		BufferUtil.ascii2bytes(data, this.TraderID, 194, 21);
		data.putInt(216, this.InstallID);
		data.put(220, (byte) this.OrderSubmitStatus);
		data.putInt(224, this.NotifySequence);
		BufferUtil.ascii2bytes(data, this.TradingDay, 228, 9);
		data.putInt(240, this.SettlementID);
		BufferUtil.ascii2bytes(data, this.ExecOrderSysID, 244, 21);
		BufferUtil.ascii2bytes(data, this.InsertDate, 265, 9);
		BufferUtil.ascii2bytes(data, this.InsertTime, 274, 9);
		BufferUtil.ascii2bytes(data, this.CancelTime, 283, 9);
		data.put(292, (byte) this.ExecResult);
		BufferUtil.ascii2bytes(data, this.ClearingPartID, 293, 11);
		data.putInt(304, this.SequenceNo);
		data.putInt(308, this.FrontID);
		data.putInt(312, this.SessionID);
		BufferUtil.str2bytes(data, this.UserProductInfo, 316, 11);
		BufferUtil.str2bytes(data, this.StatusMsg, 327, 81);
		BufferUtil.ascii2bytes(data, this.ActiveUserID, 408, 16);
		data.putInt(424, this.BrokerExecOrderSeq);

		return data.array();
	}

	/**
	 * Lists all 38 fields in layout order. Null strings print as null, and each of the eight char
	 * flags prints a space when it holds '\0'.
	 */
	@Override
	public String toString() {
		// 128 is only the starting capacity; the field names alone exceed it, so the builder grows
		// as it appends.
		StringBuilder sb = new StringBuilder(128);
		sb.append("CThostFtdcExecOrderField[");

		sb.append("BrokerID=").append(this.BrokerID);
		sb.append(",InvestorID=").append(this.InvestorID);
		sb.append(",InstrumentID=").append(this.InstrumentID);
		sb.append(",ExecOrderRef=").append(this.ExecOrderRef);
		sb.append(",UserID=").append(this.UserID);
		sb.append(",Volume=").append(this.Volume);
		sb.append(",RequestID=").append(this.RequestID);
		sb.append(",BusinessUnit=").append(this.BusinessUnit);
		sb.append(",OffsetFlag=").append(this.OffsetFlag == '\0' ? ' ' : this.OffsetFlag);
		sb.append(",HedgeFlag=").append(this.HedgeFlag == '\0' ? ' ' : this.HedgeFlag);
		sb.append(",ActionType=").append(this.ActionType == '\0' ? ' ' : this.ActionType);
		sb.append(",PosiDirection=").append(this.PosiDirection == '\0' ? ' ' : this.PosiDirection);
		sb.append(",ReservePositionFlag=").append(this.ReservePositionFlag == '\0' ? ' ' : this.ReservePositionFlag);
		sb.append(",CloseFlag=").append(this.CloseFlag == '\0' ? ' ' : this.CloseFlag);
		sb.append(",ExecOrderLocalID=").append(this.ExecOrderLocalID);
		sb.append(",ExchangeID=").append(this.ExchangeID);
		sb.append(",ParticipantID=").append(this.ParticipantID);
		sb.append(",ClientID=").append(this.ClientID);
		sb.append(",ExchangeInstID=").append(this.ExchangeInstID);
		sb.append(",TraderID=").append(this.TraderID);
		sb.append(",InstallID=").append(this.InstallID);
		sb.append(",OrderSubmitStatus=").append(this.OrderSubmitStatus == '\0' ? ' ' : this.OrderSubmitStatus);
		sb.append(",NotifySequence=").append(this.NotifySequence);
		sb.append(",TradingDay=").append(this.TradingDay);
		sb.append(",SettlementID=").append(this.SettlementID);
		sb.append(",ExecOrderSysID=").append(this.ExecOrderSysID);
		sb.append(",InsertDate=").append(this.InsertDate);
		sb.append(",InsertTime=").append(this.InsertTime);
		sb.append(",CancelTime=").append(this.CancelTime);
		sb.append(",ExecResult=").append(this.ExecResult == '\0' ? ' ' : this.ExecResult);
		sb.append(",ClearingPartID=").append(this.ClearingPartID);
		sb.append(",SequenceNo=").append(this.SequenceNo);
		sb.append(",FrontID=").append(this.FrontID);
		sb.append(",SessionID=").append(this.SessionID);
		sb.append(",UserProductInfo=").append(this.UserProductInfo);
		sb.append(",StatusMsg=").append(this.StatusMsg);
		sb.append(",ActiveUserID=").append(this.ActiveUserID);
		sb.append(",BrokerExecOrderSeq=").append(this.BrokerExecOrderSeq);

		sb.append("]");
		return sb.toString();
	}
}
