/*
 * Holds one combination-action request and converts it to and from a fixed 96-byte native-order
 * block. fromBuffer, fromBytes and toBytes share one layout, and a change to any offset or width
 * must be made in all three. Five text slots run end to end from 0 to 83, with CombActionRef at
 * 55..67 using the str helpers. They are followed by Direction at 84, padding at 85..87, the
 * Volume int at 88, and two flag bytes at 92 and 93.
 */
package net.lorverix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.brisarex.util.BufferUtil;

/**
 * 输入的申请组合操作
 */
public final class CThostFtdcInputCombActionField {
	///经纪公司代码
	public String BrokerID;
	///投资者代码
	public String InvestorID;
	///合约代码
	public String InstrumentID;
	///组合引用
	public String CombActionRef;
	///用户代码
	public String UserID;
	///买卖方向
	public char Direction;
	///数量
	public int Volume;
	///组合指令方向
	public char CombDirection;
	///投机套保标志
	public char HedgeFlag;

	public CThostFtdcInputCombActionField() {}

	public CThostFtdcInputCombActionField(String BrokerID, String InvestorID, String InstrumentID,
			String CombActionRef, String UserID, char Direction, int Volume, char CombDirection, char HedgeFlag) {
		this.BrokerID = BrokerID;
		this.InvestorID = InvestorID;
		this.InstrumentID = InstrumentID;
		this.CombActionRef = CombActionRef;
		this.UserID = UserID;
		this.Direction = Direction;
		this.Volume = Volume;
		this.CombDirection = CombDirection;
		this.HedgeFlag = HedgeFlag;
	}

	/**
	 * Returns null for null input. It also resets the caller's buffer to native byte order, and
	 * that change persists after return.
	 */
	static CThostFtdcInputCombActionField fromBuffer(ByteBuffer data) {
		if (data == null) {
			return null;
		}
		// Checked only with assertions enabled; otherwise a wrong-sized buffer reaches the reads
		// below unchecked.
		assert data.capacity() == 96;
		data.order(ByteOrder.nativeOrder());
		CThostFtdcInputCombActionField result = new CThostFtdcInputCombActionField();
		result.BrokerID = BufferUtil.buffer2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.buffer2ascii(data, 11, 13);
		result.InstrumentID = BufferUtil.buffer2ascii(data, 24, 31);
		result.CombActionRef = BufferUtil.buffer2str(data, 55, 13);
		result.UserID = BufferUtil.buffer2ascii(data, 68, 16);
		result.Direction = (char) data.get(84);
		// Volume is at 88, not 85, because bytes 85..87 after Direction are padding that aligns
		// the int to four bytes.
		result.Volume = data.getInt(88);
		result.CombDirection = (char) data.get(92);
		result.HedgeFlag = (char) data.get(93);
		return result;
	}

	/**
	 * Mirrors fromBuffer on an array. The flag bytes are read straight from data, and b serves
	 * only the Volume int.
	 */
	static CThostFtdcInputCombActionField fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		assert data.length == 96;
		ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
		CThostFtdcInputCombActionField result = new CThostFtdcInputCombActionField();
		result.BrokerID = BufferUtil.bytes2ascii(data, 0, 11);
		result.InvestorID = BufferUtil.bytes2ascii(data, 11, 13);
		result.InstrumentID = BufferUtil.bytes2ascii(data, 24, 31);
		result.CombActionRef = BufferUtil.bytes2str(data, 55, 13);
		result.UserID = BufferUtil.bytes2ascii(data, 68, 16);
		result.Direction = (char) data[84];
		result.Volume = b.getInt(88);
		result.CombDirection = (char) data[92];
		result.HedgeFlag = (char) data[93];
		return result;
	}

	/**
	 * The buffer starts zero-filled, so padding bytes 85..87 and the trailing 94..95 that round
	 * the block up to 96 are never written and stay zero.
	 */
	byte[] toBytes() {
		ByteBuffer data = ByteBuffer.allocate(96).order(ByteOrder.nativeOrder());
		BufferUtil.ascii2bytes(data, BrokerID, 0, 11);
		BufferUtil.ascii2bytes(data, InvestorID, 11, 13);
		BufferUtil.ascii2bytes(data, InstrumentID, 24, 31);
		BufferUtil.str2bytes(data, CombActionRef, 55, 13);
		BufferUtil.ascii2bytes(data, UserID, 68, 16);
		data.put(84, (byte) Direction);
		data.putInt(88, Volume);
		data.put(92, (byte) CombDirection);
		data.put(93, (byte) HedgeFlag);
		return data.array();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder(128);
		// Zero-valued flag chars print as spaces, so unset flags do not put NUL characters in the
		// text.
		builder.append("CThostFtdcInputCombActionField[").append("BrokerID=").append(BrokerID)
			.append(",InvestorID=").append(InvestorID)
			.append(",InstrumentID=").append(InstrumentID)
			.append(",CombActionRef=").append(CombActionRef)
			.append(",UserID=").append(UserID)
			.append(",Direction=").append((Direction == 0) ? ' ' : Direction)
			.append(",Volume=").append(Volume)
			.append(",CombDirection=").append((CombDirection == 0) ? ' ' : CombDirection)
			.append(",HedgeFlag=").append((HedgeFlag == 0) ? ' ' : HedgeFlag).append("]");
		return builder.toString();
	}
}
