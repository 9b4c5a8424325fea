/*
 * Provides two shared executors and a shutdown helper. The main executor posts tasks through
 * BitmapSizeHelper, while the direct executor runs them on the calling thread. shutdownAndAwait
 * stops an executor service, waiting in bounded steps. If it is interrupted while waiting, it
 * obtains a Thread by reflection, interrupts it and fails.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ThreadExecutors {
	public static final int SEED = 98;
	private static byte[] encodedData = { 38, 63, -24, 93, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6, -1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1
	};
	private static final Executor MAIN_EXECUTOR = new Executor() {
		@Override
		public final void execute(Runnable runnable) {
			BitmapSizeHelper.postOnMainThread(runnable);
		}
	};

	private static final Executor DIRECT_EXECUTOR = new Executor() {

		@Override
		public final void execute(Runnable r) {
			// Runs synchronously, so any exception thrown by the task reaches the caller of
			// execute.
			r.run();
		}
	};

	public static Executor mainExecutor() {
		return MAIN_EXECUTOR;
	}

	public static Executor directExecutor() {
		return DIRECT_EXECUTOR;
	}

	public static void shutdownAndAwait(ExecutorService e) {
		e.shutdownNow();
		try {
			// Waits up to 5 seconds, retries shutdownNow, and waits 5 more, so a service that
			// ignores interruption fails after about 10 seconds.
			if (!e.awaitTermination(5, TimeUnit.SECONDS)) {
				e.shutdownNow();
				if (!e.awaitTermination(5, TimeUnit.SECONDS))
					throw new RuntimeException("Failed to shutdown");
			}
		} catch (InterruptedException ie) {
			// Shuts the service down again before handling the interrupt.
			e.shutdownNow();
			Thread thread;
			try {
				byte first = (byte) (encodedData[15] + 1);
				Object[] holder = new Object[1];
				decode(first, first, first, holder);
				// Loads a class and calls its static no-argument method, both named by decode, to
				// obtain the Thread that is then interrupted.
				Class<?> c = Class.forName((String) holder[0]);
				byte second = (byte) -encodedData[15];
				Object[] secondHolder = new Object[1];
				decode(second, second, second, secondHolder);
				thread = (Thread) c.getMethod((String) secondHolder[0], null).invoke(null, null);
			} catch (Throwable t) {
				// Reflection wraps failures of the invoked method, so the cause is rethrown
				// unchecked when present.
				Throwable cause = t.getCause();
				if (cause != null) {
					throw sneakyThrow(cause);
				}
				throw sneakyThrow(t);
			}
			thread.interrupt();
			// Always fails after an interrupt, wrapping the InterruptedException.
			throw new RuntimeException(ie);
		}
	}

	// Rebuilds a string from the encoded table and stores it in out[0].
	private static void decode(byte start, int base, byte length, Object[] out) {
		// The output length and the start position in the table both depend on the arguments.
		int l = 16 - length * 3;
		byte[] table = encodedData;
		int i = 15 - start * 12;
		int value = 106 - base * 7;
		byte[] s = new byte[l];
		int last = l - 1;
		int p = 0;
		if (table == null) {
			value = value - last + 2;
		}
		while (true) {
			// Each next byte is the previous byte minus the following table entry plus 2, so the
			// bytes depend on all earlier entries.
			s[p] = (byte) value;
			if (p == last) {
				break;
			}
			i += 1;
			p += 1;
			value = value - table[i] + 2;
		}
		// Uses the deprecated String(byte[], int) constructor with high byte 0, which maps each
		// byte to one char.
		out[0] = new String(s, 0);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}


}
