/*
 * Lists the four supported operating-system and CPU-architecture pairs. Each constant stores its
 * Os and Arch, which the getters expose.
 */
package net.lorverix;

public enum RtlPlatform {
	linux_x86(Os.linux, Arch.x86),
	linux_x64(Os.linux, Arch.x64),
	win32_x86(Os.win32, Arch.x86),
	win32_x64(Os.win32, Arch.x64)
	;

	public enum Arch {
			x86, x64
	}

	public enum Os {
			win32, linux
	}

	private Os os;
	private Arch arch;

	private RtlPlatform(Os os, Arch arch) {
		this.os = os;
		this.arch = arch;
	}

	public Os getOs() {
		return os;
	}

	public Arch getArch() {
		return arch;
	}

}
