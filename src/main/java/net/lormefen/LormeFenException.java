package net.lormefen;

/**
 * An error reported by a native API: the ErrorID and ErrorMsg of its response.
 */
public class LormeFenException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int errorID;

	public LormeFenException(int errorID, String errorMsg) {
		super(errorMsg);
		this.errorID = errorID;
	}

	public int getErrorID() {
		return errorID;
	}
}
