package net.lorverix;

import java.lang.reflect.Proxy;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** A listener of any listener interface that records each callback, and waits for them. */
final class Recorder {
	private final BlockingQueue<Object[]> events = new LinkedBlockingQueue<>();

	<T> T listener(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			Object[] event = new Object[args == null ? 1 : args.length + 1];
			event[0] = method.getName();
			if (args != null) System.arraycopy(args, 0, event, 1, args.length);
			events.add(event);
			return null;
		}));
	}

	/** The arguments of the next callback with this name, skipping others; fails after 5 seconds. */
	Object[] next(String name) throws InterruptedException {
		long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
		for (Object[] e; (e = events.poll(end - System.nanoTime(), TimeUnit.NANOSECONDS)) != null; ) {
			if (e[0].equals(name)) return e;
		}
		throw new AssertionError("no " + name + " within 5 s");
	}
}
