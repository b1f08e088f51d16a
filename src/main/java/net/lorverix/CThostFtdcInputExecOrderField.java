/*
 * Holds one exercise-order input and converts it to and from a fixed 120-byte native-order block.
 * fromBuffer and fromBytes decode it, toBytes encodes it, and all three must keep identical
 * offsets, widths and helper choices. ExecOrderRef (55..67) and BusinessUnit (92..112) use the str
 * helpers, and the other text fields use the ascii ones. The block holds five text slots, then the
 * Volume and RequestID ints at 84 and 88, BusinessUnit, six one-byte flags at 113..118 and one
 * trailing padding byte at 119.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 输入执行宣告
 */
public final class CThostFtdcInputExecOrderField {
	///经纪公司代码
	public String BrokerID;
	///投资者代码
	public String InvestorID;
	///合约代码
	public String InstrumentID;
	///执行宣告引用
	public String ExecOrderRef;
	///用户代码
	public String UserID;
	///数量
	public int Volume;
	///请求编号
	public int RequestID;
	///业务单元
	public String BusinessUnit;
	///开平标志
	public char OffsetFlag;
	///投机套保标志
	public char HedgeFlag;
	///执行类型
	public char ActionType;
	///保留头寸申请的持仓方向
	public char PosiDirection;
	///期权行权后是否保留期货头寸的标记
	public char ReservePositionFlag;
	///期权行权后生成的头寸是否自动平仓
	public char CloseFlag;

	public CThostFtdcInputExecOrderField() {}

	/**
	 * Assigns every argument directly, without validation; widths only come into play when toBytes
	 * writes the slots.
	 */
	public CThostFtdcInputExecOrderField(String BrokerID, String InvestorID, String InstrumentID, String ExecOrderRef,
			String UserID, int Volume, int RequestID, String BusinessUnit, char OffsetFlag, char HedgeFlag,
			char ActionType, char PosiDirection, char ReservePositionFlag, char CloseFlag) {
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
	}

	/**
	 * Returns null for null input. It changes the caller's buffer to native byte order, and that
	 * change is still in effect after return.
	 */
	static CThostFtdcInputExecOrderField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		// This check runs only under enabled assertions; nothing else here confirms the 120-byte
		// size.
		assert data.capacity() == 120;
		data.order(ByteOrder.nativeOrder());
		CThostFtdcInputExecOrderField result = new CThostFtdcInputExecOrderField();
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
		result.InstrumentID = BufferUtil.buffer2ascii(data, 24, 31);
		result.ExecOrderRef = BufferUtil.buffer2str(data, 55, 13);
		result.UserID = BufferUtil.buffer2ascii(data, 68, 16);
		// Volume needs no padding, because UserID ends at 83 (68 + 16) and 84 is already a
		// multiple of four.
		result.Volume = data.getInt(84);
		result.RequestID = data.getInt(88);
		result.BusinessUnit = BufferUtil.buffer2str(data, 92, 21);
		// The six flags occupy consecutive single bytes 113..118. Each cast sign-extends, so a
		// byte 0x80 reads as U+FF80, and toBytes turns it back into 0x80.
		result.OffsetFlag = (char) data.get(113);
		result.HedgeFlag = (char) data.get(114);
		result.ActionType = (char) data.get(115);
		result.PosiDirection = (char) data.get(116);
		result.ReservePositionFlag = (char) data.get(117);
		result.CloseFlag = (char) data.get(118);
		return result;
	}

	static CThostFtdcInputExecOrderField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		assert data.length == 120;
		// Same layout as fromBuffer, but b only serves the two int reads; the strings and flags
		// come straight from the array.
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CThostFtdcInputExecOrderField result = new CThostFtdcInputExecOrderField();
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.bytes2ascii(data, 11, 13);
		result.InstrumentID = BufferUtil.bytes2ascii(data, 24, 31);
		result.ExecOrderRef = BufferUtil.bytes2str(data, 55, 13);
		result.UserID = BufferUtil.bytes2ascii(data, 68, 16);
		result.Volume = b.getInt(84);
		result.RequestID = b.getInt(88);
		result.BusinessUnit = BufferUtil.bytes2str(data, 92, 21);
		result.OffsetFlag = (char) data[113];
		result.HedgeFlag = (char) data[114];
		result.ActionType = (char) data[115];
		result.PosiDirection = (char) data[116];
		result.ReservePositionFlag = (char) data[117];
		result.CloseFlag = (char) data[118];
		return result;
	}

	/**
	 * The fresh buffer is zero-filled, so the unused byte 119 stays zero. Each flag keeps only the
	 * low eight bits of its char, so 'A' becomes 0x41.
	 */
	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(120).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, BrokerID, 0, 11);
		BufferUtil.ascii2bytes(data, InvestorID, 11, 13);
		BufferUtil.ascii2bytes(data, InstrumentID, 24, 31);
		BufferUtil.str2bytes(data, ExecOrderRef, 55, 13);
		BufferUtil.ascii2bytes(data, UserID, 68, 16);
		data.putInt(84, Volume);
		data.putInt(88, RequestID);
		BufferUtil.str2bytes(data, BusinessUnit, 92, 21);
		data.put(113, (byte) OffsetFlag);
		data.put(114, (byte) HedgeFlag);
		data.put(115, (byte) ActionType);
		data.put(116, (byte) PosiDirection);
		data.put(117, (byte) ReservePositionFlag);
		data.put(118, (byte) CloseFlag);
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		// Each zero flag prints as a space rather than a NUL character; Volume and RequestID print
		// as numbers even when zero.
		builder.append("CThostFtdcInputExecOrderField[").append("BrokerID=").append(BrokerID)
			.append(",InvestorID=").append(InvestorID)
			.append(",InstrumentID=").append(InstrumentID)
			.append(",ExecOrderRef=").append(ExecOrderRef)
			.append(",UserID=").append(UserID)
			.append(",Volume=").append(Volume)
			.append(",RequestID=").append(RequestID)
			.append(",BusinessUnit=").append(BusinessUnit)
			.append(",OffsetFlag=").append((OffsetFlag == 0) ? ' ' : OffsetFlag)
			.append(",HedgeFlag=").append((HedgeFlag == 0) ? ' ' : HedgeFlag)
			.append(",ActionType=").append((ActionType == 0) ? ' ' : ActionType)
			.append(",PosiDirection=").append((PosiDirection == 0) ? ' ' : PosiDirection)
			.append(",ReservePositionFlag=").append((ReservePositionFlag == 0) ? ' ' : ReservePositionFlag)
			.append(",CloseFlag=").append((CloseFlag == 0) ? ' ' : CloseFlag).append("]");
		return builder.toString();
	}
}
