/*
 * Holds a fixed build identifier string as a public compile-time constant.
 */
package net.brisarex.util;

public class BuildID {

	public static final String BUILD_ID = "20150813";

}
