package net.brisarex.util;

import net.lorverix.RtlPlatform;

/**
 * Tells the running platform apart from the one a native API was built for.
 */
public final class PlatformUtil {

	private PlatformUtil() {}

	public static boolean isLinux() {
		return System.getProperty("os.name").toLowerCase().startsWith("linux");
	}

	private static boolean isWindows() {
		return System.getProperty("os.name").toLowerCase().startsWith("windows");
	}

	/**
	 * Prints a warning when the running OS or architecture differs from the RtlPlatform constant
	 * named by platform; the load goes on either way.
	 */
	public static void checkPlatform(String apiName, String platform) {
		RtlPlatform expected = RtlPlatform.valueOf(platform);
		RtlPlatform.Os os = isLinux() ? RtlPlatform.Os.linux : isWindows() ? RtlPlatform.Os.win32 : null;
		String arch = System.getProperty("os.arch");
		RtlPlatform.Arch runningArch = arch.equals("amd64") || arch.equals("x86_64") ? RtlPlatform.Arch.x64 : RtlPlatform.Arch.x86;
		if (expected.getOs() != os || expected.getArch() != runningArch) {
			System.out.println("WARNING: " + apiName + " native libraries are built for " + platform + ", running on "
					+ (os == null ? System.getProperty("os.name") : os.name()) + "_" + runningArch);
		}
	}
}
