/*
 * Holds one request to act on an exercise order and converts it to and from a fixed 136-byte
 * native-order block. fromBuffer, fromBytes and toBytes must agree on every offset and width.
 * Unlike the other layouts, ints and text are interleaved here: ExecOrderActionRef at 24 and
 * ExecOrderRef at 28..40 (via the str helpers), then padding at 41..43 and three ints at 44, 48
 * and 52. ExchangeID, ExecOrderSysID, the ActionFlag byte at 86, UserID and InstrumentID follow.
 * The block ends with two padding bytes, 134..135.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 输入执行宣告操作
 */
public final class CThostFtdcInputExecOrderActionField {
	///经纪公司代码
	public String BrokerID;
	///投资者代码
	public String InvestorID;
	///执行宣告操作引用
	public int ExecOrderActionRef;
	///执行宣告引用
	public String ExecOrderRef;
	///请求编号
	public int RequestID;
	///前置编号
	public int FrontID;
	///会话编号
	public int SessionID;
	///交易所代码
	public String ExchangeID;
	///执行宣告操作编号
	public String ExecOrderSysID;
	///操作标志
	public char ActionFlag;
	///用户代码
	public String UserID;
	///合约代码
	public String InstrumentID;

	public CThostFtdcInputExecOrderActionField() {}

	public CThostFtdcInputExecOrderActionField(String BrokerID, String InvestorID, int ExecOrderActionRef,
			String ExecOrderRef, int RequestID, int FrontID, int SessionID, String ExchangeID, String ExecOrderSysID,
			char ActionFlag, String UserID, String InstrumentID) {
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
		this.UserID = UserID;
		this.InstrumentID = InstrumentID;
	}

	/**
	 * Returns null for null input. It sets the caller's buffer to native order, which persists,
	 * and reads the ints by absolute index.
	 */
	static CThostFtdcInputExecOrderActionField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		// Enforced only when assertions are enabled; otherwise the size is never verified here.
		assert data.capacity() == 136;
		data.order(ByteOrder.nativeOrder());
		CThostFtdcInputExecOrderActionField result = new CThostFtdcInputExecOrderActionField();
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
		result.ExecOrderActionRef = data.getInt(24);
		result.ExecOrderRef = BufferUtil.buffer2str(data, 28, 13);
		// RequestID is at 44, not 41, because bytes 41..43 after ExecOrderRef (28 + 13) are
		// padding so that the int is four-byte aligned.
		result.RequestID = data.getInt(44);
		result.FrontID = data.getInt(48);
		result.SessionID = data.getInt(52);
		result.ExchangeID = BufferUtil.buffer2ascii(data, 56, 9);
		result.ExecOrderSysID = BufferUtil.buffer2ascii(data, 65, 21);
		// ActionFlag takes the single byte at 86 right after ExecOrderSysID (65 + 21). UserID then
		// starts at 87 with no gap, since text slots need no alignment.
		result.ActionFlag = (char) data.get(86);
		result.UserID = BufferUtil.buffer2ascii(data, 87, 16);
		result.InstrumentID = BufferUtil.buffer2ascii(data, 103, 31);
		return result;
	}

	static CThostFtdcInputExecOrderActionField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		assert data.length == 136;
		// b wraps the same array without reordering it, and it is used only for the four int reads
		// at 24, 44, 48 and 52.
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CThostFtdcInputExecOrderActionField result = new CThostFtdcInputExecOrderActionField();
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.bytes2ascii(data, 11, 13);
		result.ExecOrderActionRef = b.getInt(24);
		result.ExecOrderRef = BufferUtil.bytes2str(data, 28, 13);
		result.RequestID = b.getInt(44);
		result.FrontID = b.getInt(48);
		result.SessionID = b.getInt(52);
		result.ExchangeID = BufferUtil.bytes2ascii(data, 56, 9);
		result.ExecOrderSysID = BufferUtil.bytes2ascii(data, 65, 21);
		result.ActionFlag = (char) data[86];
		result.UserID = BufferUtil.bytes2ascii(data, 87, 16);
		result.InstrumentID = BufferUtil.bytes2ascii(data, 103, 31);
		return result;
	}

	/**
	 * Encodes into a zero-filled 136-byte buffer, so gaps 41..43 and 134..135 stay zero.
	 * InstrumentID ends at 133 (103 + 31), and the returned array is always the full 136 bytes.
	 */
	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(136).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, BrokerID, 0, 11);
		BufferUtil.ascii2bytes(data, InvestorID, 11, 13);
		data.putInt(24, ExecOrderActionRef);
		BufferUtil.str2bytes(data, ExecOrderRef, 28, 13);
		data.putInt(44, RequestID);
		data.putInt(48, FrontID);
		data.putInt(52, SessionID);
		BufferUtil.ascii2bytes(data, ExchangeID, 56, 9);
		BufferUtil.ascii2bytes(data, ExecOrderSysID, 65, 21);
		data.put(86, (byte) ActionFlag);
		BufferUtil.ascii2bytes(data, UserID, 87, 16);
		BufferUtil.ascii2bytes(data, InstrumentID, 103, 31);
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		// A zero ActionFlag prints as a space; ints print as numbers even when zero.
		builder.append("CThostFtdcInputExecOrderActionField[").append("BrokerID=").append(BrokerID)
			.append(",InvestorID=").append(InvestorID)
			.append(",ExecOrderActionRef=").append(ExecOrderActionRef)
			.append(",ExecOrderRef=").append(ExecOrderRef)
			.append(",RequestID=").append(RequestID)
			.append(",FrontID=").append(FrontID)
			.append(",SessionID=").append(SessionID)
			.append(",ExchangeID=").append(ExchangeID)
			.append(",ExecOrderSysID=").append(ExecOrderSysID)
			.append(",ActionFlag=").append((ActionFlag == 0) ? ' ' : ActionFlag)
			.append(",UserID=").append(UserID)
			.append(",InstrumentID=").append(InstrumentID).append("]");
		return builder.toString();
	}
}
