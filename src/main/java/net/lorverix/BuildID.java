package net.lorverix;

/**
 * Fixed identifiers for this binding build, all compile-time constants.
 */
public class BuildID {
	
	/**API name*/
	public static final String API_NAME = "jctp";
	
	/**Platform name*/
	public static final String PLATFORM = "win32_x86";
	
	/**API version*/
	public static final String VERSION = "6.3.6_20141230";

	/**Build ID*/
	public static final String BUILD_ID = "20150813";
}
